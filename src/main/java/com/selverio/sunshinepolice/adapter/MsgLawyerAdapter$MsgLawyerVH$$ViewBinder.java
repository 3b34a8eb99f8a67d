/*
 * Finds each of the nine views a lawyer-message row holder needs inside a source view and stores
 * them in the holder's fields. It then returns an unbinder that clears those same fields. bind
 * goes through createUnbinder first, so a subclass can supply its own InnerUnbinder type. Each
 * view is looked up with findRequiredView and then cast to the field's type by castView. An
 * unbinder can be used once: a second unbind call throws because its stored target is already
 * null.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MsgLawyerAdapter$MsgLawyerVH$$ViewBinder<T extends MsgLawyerAdapter.MsgLawyerVH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair looks up the view by id and then casts it to the field's declared type. The quoted
    // field name is only used to label the error raised when the id is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.tv_lawyer_time, "field 'tvLawyerTime'");
    target.tvLawyerTime = finder.castView(view, R.id.tv_lawyer_time, "field 'tvLawyerTime'");
    view = finder.findRequiredView(source, R.id.tv_caseCode, "field 'tvCaseCode'");
    target.tvCaseCode = finder.castView(view, R.id.tv_caseCode, "field 'tvCaseCode'");
    view = finder.findRequiredView(source, R.id.case_tag, "field 'caseTag'");
    target.caseTag = finder.castView(view, R.id.case_tag, "field 'caseTag'");
    view = finder.findRequiredView(source, R.id.case_point, "field 'casePoint'");
    target.casePoint = finder.castView(view, R.id.case_point, "field 'casePoint'");
    view = finder.findRequiredView(source, R.id.tv_accpet, "field 'tvAccpet'");
    target.tvAccpet = finder.castView(view, R.id.tv_accpet, "field 'tvAccpet'");
    view = finder.findRequiredView(source, R.id.tv_lawyer_title, "field 'tvLawyerTitle'");
    target.tvLawyerTitle = finder.castView(view, R.id.tv_lawyer_title, "field 'tvLawyerTitle'");
    view = finder.findRequiredView(source, R.id.tv_tsnr_content, "field 'tvTsnrContent'");
    target.tvTsnrContent = finder.castView(view, R.id.tv_tsnr_content, "field 'tvTsnrContent'");
    view = finder.findRequiredView(source, R.id.tv_fujian, "field 'tvFujian'");
    target.tvFujian = finder.castView(view, R.id.tv_fujian, "field 'tvFujian'");
    view = finder.findRequiredView(source, R.id.ll_document, "field 'llDocument'");
    target.llDocument = finder.castView(view, R.id.ll_document, "field 'llDocument'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder. The default just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The target field also acts as the "already unbound" flag: it is non-null until the first
   * unbind.
   */
  protected static class InnerUnbinder<T extends MsgLawyerAdapter.MsgLawyerVH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind single-use. The check runs before any field is touched, so a repeated call
      // leaves the holder as it was.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the nine fields bind set, so the holder no longer references the row's views.
     */
    protected void unbind(T target) {
      target.tvLawyerTime = null;
      target.tvCaseCode = null;
      target.caseTag = null;
      target.casePoint = null;
      target.tvAccpet = null;
      target.tvLawyerTitle = null;
      target.tvTsnrContent = null;
      target.tvFujian = null;
      target.llDocument = null;
    }
  }
}
