/*
 * Connects MegCaseActivity's listviewCase field to the listview_case view of a source, and clears
 * that field again on unbind. bind looks up the required view by id, casts it into the field and
 * returns an InnerUnbinder that keeps the target.
 */
package com.selverio.sunshinepolice.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class MegCaseActivity$$ViewBinder<T extends MegCaseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listview_case, "field 'listviewCase'");
    target.listviewCase = finder.castView(view, R.id.listview_case, "field 'listviewCase'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MegCaseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is dropped after the first unbind, so a second call fails here instead of
      // clearing the field twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.listviewCase = null;
    }
  }
}
