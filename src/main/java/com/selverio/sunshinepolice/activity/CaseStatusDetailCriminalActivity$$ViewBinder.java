/*
 * Binds the views of CaseStatusDetailCriminalActivity's layout into its fields and routes clicks
 * on six of them to the activity's single onClick method. bind looks up each id in the source,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * the View on the InnerUnbinder, so the listener can be removed later. It finally loads the title
 * string from resources. The returned unbinder holds the target until unbind, which nulls every
 * view field and listener once and throws on any later call.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * The type bound lets a subclass of the activity reuse this binder, since every write goes through
 * the target's package-visible fields.
 */
public class CaseStatusDetailCriminalActivity$$ViewBinder<T extends CaseStatusDetailCriminalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it at
    // the moment it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the last argument names
    // the field in that error, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.caseNumTextView, "field 'caseNumTextView'");
    // castView casts to the declared field type (TextView here), so a layout that uses another
    // widget type for this id fails during bind rather than at first use.
    target.caseNumTextView = finder.castView(view, R.id.caseNumTextView, "field 'caseNumTextView'");
    view = finder.findRequiredView(source, R.id.SearchTime, "field 'SearchTime'");
    target.SearchTime = finder.castView(view, R.id.SearchTime, "field 'SearchTime'");
    view = finder.findRequiredView(source, R.id.CaseName, "field 'CaseName'");
    target.CaseName = finder.castView(view, R.id.CaseName, "field 'CaseName'");
    view = finder.findRequiredView(source, R.id.caseCauseTextView, "field 'caseCauseTextView'");
    target.caseCauseTextView = finder.castView(view, R.id.caseCauseTextView, "field 'caseCauseTextView'");
    view = finder.findRequiredView(source, R.id.casePoliceNameTextView, "field 'casePoliceNameTextView'");
    target.casePoliceNameTextView = finder.castView(view, R.id.casePoliceNameTextView, "field 'casePoliceNameTextView'");
    view = finder.findRequiredView(source, R.id.policePhoneTextView, "field 'policePhoneTextView'");
    target.policePhoneTextView = finder.castView(view, R.id.policePhoneTextView, "field 'policePhoneTextView'");
    view = finder.findRequiredView(source, R.id.policeStationNameTextView, "field 'policeStationNameTextView'");
    target.policeStationNameTextView = finder.castView(view, R.id.policeStationNameTextView, "field 'policeStationNameTextView'");
    view = finder.findRequiredView(source, R.id.policeStationAddressTextView, "field 'policeStationAddressTextView'");
    target.policeStationAddressTextView = finder.castView(view, R.id.policeStationAddressTextView, "field 'policeStationAddressTextView'");
    view = finder.findRequiredView(source, R.id.notificationText, "field 'notificationText'");
    target.notificationText = finder.castView(view, R.id.notificationText, "field 'notificationText'");
    view = finder.findRequiredView(source, R.id.RemarkLayout, "field 'RemarkLayout'");
    target.RemarkLayout = finder.castView(view, R.id.RemarkLayout, "field 'RemarkLayout'");
    view = finder.findRequiredView(source, R.id.caseAndSuspectStateLayout, "field 'caseAndSuspectStateLayout'");
    target.caseAndSuspectStateLayout = finder.castView(view, R.id.caseAndSuspectStateLayout, "field 'caseAndSuspectStateLayout'");
    // The description names both the field and onClick because this one view serves as a field and
    // as a click source.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The View is kept here because unbind nulls the target's field before it could be read again,
    // yet the listener must still be cleared.
    unbinder.ibTitlebarBackView = view;
    // The debouncing listener suppresses a second click posted before the first is handled, so a
    // quick double tap across these views runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool' and method 'onClick'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    unbinder.imgbtnTitlebarToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets no listener, so taps on it never reach onClick even though the activity holds
    // it as a field.
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight' and method 'onClick'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    unbinder.tvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_viedo_public, "field 'llViedoPublic' and method 'onClick'");
    target.llViedoPublic = finder.castView(view, R.id.ll_viedo_public, "field 'llViedoPublic'");
    unbinder.llViedoPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_evaluation, "field 'btnEvaluation' and method 'onClick'");
    target.btnEvaluation = finder.castView(view, R.id.btn_evaluation, "field 'btnEvaluation'");
    unbinder.btnEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.btn_case_focus, "field 'btnCaseFocus' and method 'onClick'");
    target.btnCaseFocus = finder.castView(view, R.id.btn_case_focus, "field 'btnCaseFocus'");
    unbinder.btnCaseFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'");
    target.tvVideo = finder.castView(view, R.id.tv_video, "field 'tvVideo'");
    view = finder.findRequiredView(source, R.id.caseSourceTextView, "field 'caseSourceTextView'");
    target.caseSourceTextView = finder.castView(view, R.id.caseSourceTextView, "field 'caseSourceTextView'");
    view = finder.findRequiredView(source, R.id.criminalContainer, "field 'criminalContainer'");
    target.criminalContainer = finder.castView(view, R.id.criminalContainer, "field 'criminalContainer'");
    view = finder.findRequiredView(source, R.id.ll_suspects, "field 'llSuspects'");
    target.llSuspects = finder.castView(view, R.id.ll_suspects, "field 'llSuspects'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The title comes from a string resource, not from a view; unbind leaves it set.
    target.title = finder.getContext(source).getResources().getString(R.string.CaseStatusInfoSearch);
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that also clears the subclass's own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the target reference and the six views that carry click listeners, for a single later
   * unbind.
   */
  protected static class InnerUnbinder<T extends CaseStatusDetailCriminalActivity> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the bindings as cleared.
     */
    private T target;

    View ibTitlebarBackView;

    View imgbtnTitlebarToolView;

    View tvTitlebarRightView;

    View llViedoPublicView;

    View btnEvaluationView;

    View btnCaseFocusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Released only after the per-field pass, which needs the target.
      target = null;
    }

    /**
     * Nulls the fields in the order they were bound; for each clickable view it first removes the
     * listener through the saved View.
     */
    protected void unbind(T target) {
      target.caseNumTextView = null;
      target.SearchTime = null;
      target.CaseName = null;
      target.caseCauseTextView = null;
      target.casePoliceNameTextView = null;
      target.policePhoneTextView = null;
      target.policeStationNameTextView = null;
      target.policeStationAddressTextView = null;
      target.notificationText = null;
      target.RemarkLayout = null;
      target.caseAndSuspectStateLayout = null;
      // The anonymous listener captures the target, so clearing it stops this view from holding
      // the activity.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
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
      target.llBottom = null;
      btnCaseFocusView.setOnClickListener(null);
      target.btnCaseFocus = null;
      target.tvVideo = null;
      target.caseSourceTextView = null;
      target.criminalContainer = null;
      target.llSuspects = null;
      target.scrollView = null;
    }
  }
}
