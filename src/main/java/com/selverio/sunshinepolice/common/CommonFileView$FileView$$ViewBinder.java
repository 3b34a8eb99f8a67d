/*
 * Binds a FileView's icon and file-name fields to views found under a source object, and returns
 * an unbinder that clears those fields again. For each field, bind looks the view up by id,
 * failing through findRequiredView if it is missing, then casts it to the field's type.
 */
package com.selverio.sunshinepolice.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class CommonFileView$FileView$$ViewBinder<T extends CommonFileView.FileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon_file, "field 'ivIconFile'");
    target.ivIconFile = finder.castView(view, R.id.iv_icon_file, "field 'ivIconFile'");
    view = finder.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'");
    target.tvFileName = finder.castView(view, R.id.tv_file_name, "field 'tvFileName'");
    return unbinder;
  }

  /**
   * Kept overridable so a subclass can return an unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple implementation of {@link Unbinder} that just invokes {@code unbind} on the butterknife object.
   */
  protected static class InnerUnbinder<T extends CommonFileView.FileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivIconFile = null;
      target.tvFileName = null;
    }
  }
}
