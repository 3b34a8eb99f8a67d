/*
 * Wires the lost-item detail screen's views into LostDetailActivity. bind looks up each required
 * view by id in source, casts it into the matching field on target, and gives the back, main-phone
 * and phone buttons listeners that all forward to the target's single onClick. The returned
 * InnerUnbinder keeps those three clickable views so it can later detach their listeners and null
 * every bound field. unbind works once: the target reference is cleared afterwards, so a second
 * call throws.
 */
package com.selverio.sunshinepolice.activity.goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * Typed on any subclass of the activity, so the same field and listener wiring serves a subtype
 * too.
 */
public class LostDetailActivity$$ViewBinder<T extends LostDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description in its message if the id is not in the layout,
    // so every id below must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // Kept on the unbinder so unbind can remove this listener.
    unbinder.backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, and every listener here calls the same
    // onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This and the following views only fill fields: they get no listener and are not stored on
    // the unbinder.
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
    view = finder.findRequiredView(source, R.id.tv_detail_name, "field 'tvDetailName'");
    target.tvDetailName = finder.castView(view, R.id.tv_detail_name, "field 'tvDetailName'");
    view = finder.findRequiredView(source, R.id.tv_detail_date, "field 'tvDetailDate'");
    target.tvDetailDate = finder.castView(view, R.id.tv_detail_date, "field 'tvDetailDate'");
    view = finder.findRequiredView(source, R.id.tv_detail_leibie, "field 'tvDetailLeibie'");
    target.tvDetailLeibie = finder.castView(view, R.id.tv_detail_leibie, "field 'tvDetailLeibie'");
    view = finder.findRequiredView(source, R.id.tv_detail_paichusuo, "field 'tvDetailPaichusuo'");
    target.tvDetailPaichusuo = finder.castView(view, R.id.tv_detail_paichusuo, "field 'tvDetailPaichusuo'");
    view = finder.findRequiredView(source, R.id.tv_detail_shuliang, "field 'tvDetailShuliang'");
    target.tvDetailShuliang = finder.castView(view, R.id.tv_detail_shuliang, "field 'tvDetailShuliang'");
    view = finder.findRequiredView(source, R.id.tv_detail_tezheng, "field 'tvDetailTezheng'");
    target.tvDetailTezheng = finder.castView(view, R.id.tv_detail_tezheng, "field 'tvDetailTezheng'");
    view = finder.findRequiredView(source, R.id.tv_detail_lxbm, "field 'tvDetailLxbm'");
    target.tvDetailLxbm = finder.castView(view, R.id.tv_detail_lxbm, "field 'tvDetailLxbm'");
    view = finder.findRequiredView(source, R.id.tv_detail_zylxr, "field 'tvDetailZylxr'");
    target.tvDetailZylxr = finder.castView(view, R.id.tv_detail_zylxr, "field 'tvDetailZylxr'");
    view = finder.findRequiredView(source, R.id.tv_detail_zylxrdh, "field 'tvDetailZylxrdh'");
    target.tvDetailZylxrdh = finder.castView(view, R.id.tv_detail_zylxrdh, "field 'tvDetailZylxrdh'");
    view = finder.findRequiredView(source, R.id.tv_detail_lxr, "field 'tvDetailLxr'");
    target.tvDetailLxr = finder.castView(view, R.id.tv_detail_lxr, "field 'tvDetailLxr'");
    view = finder.findRequiredView(source, R.id.tv_detail_lxrdh, "field 'tvDetailLxrdh'");
    target.tvDetailLxrdh = finder.castView(view, R.id.tv_detail_lxrdh, "field 'tvDetailLxrdh'");
    // This button has no field on the activity, so the unbinder's reference is the only handle
    // left for removing its listener later.
    view = finder.findRequiredView(source, R.id.ib_main_phone, "method 'onClick'");
    unbinder.mainPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_phone, "method 'onClick'");
    unbinder.phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LostDetailActivity> implements Unbinder {
    /**
     * Non-null until the first unbind, and doubles as the "still bound" marker.
     */
    private T target;

    View backButtonView;

    View mainPhoneButtonView;

    View phoneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise write nulls through a cleared
      // reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the three listeners and nulls the activity's view fields, so those fields are null
     * after this runs.
     */
    protected void unbind(T target) {
      backButtonView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      target.tvDetailName = null;
      target.tvDetailDate = null;
      target.tvDetailLeibie = null;
      target.tvDetailPaichusuo = null;
      target.tvDetailShuliang = null;
      target.tvDetailTezheng = null;
      target.tvDetailLxbm = null;
      target.tvDetailZylxr = null;
      target.tvDetailZylxrdh = null;
      target.tvDetailLxr = null;
      target.tvDetailLxrdh = null;
      mainPhoneButtonView.setOnClickListener(null);
      phoneButtonView.setOnClickListener(null);
    }
  }
}
