/*
 * Connects an EvaluationActivity to the views of its layout and later releases them. bind finds
 * each required view by id and casts it into the matching activity field. It also wires the back
 * button and the save button to the activity's onClick. The returned unbinder keeps those two
 * views so unbind can detach their listeners. bind has to run before unbind, and unbind can
 * succeed only once per binding.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class EvaluationActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.EvaluationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source view tree, so every id listed
    // here must exist in the inflated layout or binding fails on the spot.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    ((InnerUnbinder) unbinder).ibTitlebarBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been processed, so a double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation'");
    target.tvEvaluation = finder.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'");
    view = finder.findRequiredView(source, R.id.et_evalutation, "field 'etEvalutation'");
    target.etEvalutation = finder.castView(view, R.id.et_evalutation, "field 'etEvalutation'");
    view = finder.findRequiredView(source, R.id.btn_evaluation_save, "field 'btnEvaluationSave' and method 'onClick'");
    target.btnEvaluationSave = finder.castView(view, R.id.btn_evaluation_save, "field 'btnEvaluationSave'");
    ((InnerUnbinder) unbinder).btnEvaluationSaveView = view;
    // Save goes through the same onClick as the back button; the activity tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.EvaluationActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View btnEvaluationSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the kept views rather than the target fields, because those
     * fields are nulled in this same pass and the order between them would otherwise matter.
     */
    protected void unbind(T target) {
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.tvEvaluation = null;
      target.etEvalutation = null;
      btnEvaluationSaveView.setOnClickListener(null);
      target.btnEvaluationSave = null;
      target.ratingbar = null;
    }
  }
}
