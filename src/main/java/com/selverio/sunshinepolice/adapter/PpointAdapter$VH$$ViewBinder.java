/*
 * Wires the seven views of a PpointAdapter.VH row to its fields and clears them again on unbind.
 * bind looks up each view by resource id through the Finder, casts it into the matching VH field,
 * and returns an InnerUnbinder that holds the target. That unbinder can be used once: unbind nulls
 * all seven fields and drops the target, and a second call throws IllegalStateException.
 */
package com.selverio.sunshinepolice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class PpointAdapter$VH$$ViewBinder<T extends PpointAdapter.VH> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, and is returned only after all seven fields are set.
    PpointAdapter$VH$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each view is required: a layout missing one of these ids fails here and leaves the later
    // fields unset. The quoted field name is only used in the failure message.
    view = finder.findRequiredView(source, R.id.tv_point_num, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_point_num, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_point_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_point_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_point_distance, "field 'tv_diatance'");
    target.tv_diatance = finder.castView(view, R.id.tv_point_distance, "field 'tv_diatance'");
    view = finder.findRequiredView(source, R.id.tv_point_addr, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_point_addr, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_point_phonenum, "field 'tv_phonenum'");
    target.tv_phonenum = finder.castView(view, R.id.tv_point_phonenum, "field 'tv_phonenum'");
    view = finder.findRequiredView(source, R.id.tv_point_bj, "field 'tv_biaoji'");
    target.tv_biaoji = finder.castView(view, R.id.tv_point_bj, "field 'tv_biaoji'");
    view = finder.findRequiredView(source, R.id.ll_title, "field 'layout'");
    target.layout = finder.castView(view, R.id.ll_title, "field 'layout'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected PpointAdapter$VH$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new PpointAdapter$VH$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PpointAdapter.VH> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes this unbinder single-use and frees the holder reference.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind set, in the same order.
     */
    protected void unbind(T target) {
      target.tv_number = null;
      target.tv_name = null;
      target.tv_diatance = null;
      target.tv_address = null;
      target.tv_phonenum = null;
      target.tv_biaoji = null;
      target.layout = null;
    }
  }
}
