/*
 * Binds the change-password screen's views into the activity's fields and sends clicks on the back
 * button, the verification text and the save button to the activity's single onClick handler. It
 * returns an unbinder that reverses this work later. bind looks up each required view by id and
 * casts it to the field's type. For the three clickable views it also keeps the view in the
 * unbinder so their listeners can be cleared. The unbinder works once: after the first unbind it
 * drops its target, and a second call throws.
 */
package com.selverio.sunshinepolice.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class ChangePswActivity$$ViewBinder<T extends ChangePswActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder; the
    // unbinder holds the target until unbind runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The view is kept so that unbind can detach the click listener without looking the view up
    // again.
    unbinder.backViewId = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // finished, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar and input views below are bound as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.et_psw_phoneNo, "field 'etPswPhoneNo'");
    target.etPswPhoneNo = finder.castView(view, R.id.et_psw_phoneNo, "field 'etPswPhoneNo'");
    view = finder.findRequiredView(source, R.id.et_psw_verification, "field 'etPswVerification'");
    target.etPswVerification = finder.castView(view, R.id.et_psw_verification, "field 'etPswVerification'");
    view = finder.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onClick'");
    target.tvVerification = finder.castView(view, R.id.tv_verification, "field 'tvVerification'");
    unbinder.verificationViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_psw_new, "field 'etPswNew'");
    target.etPswNew = finder.castView(view, R.id.et_psw_new, "field 'etPswNew'");
    view = finder.findRequiredView(source, R.id.et_psw_repeat, "field 'etPswRepeat'");
    target.etPswRepeat = finder.castView(view, R.id.et_psw_repeat, "field 'etPswRepeat'");
    view = finder.findRequiredView(source, R.id.btn_psw_save, "field 'btnPswSave' and method 'onClick'");
    target.btnPswSave = finder.castView(view, R.id.btn_psw_save, "field 'btnPswSave'");
    unbinder.saveViewId = view;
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

  protected static class InnerUnbinder<T extends ChangePswActivity> implements Unbinder {
    private T target;

    View backViewId;

    View verificationViewId;

    View saveViewId;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes a second unbind fail at once instead of working on fields that were
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target releases the activity reference and makes the next unbind throw.
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled; the other fields
     * are simply set to null.
     */
    protected void unbind(T target) {
      backViewId.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.llTitlebarRight = null;
      target.etPswPhoneNo = null;
      target.etPswVerification = null;
      verificationViewId.setOnClickListener(null);
      target.tvVerification = null;
      target.etPswNew = null;
      target.etPswRepeat = null;
      saveViewId.setOnClickListener(null);
      target.btnPswSave = null;
    }
  }
}
