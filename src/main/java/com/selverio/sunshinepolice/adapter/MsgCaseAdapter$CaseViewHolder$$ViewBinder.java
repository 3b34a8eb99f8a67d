/*
 * Connects the four views of a MsgCaseAdapter.CaseViewHolder (the case tag image, the case code
 * text, the focus button and the title label) to the item_message_case row, and clears them on
 * unbind. bind finds each id as a required view, casts it to the field's type, and returns an
 * unbinder for that holder. The unbinder nulls all four fields and throws if it is used a second
 * time.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

// Generated code from Butter Knife. Do not modify!
public class MsgCaseAdapter$CaseViewHolder$$ViewBinder<T extends com.selverio.sunshinepolice.adapter.MsgCaseAdapter.CaseViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // The field iv_case_tag is bound to id case_tag; the description uses the field name, so a
    // failure message names the field rather than the id.
    view = finder.findRequiredView(source, R.id.case_tag, "field 'iv_case_tag'");
    target.iv_case_tag = finder.castView(view, R.id.case_tag, "field 'iv_case_tag'");
    view = finder.findRequiredView(source, R.id.tv_caseCode, "field 'tv_caseCode'");
    target.tv_caseCode = finder.castView(view, R.id.tv_caseCode, "field 'tv_caseCode'");
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tv_focus'");
    target.tv_focus = finder.castView(view, R.id.tv_focus, "field 'tv_focus'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.adapter.MsgCaseAdapter.CaseViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against a second call, since target is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the holder drops its references to the row's views.
     */
    protected void unbind(T target) {
      target.iv_case_tag = null;
      target.tv_caseCode = null;
      target.tv_focus = null;
      target.tv_title = null;
    }
  }
}
