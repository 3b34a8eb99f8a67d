/*
 * Wires PpointListActivity's annotated view fields to its layout and routes taps on the back
 * button to its onClick. bind finds each required view by id and casts it into its field. Only the
 * back button gets a listener, so it is the only view kept on the InnerUnbinder; unbind detaches
 * that listener and clears every field. Unlike the map screen, the right title-bar area here is
 * bound as a field only, with no click handler.
 */
package com.selverio.sunshinepolice.activity.ppoint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class PpointListActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.ppoint.PpointListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    PpointListActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.<ImageButton>castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    // Debouncing drops repeat taps that arrive in quick succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.<TextView>castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    target.imgbtnTitlebarTool = finder.<ImageButton>castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
    view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    target.btnTitlebarRight = finder.<ImageButton>castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.<TextView>castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    target.llTitlebarRight = finder.<LinearLayout>castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    // The list view is bound last; if its id is missing from the layout, binding stops with the
    // quoted description.
    view = finder.findRequiredView(source, R.id.recyclerview_point, "field 'recyclerViewPoint'");
    target.recyclerViewPoint = finder.<RecyclerView>castView(view, R.id.recyclerview_point, "field 'recyclerViewPoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.ppoint.PpointListActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The back button is the only view with a listener to detach.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.recyclerViewPoint = null;
    }
  }
}
