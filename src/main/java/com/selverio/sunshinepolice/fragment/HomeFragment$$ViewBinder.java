/*
 * Connects HomeFragment's four annotated view fields to views found in a source object. bind looks
 * up each view by id as required, casts it to its field type and assigns it. It returns an
 * InnerUnbinder that later sets those same fields back to null.
 */
package com.selverio.sunshinepolice.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder <T extends com.selverio.sunshinepolice.fragment.HomeFragment>
    implements
        ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target, so the same object can clear the fields
    // that are assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is handed to the finder so a missing or wrongly typed view can be
    // reported against the field it was meant for.
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.gv_main, "field 'mGridView'");
    target.mGridView = (GridView) finder.castView(view, R.id.gv_main, "field 'mGridView'");
    view = (View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitileBarTitle'");
    target.mTvTitileBarTitle = (TextView) finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitileBarTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'mTitleBarBack'");
    target.mTitleBarBack = (ImageButton) finder.castView(view, R.id.ib_titlebar_back, "field 'mTitleBarBack'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.fragment.HomeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so each binding can be cleared only once; a
      // second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind assigned. Subclasses can override this to clear more.
     */
    protected void unbind(T target) {
      target.banner = null;
      target.mGridView = null;
      target.mTvTitileBarTitle = null;
      target.mTitleBarBack = null;
    }
  }
}
