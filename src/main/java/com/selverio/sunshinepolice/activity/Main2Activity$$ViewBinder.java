/*
 * Wires a Main2Activity to its bottom tab bar. Six icon and label views are cast into fields, and
 * the three tab containers are both stored in fields and given click listeners that forward to the
 * activity's onClick. The unbinder keeps each container view separately from the activity's fields
 * so that unbind can detach those listeners. Unbind nulls every bound field and may run only once.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class Main2Activity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.Main2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_tab_home, "field 'mIvTabHome'");
    target.mIvTabHome = finder.castView(view, R.id.iv_tab_home, "field 'mIvTabHome'");
    view = finder.findRequiredView(source, R.id.iv_tab_message, "field 'mIvTabMessage'");
    target.mIvTabMessage = finder.castView(view, R.id.iv_tab_message, "field 'mIvTabMessage'");
    view = finder.findRequiredView(source, R.id.iv_tab_my, "field 'mIvTabMy'");
    target.mIvTabMy = finder.castView(view, R.id.iv_tab_my, "field 'mIvTabMy'");
    view = finder.findRequiredView(source, R.id.tv_tab_home, "field 'mTvTabHome'");
    target.mTvTabHome = finder.castView(view, R.id.tv_tab_home, "field 'mTvTabHome'");
    view = finder.findRequiredView(source, R.id.tv_tab_message, "field 'mTvTabMessage'");
    target.mTvTabMessage = finder.castView(view, R.id.tv_tab_message, "field 'mTvTabMessage'");
    view = finder.findRequiredView(source, R.id.tv_tab_my, "field 'mTvTabMy'");
    target.mTvTabMy = finder.castView(view, R.id.tv_tab_my, "field 'mTvTabMy'");
    // The description string is used in the error raised when the id is missing, naming both the
    // field and the click method that need this view.
    view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
    // Kept on the unbinder so unbind can remove the listener from this exact view even after the
    // activity field has been nulled.
    unbinder.llHomeView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread resets it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    unbinder.llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onClick'");
    target.llMy = finder.castView(view, R.id.ll_my, "field 'llMy'");
    unbinder.llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.Main2Activity> implements Unbinder {
    private T target;

    View llHomeView;

    View llMessageView;

    View llMyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views and then the matching fields are nulled, so
     * the tab views no longer hold the listeners that reference the activity.
     */
    protected void unbind(T target) {
      target.mIvTabHome = null;
      target.mIvTabMessage = null;
      target.mIvTabMy = null;
      target.mTvTabHome = null;
      target.mTvTabMessage = null;
      target.mTvTabMy = null;
      llHomeView.setOnClickListener(null);
      target.llHome = null;
      llMessageView.setOnClickListener(null);
      target.llMessage = null;
      llMyView.setOnClickListener(null);
      target.llMy = null;
    }
  }
}
