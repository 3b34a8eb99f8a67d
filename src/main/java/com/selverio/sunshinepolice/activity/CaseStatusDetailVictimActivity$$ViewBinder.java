/*
 * Wires CaseStatusDetailVictimActivity's views to its fields and sends taps on six of them to the
 * activity's onClick, then undoes all of that on request. bind walks the layout in a fixed order:
 * each id is looked up in the source, cast to the field's type and stored on the target. For the
 * clickable views, the raw view is also kept in an InnerUnbinder and given a debouncing listener.
 * The returned unbinder is the only handle for clearing, and its unbind may run once: it detaches
 * the six listeners and nulls every view field that bind set.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class CaseStatusDetailVictimActivity$$ViewBinder<T extends CaseStatusDetailVictimActivity> implements ViewBinder<T> {
  /**
   * Because findRequiredView fails when an id is missing from the source, a layout that drops any
   * one of these views makes bind throw with the quoted description, naming the field it was
   * binding, instead of leaving a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair below follows the same two steps: find the view by id, then cast it to the
    // declared type of the field; the description string only feeds error messages.
    view = finder.findRequiredView(source, R.id.caseNumTextView, "field 'caseNumTextView'");
    target.caseNumTextView = finder.castView(view, R.id.caseNumTextView, "field 'caseNumTextView'");
    view = finder.findRequiredView(source, R.id.searchTimeTextView, "field 'searchTimeTextView'");
    target.searchTimeTextView = finder.castView(view, R.id.searchTimeTextView, "field 'searchTimeTextView'");
    view = finder.findRequiredView(source, R.id.caseSourceTextView, "field 'caseSourceTextView'");
    target.caseSourceTextView = finder.castView(view, R.id.caseSourceTextView, "field 'caseSourceTextView'");
    view = finder.findRequiredView(source, R.id.callTimeTextView, "field 'callTimeTextView'");
    target.callTimeTextView = finder.castView(view, R.id.callTimeTextView, "field 'callTimeTextView'");
    view = finder.findRequiredView(source, R.id.phoneTextView, "field 'phoneTextView'");
    target.phoneTextView = finder.castView(view, R.id.phoneTextView, "field 'phoneTextView'");
    view = finder.findRequiredView(source, R.id.unitNameTextView, "field 'unitNameTextView'");
    target.unitNameTextView = finder.castView(view, R.id.unitNameTextView, "field 'unitNameTextView'");
    view = finder.findRequiredView(source, R.id.addressTextView, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, R.id.addressTextView, "field 'addressTextView'");
    view = finder.findRequiredView(source, R.id.criminalContainer, "field 'criminalContainer'");
    target.criminalContainer = finder.castView(view, R.id.criminalContainer, "field 'criminalContainer'");
    view = finder.findRequiredView(source, R.id.caseProgressLayout, "field 'caseProgressLayout'");
    target.caseProgressLayout = finder.castView(view, R.id.caseProgressLayout, "field 'caseProgressLayout'");
    view = finder.findRequiredView(source, R.id.extraLayout, "field 'extraLayout'");
    target.extraLayout = finder.castView(view, R.id.extraLayout, "field 'extraLayout'");
    view = finder.findRequiredView(source, R.id.notificationText, "field 'notificationText'");
    target.notificationText = finder.castView(view, R.id.notificationText, "field 'notificationText'");
    view = finder.findRequiredView(source, R.id.caseActionTextView, "field 'caseActionTextView'");
    target.caseActionTextView = finder.castView(view, R.id.caseActionTextView, "field 'caseActionTextView'");
    view = finder.findRequiredView(source, R.id.BAPoliceTextView, "field 'BAPoliceTextView'");
    target.BAPoliceTextView = finder.castView(view, R.id.BAPoliceTextView, "field 'BAPoliceTextView'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    // The description names both the field and onClick because this view also gets a listener, so
    // a failure message tells which binding needed it.
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool' and method 'onClick'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    // The unbinder keeps its own reference so it can detach the listener later, whatever the
    // activity's field holds by then.
    unbinder.imgbtnTitlebarToolView = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before it re-enables
    // itself on the main thread, so a fast double tap calls onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnTitlebarRight is bound as a field only, with no listener, so the unbinder stores no view
    // for it.
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    // Same pattern as the tool button: field, saved view, listener; the activity's onClick tells
    // the sources apart by view id.
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onClick'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    unbinder.tvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_viedo_public, "field 'llViedoPublic' and method 'onClick'");
    target.llViedoPublic = finder.castView(view, R.id.ll_viedo_public, "field 'llViedoPublic'");
    unbinder.llViedoPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_evaluation, "field 'btnEvaluation' and method 'onClick'");
    target.btnEvaluation = finder.castView(view, R.id.btn_evaluation, "field 'btnEvaluation'");
    unbinder.btnEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_case_focus, "field 'btnCaseFocus' and method 'onClick'");
    target.btnCaseFocus = finder.castView(view, R.id.btn_case_focus, "field 'btnCaseFocus'");
    unbinder.btnCaseFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'");
    target.tvVideo = finder.castView(view, R.id.tv_video, "field 'tvVideo'");
    view = finder.findRequiredView(source, R.id.ll_suspects, "field 'llSuspects'");
    target.llSuspects = finder.castView(view, R.id.ll_suspects, "field 'llSuspects'");
    view = finder.findRequiredView(source, R.id.caseNameTextView, "field 'caseNameTextView'");
    target.caseNameTextView = finder.castView(view, R.id.caseNameTextView, "field 'caseNameTextView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // title is a string resource, not a view; it is read through the source's context at bind time
    // and is left as is by unbind.
    target.title = finder.getContext(source).getResources().getString(R.string.CaseStatusInfoSearch);
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own InnerUnbinder that clears extra
   * fields; bind calls it before any view is looked up.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the six views that received click listeners; bind fills
   * each view field as it sets that view's listener.
   */
  protected static class InnerUnbinder<T extends CaseStatusDetailVictimActivity> implements Unbinder {
    private T target;

    View imgbtnTitlebarToolView;

    View tvTitlebarRightView;

    View llViedoPublicView;

    View btnEvaluationView;

    View ibTitlebarBackView;

    View btnCaseFocusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so unbinding is strictly one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference both arms the guard above and stops the unbinder from pinning the
      // activity.
      target = null;
    }

    /**
     * Clears the fields in the same order bind set them; for each clickable view the listener is
     * removed first, through the saved view, and only then is the field nulled.
     */
    protected void unbind(T target) {
      target.caseNumTextView = null;
      target.searchTimeTextView = null;
      target.caseSourceTextView = null;
      target.callTimeTextView = null;
      target.phoneTextView = null;
      target.unitNameTextView = null;
      target.addressTextView = null;
      target.criminalContainer = null;
      target.caseProgressLayout = null;
      target.extraLayout = null;
      target.notificationText = null;
      target.caseActionTextView = null;
      target.BAPoliceTextView = null;
      target.tvTitlebarTitle = null;
      imgbtnTitlebarToolView.setOnClickListener(null);
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      tvTitlebarRightView.setOnClickListener(null);
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      llViedoPublicView.setOnClickListener(null);
      target.llViedoPublic = null;
      btnEvaluationView.setOnClickListener(null);
      target.btnEvaluation = null;
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      btnCaseFocusView.setOnClickListener(null);
      target.btnCaseFocus = null;
      target.llBottom = null;
      target.tvVideo = null;
      target.llSuspects = null;
      target.caseNameTextView = null;
      target.scrollView = null;
    }
  }
}
