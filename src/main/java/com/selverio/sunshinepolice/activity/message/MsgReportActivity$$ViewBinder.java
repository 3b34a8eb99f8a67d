/*
 * Connects MsgReportActivity's recyclerviewReport field to the view with id recyclerview_report,
 * and returns an Unbinder that can clear it again. bind looks the view up through the Finder,
 * casts it to MyRecycleView and stores it on the target. The InnerUnbinder keeps the target so
 * that unbind can null the field exactly once.
 */
package com.selverio.sunshinepolice.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class MsgReportActivity$$ViewBinder<T extends MsgReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target, so the object returned at
    // the end is the one that later clears the field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_report, "field 'recyclerviewReport'");
    target.recyclerviewReport = finder.<MyRecycleView>castView(view, R.id.recyclerview_report, "field 'recyclerviewReport'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MsgReportActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerviewReport = null;
    }
  }
}
