/*
 * Binds the views of a LawyerCompDetailActivity. bind looks up each required view by id in the
 * source and casts it into the matching activity field. For the back button, the upload area and
 * the save button, it also attaches a click listener that forwards to target.onClick. It returns
 * an InnerUnbinder that keeps those three clickable views, so unbind can detach their listeners
 * and null every bound field. Calls must go bind first, then unbind, and unbind works only once.
 */
package com.selverio.sunshinepolice.activity.lawyer;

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
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class LawyerCompDetailActivity$$ViewBinder<T extends LawyerCompDetailActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // The description string names the field, and the click method when there is one, that this
    // view is needed for; it is used when the view cannot be found or cast.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.<ImageButton>castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The view is stored on the unbinder, not read back from the activity field, so unbind can
    // still reach it to remove the listener.
    innerUnbinder.ibTitlebarBackView = view;
    // A DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.<TextView>castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.et_lawyercom_title, "field 'etLawyercomTitle'");
    target.etLawyercomTitle = finder.<ContainsEmojiEditText>castView(view, R.id.et_lawyercom_title, "field 'etLawyercomTitle'");
    view = finder.findRequiredView(source, R.id.et_lawyercom_content, "field 'etLawyercomContent'");
    target.etLawyercomContent = finder.<ContainsEmojiEditText>castView(view, R.id.et_lawyercom_content, "field 'etLawyercomContent'");
    view = finder.findRequiredView(source, R.id.ll_lawyercom_upload, "field 'llLawyercomUpload' and method 'onClick'");
    target.llLawyercomUpload = finder.<LinearLayout>castView(view, R.id.ll_lawyercom_upload, "field 'llLawyercomUpload'");
    innerUnbinder.llLawyercomUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lawyercom_save, "field 'btnLawyercomSave' and method 'onClick'");
    target.btnLawyercomSave = finder.<Button>castView(view, R.id.btn_lawyercom_save, "field 'btnLawyercomSave'");
    innerUnbinder.btnLawyercomSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ScrollView has no click handler, so unlike the three clickable views it is not stored on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.<ScrollView>castView(view, R.id.scrollview, "field 'scrollview'");
    // The caller keeps this unbinder and must call unbind on it before the activity's views are
    // released.
    return innerUnbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the three views that got listeners, so it can undo everything bind set
   * up.
   */
  protected static class InnerUnbinder<T extends LawyerCompDetailActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View llLawyercomUploadView;

    View btnLawyercomSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view loses its listener before its field is nulled, because the listener's
     * closure still refers to the target.
     */
    protected void unbind(T target) {
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;

      target.tvTitlebarTitle = null;

      target.etLawyercomTitle = null;

      target.etLawyercomContent = null;

      llLawyercomUploadView.setOnClickListener(null);
      target.llLawyercomUpload = null;

      btnLawyercomSaveView.setOnClickListener(null);
      target.btnLawyercomSave = null;

      target.scrollview = null;

    }
  }
}
