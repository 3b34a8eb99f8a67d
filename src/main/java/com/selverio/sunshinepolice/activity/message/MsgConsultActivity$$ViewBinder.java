/*
 * Binds the consult activity's recycler view field to its layout view and clears it again on
 * unbind. bind finds the required view by id, casts it into the target's field, and returns an
 * unbinder that holds the target until its single allowed unbind.
 */
package com.selverio.sunshinepolice.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class MsgConsultActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.message.MsgConsultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before the lookup, so it already holds the target by the time the field
    // is assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerview_consult, "field 'recyclerviewConsult'");
    target.recyclerviewConsult = (MyRecycleView) finder.castView(view, R.id.recyclerview_consult, "field 'recyclerviewConsult'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.message.MsgConsultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerviewConsult = null;
    }
  }
}
