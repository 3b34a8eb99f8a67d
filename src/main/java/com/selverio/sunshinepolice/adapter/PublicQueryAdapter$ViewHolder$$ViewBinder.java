/*
 * Binds the title and icon views of a PublicQueryAdapter.ViewHolder by resource id and returns an
 * unbinder that nulls both again. The unbinder works once; a second unbind throws
 * IllegalStateException.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class PublicQueryAdapter$ViewHolder$$ViewBinder<T extends PublicQueryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first and returned after both fields are assigned.
    PublicQueryAdapter$ViewHolder$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The tv_content view is required and is stored in the tv_title field; the quoted name appears
    // only in the failure message.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_content, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    return unbinder;
  }

  protected PublicQueryAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PublicQueryAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PublicQueryAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the two fields that bind set.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.iv_icon = null;
    }
  }
}
