/*
 * Binds each view field of the consult view holder to the view with its layout id under a source,
 * and returns an unbinder that nulls those fields again. bind looks up each required view through
 * the Finder, casts it to the field's type and assigns it. The unbinder holds the holder until
 * unbind, and a repeated call throws.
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

public class MsgConsultAdapter$MsgConsultVH$$ViewBinder<T extends MsgConsultAdapter.MsgConsultVH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with the quoted field name when the id is missing from the layout, and
    // each cast fails with it when the view has another type.
    view = finder.findRequiredView(source, R.id.tv_consult_caseCode, "field 'tv_casecode'");
    target.tv_casecode = finder.castView(view, R.id.tv_consult_caseCode, "field 'tv_casecode'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tv_detail'");
    target.tv_detail = finder.castView(view, R.id.tv_detail, "field 'tv_detail'");
    view = finder.findRequiredView(source, R.id.tv_ask_date, "field 'tv_ask_date'");
    target.tv_ask_date = finder.castView(view, R.id.tv_ask_date, "field 'tv_ask_date'");
    view = finder.findRequiredView(source, R.id.tv_consult_ask_content, "field 'tv_consult_ask_content'");
    target.tv_consult_ask_content = finder.castView(view, R.id.tv_consult_ask_content, "field 'tv_consult_ask_content'");
    view = finder.findRequiredView(source, R.id.tv_answer_date, "field 'tv_answer_date'");
    target.tv_answer_date = finder.castView(view, R.id.tv_answer_date, "field 'tv_answer_date'");
    view = finder.findRequiredView(source, R.id.tv_consult_answer_content, "field 'tv_consult_answer_content'");
    target.tv_consult_answer_content = finder.castView(view, R.id.tv_consult_answer_content, "field 'tv_consult_answer_content'");
    // Here the field names differ from the ids (ll_answer to answerLayout, case_tag to caseTag).
    // The quoted names must follow the holder's fields, not the ids.
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'answerLayout'");
    target.answerLayout = finder.castView(view, R.id.ll_answer, "field 'answerLayout'");
    view = finder.findRequiredView(source, R.id.case_tag, "field 'caseTag'");
    target.caseTag = finder.castView(view, R.id.case_tag, "field 'caseTag'");
    return unbinder;
  }

  /**
   * Being protected, this lets a subclass supply an unbinder that also clears its own extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgConsultAdapter.MsgConsultVH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Releasing the holder lets it be collected and arms the check above.
      target = null;
    }

    /**
     * Clears the same eight fields that bind assigned; keep the two lists matching.
     */
    protected void unbind(T target) {
      target.tv_casecode = null;
      target.tv_detail = null;
      target.tv_ask_date = null;
      target.tv_consult_ask_content = null;
      target.tv_answer_date = null;
      target.tv_consult_answer_content = null;
      target.answerLayout = null;
      target.caseTag = null;
    }
  }
}
