/*
 * Connects the six views of an UploadAdapter.UploadVH row to its fields: icon, title, progress
 * bar, progress text, start button and delete button. bind looks up and casts each required view
 * by resource id, then returns an InnerUnbinder holding the target. Calling unbind nulls all six
 * fields and drops the target, so a second call throws IllegalStateException.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class UploadAdapter$UploadVH$$ViewBinder<T extends UploadAdapter.UploadVH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups and returned only after all six fields are set.
    UploadAdapter$UploadVH$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id fails at this required lookup and stops the rest of the binding; the quoted
    // name is used only in the error message.
    view = finder.findRequiredView(source, R.id.iv_upload_icon, "field 'ivUploadIcon'");
    target.ivUploadIcon = finder.castView(view, R.id.iv_upload_icon, "field 'ivUploadIcon'");
    view = finder.findRequiredView(source, R.id.tv_upload_title, "field 'tvUploadTitle'");
    target.tvUploadTitle = finder.castView(view, R.id.tv_upload_title, "field 'tvUploadTitle'");
    view = finder.findRequiredView(source, R.id.pb_upload, "field 'pbUpload'");
    target.pbUpload = finder.castView(view, R.id.pb_upload, "field 'pbUpload'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.btn_upload_start, "field 'btnUploadStart'");
    target.btnUploadStart = finder.castView(view, R.id.btn_upload_start, "field 'btnUploadStart'");
    // The ib_delete view is stored in the btnDelete field.
    view = finder.findRequiredView(source, R.id.ib_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.ib_delete, "field 'btnDelete'");
    return unbinder;
  }

  protected UploadAdapter$UploadVH$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    // Protected so a subclass can return a different unbinder.
    return new UploadAdapter$UploadVH$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UploadAdapter.UploadVH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same six fields that bind set.
     */
    protected void unbind(T target) {
      target.ivUploadIcon = null;
      target.tvUploadTitle = null;
      target.pbUpload = null;
      target.tvProgress = null;
      target.btnUploadStart = null;
      target.btnDelete = null;
    }
  }
}
