/*
 * Binds each view field of the complaints view holder to the view with the matching layout id
 * under a source, and returns an unbinder that later nulls those same fields. bind looks up each
 * required view through the Finder, casts it to the field's declared type and stores it on the
 * holder. The unbinder keeps the holder only until unbind runs, and a second call throws.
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

public class MsgComplatinsAdapter$MsgComplaintsVH$$ViewBinder<T extends MsgComplatinsAdapter.MsgComplaintsVH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each pair looks up a required view by id and casts it to the field's type. The quoted field
    // name goes into the error the Finder raises when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.case_tag, "field 'ivCaseTag'");
    target.ivCaseTag = finder.castView(view, R.id.case_tag, "field 'ivCaseTag'");
    view = finder.findRequiredView(source, R.id.tv_accept, "field 'tvAccept'");
    target.tvAccept = finder.castView(view, R.id.tv_accept, "field 'tvAccept'");
    view = finder.findRequiredView(source, R.id.tv_caseCode, "field 'tvCaseCode'");
    target.tvCaseCode = finder.castView(view, R.id.tv_caseCode, "field 'tvCaseCode'");
    view = finder.findRequiredView(source, R.id.tv_ask_date, "field 'tvAskDate'");
    target.tvAskDate = finder.castView(view, R.id.tv_ask_date, "field 'tvAskDate'");
    view = finder.findRequiredView(source, R.id.tv_consult_ask_content, "field 'tvConsultAskContent'");
    target.tvConsultAskContent = finder.castView(view, R.id.tv_consult_ask_content, "field 'tvConsultAskContent'");
    view = finder.findRequiredView(source, R.id.tv_answer_date, "field 'tvAnswerDate'");
    target.tvAnswerDate = finder.castView(view, R.id.tv_answer_date, "field 'tvAnswerDate'");
    view = finder.findRequiredView(source, R.id.tv_consult_answer_content, "field 'tvConsultAnswerContent'");
    target.tvConsultAnswerContent = finder.castView(view, R.id.tv_consult_answer_content, "field 'tvConsultAnswerContent'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    return unbinder;
  }

  /**
   * This is protected, so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields through unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgComplatinsAdapter.MsgComplaintsVH> implements Unbinder {
    /**
     * Holds the bound holder; null means the bindings were already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // If unbind already ran, a second call throws here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected, and it makes any later call fail the
      // check above.
      target = null;
    }

    /**
     * Nulls exactly the eight fields that bind set, in the same order; keep both lists in step
     * when a field is added.
     */
    protected void unbind(T target) {
      target.ivCaseTag = null;
      target.tvAccept = null;
      target.tvCaseCode = null;
      target.tvAskDate = null;
      target.tvConsultAskContent = null;
      target.tvAnswerDate = null;
      target.tvConsultAnswerContent = null;
      target.llAnswer = null;
    }
  }
}
