/*
 * Finds the grid view in the layout, stores it in the activity's field, and returns an unbinder
 * that later nulls that field. Unbinding works only once, because a second call finds the target
 * already cleared and throws.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class VideoPublicActivity$$ViewBinder<T extends VideoPublicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field so that a lookup failure for this id can be traced
    // back to gvVideo.
    view = finder.findRequiredView(source, R.id.gv_video, "field 'gvVideo'");
    target.gvVideo = finder.castView(view, R.id.gv_video, "field 'gvVideo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VideoPublicActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.gvVideo = null;
    }
  }
}
