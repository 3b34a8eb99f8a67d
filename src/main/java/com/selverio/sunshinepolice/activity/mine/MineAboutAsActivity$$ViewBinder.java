/*
 * Wires MineAboutAsActivity's three view fields and its back-button click, and returns an Unbinder
 * that undoes both. bind finds each required view by id, casts it and assigns it. For the back
 * button it also keeps the view in the unbinder and installs a click listener that calls
 * target.onClick(). unbind detaches that listener and nulls the fields, and can run only once.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MineAboutAsActivity$$ViewBinder<T extends MineAboutAsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.<ImageButton>castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The view is kept in the unbinder so unbind can remove the listener from it even though it
    // nulls the target's field in the same pass.
    unbinder.ibTitlebarBackView = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click that arrives before the
    // first has been handled, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.<TextView>castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'");
    target.tvAbout = finder.<TextView>castView(view, R.id.tv_about, "field 'tvAbout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MineAboutAsActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the fields are nulled, so the view no longer points back at
      // the activity.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.tvAbout = null;
    }
  }
}
