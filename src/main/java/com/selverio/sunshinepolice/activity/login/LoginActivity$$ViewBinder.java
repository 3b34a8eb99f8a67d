/*
 * Wires LoginActivity's layout views into its fields and sends clicks on four of them to its
 * onClick, following the Butter Knife binder pattern. bind looks up each required view by id
 * through the Finder and casts it into the target's field. For clickable views it also attaches a
 * debouncing listener and keeps the view in the InnerUnbinder so the listener can be removed
 * later. The returned unbinder is meant for one call: unbind clears every field and detaches those
 * listeners, and a second call throws IllegalStateException.
 */
package com.selverio.sunshinepolice.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * T is bounded by LoginActivity so the binder can write the activity's package-private view fields
 * directly.
 */
public class LoginActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.login.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first because the click-binding steps below record their views into
    // it as they go.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field so that error points at what was missing.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.et_user, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.et_user, "field 'etUser'");
    view = finder.findRequiredView(source, R.id.login_user, "field 'loginUser'");
    target.loginUser = finder.castView(view, R.id.login_user, "field 'loginUser'");
    view = finder.findRequiredView(source, R.id.iv_psw, "field 'ivPsw'");
    target.ivPsw = finder.castView(view, R.id.iv_psw, "field 'ivPsw'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.ib_psw_eye, "field 'ibPswEye'");
    target.ibPswEye = finder.castView(view, R.id.ib_psw_eye, "field 'ibPswEye'");
    view = finder.findRequiredView(source, R.id.ll_login_password, "field 'llLoginPassword'");
    target.llLoginPassword = finder.castView(view, R.id.ll_login_password, "field 'llLoginPassword'");
    // For clickable views the description also names the handler method, and the view is saved on
    // the unbinder before the listener is attached.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    unbinder.btnLoginView = view;
    // The listener captures the final target and forwards to its onClick;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgetpsw, "field 'tvForgetpsw' and method 'onClick'");
    target.tvForgetpsw = finder.castView(view, R.id.tv_forgetpsw, "field 'tvForgetpsw'");
    unbinder.tvForgetpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    unbinder.tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The title-bar views from here on are bound as plain fields with no click handling.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can supply an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that received listeners; a null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.login.LoginActivity> implements Unbinder {
    private T target;

    /**
     * Kept apart from target.btnLogin so removing the listener does not depend on the activity
     * field, which unbind sets to null.
     */
    View btnLoginView;

    View tvForgetpswView;

    View tvRegisterView;

    View ibTitlebarBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call is rejected rather than repeated.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and arms the check above for any later call.
      target = null;
    }

    /**
     * Each listener is detached before its matching field is nulled, so the views no longer call
     * back into the activity once this returns.
     */
    protected void unbind(T target) {
      target.ivPhone = null;
      target.etUser = null;
      target.loginUser = null;
      target.ivPsw = null;
      target.etPsw = null;
      target.ibPswEye = null;
      target.llLoginPassword = null;
      btnLoginView.setOnClickListener(null);
      target.btnLogin = null;
      tvForgetpswView.setOnClickListener(null);
      target.tvForgetpsw = null;
      tvRegisterView.setOnClickListener(null);
      target.tvRegister = null;
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.llTitlebarRight = null;
    }
  }
}
