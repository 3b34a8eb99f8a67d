/*
 * Wires the views of a LawyerComplaintActivity into its fields. bind looks up each required view
 * through the Finder and casts it into the matching activity field. It gives the back button and
 * the confirm button debouncing listeners that forward to the activity's onClick. The returned
 * InnerUnbinder remembers those two clickable views, so unbind can detach their listeners and then
 * null every bound field. unbind may run only once for each bind.
 */
package com.selverio.sunshinepolice.activity.lawyer;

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

public class LawyerComplaintActivity$$ViewBinder<T extends LawyerComplaintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the click method, so a view missing from the
    // layout is reported with those names.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = (ImageButton) finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // Kept so unbind can later remove this view's listener; the field keeps its name as it stands.
    unbinder.view2131755438 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run onClick
    // twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = (ImageButton) finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = (ImageButton) finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = (TextView) finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = (LinearLayout) finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.et_lawyercom_ajbh, "field 'etLawyercomAjbh'");
    target.etLawyercomAjbh = (ContainsEmojiEditText) finder.castView(view, R.id.et_lawyercom_ajbh, "field 'etLawyercomAjbh'");
    view = finder.findRequiredView(source, R.id.et_lawyercom_idcard, "field 'etLawyercomIdcard'");
    target.etLawyercomIdcard = (ContainsEmojiEditText) finder.castView(view, R.id.et_lawyercom_idcard, "field 'etLawyercomIdcard'");
    // Like the back button, this view fills a field and also forwards its clicks to onClick.
    view = finder.findRequiredView(source, R.id.btn_lawtercom_sure, "field 'btnLawtercomSure' and method 'onClick'");
    target.btnLawtercomSure = (Button) finder.castView(view, R.id.btn_lawtercom_sure, "field 'btnLawtercomSure'");
    unbinder.view2131755274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views with listeners until unbind releases them.
   */
  protected static class InnerUnbinder<T extends LawyerComplaintActivity> implements Unbinder {
    private T target;

    View view2131755438;

    View view2131755274;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as released, which makes the guard above reject later
      // calls.
      target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled, while this unbinder still
     * holds the view.
     */
    protected void unbind(T target) {
      view2131755438.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.etLawyercomAjbh = null;
      target.etLawyercomIdcard = null;
      view2131755274.setOnClickListener(null);
      target.btnLawtercomSure = null;
    }
  }
}
