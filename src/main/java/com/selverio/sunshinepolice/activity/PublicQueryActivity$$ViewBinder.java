/*
 * Looks up each view the public query screen needs in a source view hierarchy, stores them in the
 * activity's fields and sends back-button clicks to the activity's onClick. The returned
 * InnerUnbinder reverses this later. Six views are resolved by id in a fixed order. Only the back
 * button gets a listener, so only its view is kept on the unbinder. unbind clears that listener
 * and nulls all six fields, and a second call throws.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class PublicQueryActivity$$ViewBinder<T extends PublicQueryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the back button's view can be recorded on it as
    // binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is absent, so every id listed here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    // The clicked view is handed on unchanged to target.onClick through a debounced listener.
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
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    view = finder.findRequiredView(source, R.id.gv_query, "field 'gvQuery'");
    target.gvQuery = finder.castView(view, R.id.gv_query, "field 'gvQuery'");
    return unbinder;
  }

  /**
   * A separate factory method, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublicQueryActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second call fails instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.llTitlebarRight = null;
      target.gvQuery = null;
    }
  }
}
