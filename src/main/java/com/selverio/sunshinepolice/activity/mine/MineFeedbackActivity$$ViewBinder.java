/*
 * Binds the feedback screen's back button, title text, input box and submit button into the
 * activity's fields, and sends clicks on the back and submit buttons to the activity's onClick.
 * bind looks up each view as required, casts it into its field, and keeps the two clickable views
 * in the unbinder so their listeners can be removed later. The returned unbinder clears every
 * field it set, and it can be used once only.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MineFeedbackActivity$$ViewBinder<T extends MineFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click has finished
    // being handled, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    // The submit button gets the same shared onClick as the back button, and the activity tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    unbinder.btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the clickable views from bind so that unbind can reach them after the
   * activity's fields have been nulled.
   */
  protected static class InnerUnbinder<T extends MineFeedbackActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View btnCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind call fails here
      // instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed through the stored view, because the activity field that points at
      // the same view is nulled on the next line.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;

      target.tvTitlebarTitle = null;
      target.etFeedback = null;
      btnCommitView.setOnClickListener(null);
      target.btnCommit = null;

    }
  }
}
