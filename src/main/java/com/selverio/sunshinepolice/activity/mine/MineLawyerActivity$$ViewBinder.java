/*
 * Binds MineLawyerActivity's view fields to their layout views, wires the back button and the
 * verify button to the activity's onClick, and undoes all of it on unbind. bind looks up each
 * required view through the Finder, casts it into the target's field, keeps the two clickable
 * views in an InnerUnbinder and returns that unbinder. unbind works only once: it clears listeners
 * and fields, then nulls its target so a second call throws.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MineLawyerActivity$$ViewBinder<T extends MineLawyerActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder; the unbinder holds
    // the target until unbind.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    // The view is kept here so unbind can still remove its click listener after the target's field
    // has been set to null.
    unbinder.view2131755438 = view;
    // Both clickable views route to the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.et_lawyer_name, "field 'etLawyerName'");
    target.etLawyerName = finder.castView(view, R.id.et_lawyer_name, "field 'etLawyerName'");
    view = finder.findRequiredView(source, R.id.et_lawyer_id, "field 'etLawyerId'");
    target.etLawyerId = finder.castView(view, R.id.et_lawyer_id, "field 'etLawyerId'");
    view = finder.findRequiredView(source, R.id.et_lawyer_licensed_id, "field 'etLawyerLicensedId'");
    target.etLawyerLicensedId = finder.castView(view, R.id.et_lawyer_licensed_id, "field 'etLawyerLicensedId'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    target.tvTitlebarRight = finder.castView(view, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    view = finder.findRequiredView(source, R.id.btn_lawyer_ver, "field 'btnLawyerVer' and method 'onClick'");
    target.btnLawyerVer = finder.castView(view, R.id.btn_lawyer_ver, "field 'btnLawyerVer'");
    unbinder.view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind on it to release the views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MineLawyerActivity> implements Unbinder {
    private T target;

    View view2131755438;

    View view2131755341;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is cleared through the stored view because the matching target field is
      // nulled in this same method.
      view2131755438.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.etLawyerName = null;
      target.etLawyerId = null;
      target.etLawyerLicensedId = null;
      target.tvTitlebarRight = null;
      view2131755341.setOnClickListener(null);
      target.btnLawyerVer = null;
    }
  }
}
