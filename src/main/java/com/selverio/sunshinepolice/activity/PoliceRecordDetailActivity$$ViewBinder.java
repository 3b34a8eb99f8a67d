/*
 * Connects the detail activity to its layout. bind looks up each view by id in the source, casts
 * it into the matching activity field, and adds click forwarding to four views. It also loads the
 * title string from resources. bind returns an InnerUnbinder that keeps the four clickable views,
 * so that unbind can remove their listeners and clear every view field set here. The unbinder
 * works once; a second unbind call throws.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * Binds fields in a fixed order that unbind repeats, so adding a view means editing both bind and
 * the inner unbind.
 */
public class PoliceRecordDetailActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.PoliceRecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is bound, so each clickable view can be recorded on
    // it at the moment its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, naming the field in the message. A layout that
    // lacks any of these ids stops binding at that point, and the fields bound before it stay set.
    view = finder.findRequiredView(source, R.id.policeRecordNumText, "field 'policeRecordNumText'");
    target.policeRecordNumText = finder.castView(view, R.id.policeRecordNumText, "field 'policeRecordNumText'");
    view = finder.findRequiredView(source, R.id.searchTimeTextView, "field 'searchTimeTextView'");
    target.searchTimeTextView = finder.castView(view, R.id.searchTimeTextView, "field 'searchTimeTextView'");
    view = finder.findRequiredView(source, R.id.AlarmPersonTextView, "field 'AlarmPersonTextView'");
    target.AlarmPersonTextView = finder.castView(view, R.id.AlarmPersonTextView, "field 'AlarmPersonTextView'");
    view = finder.findRequiredView(source, R.id.policeStationNameTextView, "field 'policeStationNameTextView'");
    target.policeStationNameTextView = finder.castView(view, R.id.policeStationNameTextView, "field 'policeStationNameTextView'");
    view = finder.findRequiredView(source, R.id.policeStationTelTextView, "field 'policeStationTelTextView'");
    target.policeStationTelTextView = finder.castView(view, R.id.policeStationTelTextView, "field 'policeStationTelTextView'");
    view = finder.findRequiredView(source, R.id.policeStationAddressTextView, "field 'policeStationAddressTextView'");
    target.policeStationAddressTextView = finder.castView(view, R.id.policeStationAddressTextView, "field 'policeStationAddressTextView'");
    view = finder.findRequiredView(source, R.id.Result, "field 'Result'");
    target.Result = finder.castView(view, R.id.Result, "field 'Result'");
    // The description names both the field and the method because this view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_evaluation, "field 'btnEvaluation' and method 'onClick'");
    target.btnEvaluation = finder.castView(view, R.id.btn_evaluation, "field 'btnEvaluation'");
    // The view is kept on the unbinder because unbind sets target.btnEvaluation to null. Without
    // this reference the listener could not be removed afterwards.
    unbinder.evaluationView = view;
    // The debouncing listener forwards to the single target.onClick. The activity tells the four
    // clickable views apart by switching on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the evaluation button: bind the field, record the view, and forward clicks
    // to onClick.
    view = finder.findRequiredView(source, R.id.btn_police_focus, "field 'btnFocus' and method 'onClick'");
    target.btnFocus = finder.castView(view, R.id.btn_police_focus, "field 'btnFocus'");
    unbinder.focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baojingContent, "field 'tvBaojingContent'");
    target.tvBaojingContent = finder.castView(view, R.id.tv_baojingContent, "field 'tvBaojingContent'");
    view = finder.findRequiredView(source, R.id.tv_chujingminjing, "field 'tvChujingminjing'");
    target.tvChujingminjing = finder.castView(view, R.id.tv_chujingminjing, "field 'tvChujingminjing'");
    view = finder.findRequiredView(source, R.id.tv_chujingshijian, "field 'tvChujingshijian'");
    target.tvChujingshijian = finder.castView(view, R.id.tv_chujingshijian, "field 'tvChujingshijian'");
    view = finder.findRequiredView(source, R.id.tv_bjtime, "field 'tvBjtime'");
    target.tvBjtime = finder.castView(view, R.id.tv_bjtime, "field 'tvBjtime'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    // This title bar button and the right text view both reach the same onClick branch in the
    // activity.
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool' and method 'onClick'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    unbinder.titlebarToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button gets no listener, unlike tvTitlebarRight below, so unbind has no view to record
    // for it.
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onClick'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    unbinder.titlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    // title is a string rather than a view, so unbind leaves it set. It is filled here before the
    // activity's init reads it.
    target.title = finder.getContext(source).getResources().getString(R.string.policeRecordInfoSearch);
    return unbinder;
  }

  /**
   * This is a protected hook so that a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.PoliceRecordDetailActivity> implements Unbinder {
    /**
     * target stays non-null until the first unbind and doubles as the "already cleared" flag.
     */
    private T target;

    /**
     * This and the next three fields hold the views whose click listeners unbind must remove.
     */
    View evaluationView;

    View focusView;

    View titlebarToolView;

    View titlebarRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast instead of touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after the fields are reset, so the guard above trips on the next
      // call.
      target = null;
    }

    /**
     * Clears fields in bind order. For each clickable view the listener is removed through the
     * recorded view before the field is set to null.
     */
    protected void unbind(T target) {
      target.policeRecordNumText = null;
      target.searchTimeTextView = null;
      target.AlarmPersonTextView = null;
      target.policeStationNameTextView = null;
      target.policeStationTelTextView = null;
      target.policeStationAddressTextView = null;
      target.Result = null;
      evaluationView.setOnClickListener(null);
      target.btnEvaluation = null;
      focusView.setOnClickListener(null);
      target.btnFocus = null;
      target.tvBaojingContent = null;
      target.tvChujingminjing = null;
      target.tvChujingshijian = null;
      target.tvBjtime = null;
      target.scrollView = null;
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      titlebarToolView.setOnClickListener(null);
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      titlebarRightView.setOnClickListener(null);
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
    }
  }
}
