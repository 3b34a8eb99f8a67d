/*
 * Connects the complaint screen's views to fields of a ComplaintAdviceActivity: bind looks up each
 * required view by id in the source, casts it into the matching target field, and attaches
 * debouncing click listeners to the back button and the save button that forward to the target's
 * onClick. The returned InnerUnbinder keeps those two clickable views so that unbind can detach
 * their listeners and null every bound field. bind must run before unbind, and unbind works once
 * only; a second call throws IllegalStateException.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class ComplaintAdviceActivity$$ViewBinder<T extends ComplaintAdviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it can record each clickable view as that
    // view is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source; the description string names
    // the field and the handler method so the resulting error says which binding broke.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The view is kept on the unbinder because unbind nulls the target's field and would otherwise
    // lose the reference needed to clear this listener.
    unbinder.ibTitlebarBackView = view;
    // Debouncing drops a click that arrives too soon after the previous one, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast; nothing needs to be stored on the
    // unbinder for them.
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
    // castView converts the found view to the field's declared type, ContainsEmojiEditText here,
    // and fails if the layout holds a different widget under this id.
    view = finder.findRequiredView(source, R.id.et_ajbh, "field 'etAjbh'");
    target.etAjbh = finder.castView(view, R.id.et_ajbh, "field 'etAjbh'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can return its own InnerUnbinder that clears extra state.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComplaintAdviceActivity> implements Unbinder {
    View ibTitlebarBackView;

    View btnSaveView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, which makes unbind usable only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached through the stored views, and each is cleared before its field is
      // nulled.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.etAjbh = null;
      target.etContent = null;
      btnSaveView.setOnClickListener(null);
      target.btnSave = null;
    }
  }
}
