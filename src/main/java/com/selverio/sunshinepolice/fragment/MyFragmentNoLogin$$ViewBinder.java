/*
 * Binds the views of a MyFragmentNoLogin by looking up each required id in the source, casting it
 * into the matching field and, for three clickable views, installing a listener that forwards to
 * the fragment's onClick. bind gets its unbinder from createUnbinder before any lookup, so the
 * clickable views can be recorded on it as they are found. unbind later detaches those listeners
 * and nulls every bound field. It may run only once per bind, because it clears its target
 * reference and a second call then throws IllegalStateException.
 */
package com.selverio.sunshinepolice.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MyFragmentNoLogin$$ViewBinder<T extends com.selverio.sunshinepolice.fragment.MyFragmentNoLogin> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder; it is created
    // first because the clickable views are stored on it during the lookups below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field and, for clickable views, also the method; the finder
    // uses it in the error it reports when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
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
    view = finder.findRequiredView(source, R.id.ib_nologin, "field 'ibNologin' and method 'onClick'");
    target.ibNologin = finder.castView(view, R.id.ib_nologin, "field 'ibNologin'");
    // The raw view is kept on the unbinder so unbind can remove this listener even after the
    // target's field has been nulled.
    unbinder.ibNologinView = view;
    // The debouncing listener filters clicks that arrive in quick succession before passing one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to the same target.onClick, which tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nologin_bbxx, "field 'tvNologinBbxx'");
    target.tvNologinBbxx = finder.castView(view, R.id.tv_nologin_bbxx, "field 'tvNologinBbxx'");
    view = finder.findRequiredView(source, R.id.ll_nologin_bbxx, "field 'llNologinBbxx' and method 'onClick'");
    target.llNologinBbxx = finder.castView(view, R.id.ll_nologin_bbxx, "field 'llNologinBbxx'");
    unbinder.llNologinBbxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nologin_gywm, "field 'tvNologinGywm'");
    target.tvNologinGywm = finder.castView(view, R.id.tv_nologin_gywm, "field 'tvNologinGywm'");
    view = finder.findRequiredView(source, R.id.ll_nologin_gywm, "field 'llNologinGywm' and method 'onClick'");
    target.llNologinGywm = finder.castView(view, R.id.ll_nologin_gywm, "field 'llNologinGywm'");
    unbinder.llNologinGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind; the views are
   * package-visible because bind fills them directly.
   */
  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.fragment.MyFragmentNoLogin> implements Unbinder {
    private T target;

    View ibNologinView;

    View llNologinBbxxView;

    View llNologinGywmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran for this binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes any later unbind call hit the guard above.
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target's fields, so the
     * removal does not depend on the order in which the fields are nulled.
     */
    protected void unbind(T target) {
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.imgbtnTitlebarTool = null;
      target.btnTitlebarRight = null;
      target.tvTitlebarRight = null;
      target.llTitlebarRight = null;
      ibNologinView.setOnClickListener(null);
      target.ibNologin = null;
      target.tvNologinBbxx = null;
      llNologinBbxxView.setOnClickListener(null);
      target.llNologinBbxx = null;
      target.tvNologinGywm = null;
      llNologinGywmView.setOnClickListener(null);
      target.llNologinGywm = null;
    }
  }
}
