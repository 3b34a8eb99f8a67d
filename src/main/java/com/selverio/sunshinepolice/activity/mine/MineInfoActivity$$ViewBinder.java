/*
 * Binds the basic-info screen's type and phone labels, its name, ID-number and email inputs, and
 * its save button into the activity's fields. Clicks on the save button and on the title-bar back
 * button are routed to the activity's onClick. The returned unbinder nulls those fields and
 * removes both click listeners, and it can be used once only.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MineInfoActivity$$ViewBinder<T extends MineInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_info_leixing, "field 'tvInfoLeixing'");
    target.tvInfoLeixing = finder.castView(view, R.id.tv_info_leixing, "field 'tvInfoLeixing'");
    view = finder.findRequiredView(source, R.id.tv_info_phoneNo, "field 'tvInfoPhoneNo'");
    target.tvInfoPhoneNo = finder.castView(view, R.id.tv_info_phoneNo, "field 'tvInfoPhoneNo'");
    view = finder.findRequiredView(source, R.id.et_info_name, "field 'etInfoName'");
    target.etInfoName = finder.castView(view, R.id.et_info_name, "field 'etInfoName'");
    view = finder.findRequiredView(source, R.id.et_info_id, "field 'etInfoId'");
    target.etInfoId = finder.castView(view, R.id.et_info_id, "field 'etInfoId'");
    view = finder.findRequiredView(source, R.id.et_info_email, "field 'etInfoEmail'");
    target.etInfoEmail = finder.castView(view, R.id.et_info_email, "field 'etInfoEmail'");
    view = finder.findRequiredView(source, R.id.btn_info_save, "field 'btnInfoSave' and method 'onClick'");
    target.btnInfoSave = finder.castView(view, R.id.btn_info_save, "field 'btnInfoSave'");
    unbinder.btnInfoSaveView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, which keeps a double tap on save from starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click and has no field in the activity, so the
    // unbinder's stored view is the only reference to it.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "method 'onClick'");
    unbinder.ibTitlebarBackView = view;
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

  protected static class InnerUnbinder<T extends MineInfoActivity> implements Unbinder {
    private T target;

    View btnInfoSaveView;

    View ibTitlebarBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so calling unbind a second time
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvInfoLeixing = null;
      target.tvInfoPhoneNo = null;
      target.etInfoName = null;
      target.etInfoId = null;
      target.etInfoEmail = null;
      btnInfoSaveView.setOnClickListener(null);
      target.btnInfoSave = null;

      // The back button has no field to null, so removing its listener is the only cleanup it
      // needs.
      ibTitlebarBackView.setOnClickListener(null);
    }
  }
}
