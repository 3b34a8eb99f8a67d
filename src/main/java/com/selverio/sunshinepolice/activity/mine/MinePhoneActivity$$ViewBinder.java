/*
 * Binds the phone-number screen's views and click handlers at runtime through ButterKnife's Finder
 * API. bind looks up ten required views by resource id, casts each one and stores it in the
 * matching field of the target activity. It also attaches debouncing click listeners to three of
 * them (back, verification, save), and each listener forwards to target.onClick. The returned
 * InnerUnbinder keeps the target and those three views, so unbind can later detach the listeners
 * and null every bound field.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MinePhoneActivity$$ViewBinder<T extends MinePhoneActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string if the id is absent from source,
   * so a layout missing any of these ten ids stops binding at that view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // Only views that get a click listener are kept on the unbinder, because unbind needs them to
    // remove the listener after the target's fields are nulled.
    unbinder.backView = view;
    // The debouncing listener filters rapid repeat clicks and then calls target.onClick with the
    // clicked view, so one switch in the activity handles all three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are only cast and assigned, so they leave nothing on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_phone_title, "field 'tvPhoneTitle'");
    target.tvPhoneTitle = finder.castView(view, R.id.tv_phone_title, "field 'tvPhoneTitle'");
    view = finder.findRequiredView(source, R.id.et_phone_no, "field 'etPhoneNo'");
    target.etPhoneNo = finder.castView(view, R.id.et_phone_no, "field 'etPhoneNo'");
    view = finder.findRequiredView(source, R.id.et_phone_verification, "field 'etPhoneVerification'");
    target.etPhoneVerification = finder.castView(view, R.id.et_phone_verification, "field 'etPhoneVerification'");
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onClick'");
    target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
    unbinder.verificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_phone_save, "field 'btnPhoneSave' and method 'onClick'");
    target.btnPhoneSave = finder.castView(view, R.id.btn_phone_save, "field 'btnPhoneSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind runs; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends MinePhoneActivity> implements Unbinder {
    private T target;

    View backView;

    View verificationView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because the first call sets target to null after
     * clearing.
     */
    @Override public final void unbind() {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }

    /**
     * Listeners are removed from the stored views rather than through target fields, because those
     * fields are being nulled in the same pass.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.llTitlebarRight = null;
      target.tvPhoneTitle = null;
      target.etPhoneNo = null;
      target.etPhoneVerification = null;
      verificationView.setOnClickListener(null);
      target.tvVerification = null;
      saveView.setOnClickListener(null);
      target.btnPhoneSave = null;
    }
  }
}
