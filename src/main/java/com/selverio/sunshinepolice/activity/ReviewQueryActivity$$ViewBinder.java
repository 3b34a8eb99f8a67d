/*
 * Resolves the review query screen's title bar, two input fields and confirm button from a view
 * hierarchy into the activity's fields. Clicks on three of them (back, the title-bar tool button
 * and confirm) all go to the activity's single onClick(View). InnerUnbinder remembers those three
 * clickable views so unbind can remove their listeners and then null every bound field. Lookups
 * run in a fixed order and each one is required, so a missing id stops binding at that point and
 * leaves later fields unset.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class ReviewQueryActivity$$ViewBinder<T extends ReviewQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so onClick can branch on its id, since this one
        // callback serves all three buttons.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    // The description names method 'onClick' as well, so a lookup failure reports that the click
    // binding also depends on this view.
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool' and method 'onClick'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    unbinder.imgbtnTitlebarToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    // Both tv_titlebar_right and btn_titlebar_right are required, so the layout must hold both
    // ids.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.et_review_ajbh, "field 'etReviewAjbh'");
    target.etReviewAjbh = finder.castView(view, R.id.et_review_ajbh, "field 'etReviewAjbh'");
    view = finder.findRequiredView(source, R.id.et_review_idcard, "field 'etReviewIdcard'");
    target.etReviewIdcard = finder.castView(view, R.id.et_review_idcard, "field 'etReviewIdcard'");
    view = finder.findRequiredView(source, R.id.btn_review_sure, "field 'btnReviewSure' and method 'onClick'");
    target.btnReviewSure = finder.castView(view, R.id.btn_review_sure, "field 'btnReviewSure'");
    // The confirm button's view is kept, like the other two clickable views, so its listener can
    // be removed on unbind.
    unbinder.btnReviewSureView = view;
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
   * Holds the target until unbind so the three click listeners can be detached. The target becomes
   * null after the first unbind.
   */
  protected static class InnerUnbinder<T extends ReviewQueryActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View imgbtnTitlebarToolView;

    View btnReviewSureView;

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
      // Listeners are cleared on the views stored here, not through the target's fields, which are
      // nulled in the same pass.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      imgbtnTitlebarToolView.setOnClickListener(null);
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.etReviewAjbh = null;
      target.etReviewIdcard = null;
      btnReviewSureView.setOnClickListener(null);
      target.btnReviewSure = null;
    }
  }
}
