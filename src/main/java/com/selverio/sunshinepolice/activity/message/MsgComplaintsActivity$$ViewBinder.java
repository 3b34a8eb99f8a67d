/*
 * Connects MsgComplaintsActivity's recyclerviewComp field to the recyclerview_comp view of a
 * source, and clears it on unbind. bind looks up the required view by id, casts it into the field
 * and returns an InnerUnbinder that keeps the target.
 */
package com.selverio.sunshinepolice.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class MsgComplaintsActivity$$ViewBinder<T extends MsgComplaintsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_comp, "field 'recyclerviewComp'");
    target.recyclerviewComp = finder.castView(view, R.id.recyclerview_comp, "field 'recyclerviewComp'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgComplaintsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind drops the target after clearing the field, so calling it a second time throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerviewComp = null;
    }
  }
}
