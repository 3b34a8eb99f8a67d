/*
 * Connects OnlineReportActivity to its layout through Butter Knife. bind looks up each view the
 * activity needs by id in the source and casts it into the matching field on the target. Five
 * views also get debounced click listeners that all call target.onClick. It returns an
 * InnerUnbinder that keeps those five views, so unbind can later detach their listeners and null
 * every field it set. The target is therefore only usable after bind and until unbind.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

/**
 * Looks views up in the order of the field declarations, reusing one local view variable; a
 * missing or wrongly typed view fails here, before any listener is attached to the views after it.
 */
public class OnlineReportActivity$$ViewBinder<T extends OnlineReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that error, so a layout without this id fails at bind time
    // rather than later with a null field.
    view = (View) finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = (ImageButton) finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // Kept on the unbinder because unbind must clear this view's listener, and the target field
    // alone is nulled there.
    unbinder.ibTitlebarBackView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap reaches onClick once; onClick tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Display-only views are cast into their fields without a listener and are not tracked by the
    // unbinder.
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = (View) finder.findRequiredView(source, R.id.sp_online, "field 'spOnline'");
    target.spOnline = (Spinner) finder.castView(view, R.id.sp_online, "field 'spOnline'");
    view = (View) finder.findRequiredView(source, R.id.sp_online_city, "field 'spOnlineCity'");
    target.spOnlineCity = (Spinner) finder.castView(view, R.id.sp_online_city, "field 'spOnlineCity'");
    view = (View) finder.findRequiredView(source, R.id.sp_online_county, "field 'spOnlineCounty'");
    target.spOnlineCounty = (Spinner) finder.castView(view, R.id.sp_online_county, "field 'spOnlineCounty'");
    view = (View) finder.findRequiredView(source, R.id.et_online_detail, "field 'etOnlineDetail'");
    target.etOnlineDetail = (ContainsEmojiEditText) finder.castView(view, R.id.et_online_detail, "field 'etOnlineDetail'");
    view = (View) finder.findRequiredView(source, R.id.et_start, "field 'etStart' and method 'onClick'");
    target.etStart = (EditText) finder.castView(view, R.id.et_start, "field 'etStart'");
    unbinder.etStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_end, "field 'etEnd' and method 'onClick'");
    target.etEnd = (EditText) finder.castView(view, R.id.et_end, "field 'etEnd'");
    unbinder.etEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_online_notknow, "field 'llOnlineNotknow'");
    target.llOnlineNotknow = (LinearLayout) finder.castView(view, R.id.ll_online_notknow, "field 'llOnlineNotknow'");
    view = (View) finder.findRequiredView(source, R.id.et_online_ajbh, "field 'etOnlineAjbh'");
    target.etOnlineAjbh = (ContainsEmojiEditText) finder.castView(view, R.id.et_online_ajbh, "field 'etOnlineAjbh'");
    view = (View) finder.findRequiredView(source, R.id.et_online_content, "field 'etOnlineContent'");
    target.etOnlineContent = (ContainsEmojiEditText) finder.castView(view, R.id.et_online_content, "field 'etOnlineContent'");
    view = (View) finder.findRequiredView(source, R.id.ll_online_know, "field 'llOnlineKnow'");
    target.llOnlineKnow = (LinearLayout) finder.castView(view, R.id.ll_online_know, "field 'llOnlineKnow'");
    view = (View) finder.findRequiredView(source, R.id.btn_online_save, "field 'btnOnlineSave' and method 'onClick'");
    target.btnOnlineSave = (Button) finder.castView(view, R.id.btn_online_save, "field 'btnOnlineSave'");
    unbinder.btnOnlineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onClick'");
    target.llUpload = (LinearLayout) finder.castView(view, R.id.ll_upload, "field 'llUpload'");
    unbinder.llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (ScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
    // The caller keeps this unbinder to clear the bindings, for example when the activity is torn
    // down.
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus each view that received a click listener; target becomes null
   * once unbound.
   */
  protected static class InnerUnbinder<T extends OnlineReportActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View etStartView;

    View etEndView;

    View btnOnlineSaveView;

    View llUploadView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws; the null target set just below is what marks the bindings as
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled, so the views no
     * longer call back into the activity; display-only fields are only nulled.
     */
    protected void unbind(T target) {
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.spOnline = null;
      target.spOnlineCity = null;
      target.spOnlineCounty = null;
      target.etOnlineDetail = null;
      etStartView.setOnClickListener(null);
      target.etStart = null;
      etEndView.setOnClickListener(null);
      target.etEnd = null;
      target.llOnlineNotknow = null;
      target.etOnlineAjbh = null;
      target.etOnlineContent = null;
      target.llOnlineKnow = null;
      btnOnlineSaveView.setOnClickListener(null);
      target.btnOnlineSave = null;
      llUploadView.setOnClickListener(null);
      target.llUpload = null;
      target.scrollview = null;
    }
  }
}
