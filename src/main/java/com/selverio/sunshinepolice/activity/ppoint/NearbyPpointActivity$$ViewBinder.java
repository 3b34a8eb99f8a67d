/*
 * Wires NearbyPpointActivity's annotated view fields to the views in its layout, and routes clicks
 * on the back button and the right title-bar area to its onClick. bind looks up each required view
 * by id and casts it into the matching field. It keeps the two clickable views on an
 * InnerUnbinder, so that unbind can later detach their listeners and clear every field. bind must
 * run after the layout is set, because each lookup needs the view to exist.
 */
package com.selverio.sunshinepolice.activity.ppoint;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.selverio.sunshinepolice.R;

public class NearbyPpointActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.ppoint.NearbyPpointActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    NearbyPpointActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so a
    // missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.<ImageButton>castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one burst of
    // clicks reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight' and method 'onClick'");
    target.llTitlebarRight = finder.<LinearLayout>castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
    unbinder.llTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amap, "field 'mMapView'");
    target.mMapView = finder.<MapView>castView(view, R.id.amap, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.<TextView>castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.ppoint.NearbyPpointActivity> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    View llTitlebarRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the two views that got listeners in bind are detached here; the other views just lose
      // their field reference.
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      llTitlebarRightView.setOnClickListener(null);
      target.llTitlebarRight = null;
      target.mMapView = null;
      target.tvTitlebarRight = null;
    }
  }
}
