/*
 * Binds the single RecyclerView of an UploadUnFinishFragment by id and returns an unbinder that
 * nulls that field. The unbinder keeps the target only until unbind runs, and a repeat call throws
 * IllegalStateException.
 */
package com.selverio.sunshinepolice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class UploadUnFinishFragment$$ViewBinder<T extends com.selverio.sunshinepolice.fragment.UploadUnFinishFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing recyclerView id fails here, with the quoted field name used in the reported error.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.fragment.UploadUnFinishFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target turns a second unbind into the exception above.
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
    }
  }
}
