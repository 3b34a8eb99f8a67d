/*
 * Finds each of the eleven views a report-message row holder uses inside a source view, casts each
 * to its field's type and stores it in the holder. It returns an unbinder that later sets those
 * same fields back to null. The unbinder comes from createUnbinder, so a subclass may substitute
 * its own. It keeps the holder only until the first unbind, which sets its target to null. A
 * second unbind throws instead of clearing fields again.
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

public class MsgReportAdapter$MsgReportVH$$ViewBinder<T extends MsgReportAdapter.MsgReportVH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView locates the view by id under source, and castView converts it to the
    // field's type. The quoted field name labels the error raised when the view is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.case_tag, "field 'caseTag'");
    target.caseTag = finder.castView(view, R.id.case_tag, "field 'caseTag'");
    view = finder.findRequiredView(source, R.id.tv_accpet, "field 'tvAccpet'");
    target.tvAccpet = finder.castView(view, R.id.tv_accpet, "field 'tvAccpet'");
    view = finder.findRequiredView(source, R.id.tv_report_caseCode, "field 'tvReportCaseCode'");
    target.tvReportCaseCode = finder.castView(view, R.id.tv_report_caseCode, "field 'tvReportCaseCode'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_nocaseCode, "field 'llNocaseCode'");
    target.llNocaseCode = finder.castView(view, R.id.ll_nocaseCode, "field 'llNocaseCode'");
    view = finder.findRequiredView(source, R.id.tv_jyaq_content, "field 'tvJyaqContent'");
    target.tvJyaqContent = finder.castView(view, R.id.tv_jyaq_content, "field 'tvJyaqContent'");
    view = finder.findRequiredView(source, R.id.tv_fujian, "field 'tvFujian'");
    target.tvFujian = finder.castView(view, R.id.tv_fujian, "field 'tvFujian'");
    view = finder.findRequiredView(source, R.id.tv_addr_title, "field 'tvAddrTitle'");
    target.tvAddrTitle = finder.castView(view, R.id.tv_addr_title, "field 'tvAddrTitle'");
    view = finder.findRequiredView(source, R.id.tv_date_title, "field 'tvDateTitle'");
    target.tvDateTitle = finder.castView(view, R.id.tv_date_title, "field 'tvDateTitle'");
    // llDocument is a LinearLayout. The adapter clears it and fills it with file rows on each
    // bind.
    view = finder.findRequiredView(source, R.id.ll_document, "field 'llDocument'");
    target.llDocument = finder.castView(view, R.id.ll_document, "field 'llDocument'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own unbinder for the same target. The default just
   * wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * While the target field is non-null, the bindings are live. Setting it to null after the first
   * unbind is what makes later calls fail.
   */
  protected static class InnerUnbinder<T extends MsgReportAdapter.MsgReportVH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Fails before touching any field, so a repeated call never reaches the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eleven fields bind assigned, which drops the holder's references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.caseTag = null;
      target.tvAccpet = null;
      target.tvReportCaseCode = null;
      target.tvAddr = null;
      target.tvDate = null;
      target.llNocaseCode = null;
      target.tvJyaqContent = null;
      target.tvFujian = null;
      target.tvAddrTitle = null;
      target.tvDateTitle = null;
      target.llDocument = null;
    }
  }
}
