/*
 * Wires MainActivity's five menu LinearLayouts and its centre ImageView to views found in the
 * given source, and routes a click on any of the five menu views to the activity's single
 * onClick(View) method. bind fills the target's fields and records each clickable view in an
 * InnerUnbinder, which it returns. Calling unbind on that object later detaches the listeners and
 * nulls the same fields. bind must run before the fields are read, and unbind can run only once
 * per bind.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class MainActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder            bind  ( final Finder finder, final T target, Object source ){
    InnerUnbinder unbinder = createUnbinder(target);
    View  view;
    view = finder.findRequiredView(source, R.id.policeRecord, "field 'policeRecord' and method 'onClick'");
    target.policeRecord = finder.castView(view, R.id.policeRecord, "field 'policeRecord'");
    unbinder.view2131755309 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.caseStatus, "field 'caseStatus' and method 'onClick'");
    target.caseStatus = finder.castView(view, R.id.caseStatus, "field 'caseStatus'");
    unbinder.view2131755310 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.administrativePenalty, "field 'administrativePenalty' and method 'onClick'");
    target.administrativePenalty = finder.castView(view, R.id.administrativePenalty, "field 'administrativePenalty'");
    unbinder.view2131755312 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.administrativeReview, "field 'administrativeReview' and method 'onClick'");
    target.administrativeReview = finder.castView(view, R.id.administrativeReview, "field 'administrativeReview'");
    unbinder.view2131755313 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lawsAndRegulations, "field 'lawsAndRegulations' and method 'onClick'");
    target.lawsAndRegulations = finder.castView(view, R.id.lawsAndRegulations, "field 'lawsAndRegulations'");
    // The unbinder fields are keyed by view, not by binding order: view2131755311 holds
    // lawsAndRegulations, although it is filled last among the five.
    unbinder.view2131755311 = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The centre image gets no listener, so the unbinder keeps no reference to it and unbind only
    // nulls the field.
    view = finder.findRequiredView(source, R.id.centerImageView, "field 'centerImageView'");
    target.centerImageView = finder.castView(view, R.id.centerImageView, "field 'centerImageView'");
    return unbinder;
  }

  /** Creates a unbinder instance bound to the given target. */
  protected InnerUnbinder<T> createUnbinder  ( T target ){
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views between bind and unbind; a null target marks
   * bindings that were already cleared.
   */
  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.MainActivity> implements Unbinder {
    private T target;

    View view2131755309;

    View view2131755310;

    View view2131755312;

    View view2131755313;

    View view2131755311;

    protected InnerUnbinder(T  target) {
      this.target = target;
    }

    @Override public final void unbind(  ) {
      // A second unbind call finds target already null and throws rather than touching views whose
      // listeners are already removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T  target) {
      // Each listener is detached before its field is nulled, so a click that arrives after
      // unbinding no longer reaches onClick.
      view2131755309.setOnClickListener(null);
      target.policeRecord = null;

      view2131755310.setOnClickListener(null);
      target.caseStatus = null;

      view2131755312.setOnClickListener(null);
      target.administrativePenalty = null;

      view2131755313.setOnClickListener(null);
      target.administrativeReview = null;

      view2131755311.setOnClickListener(null);
      target.lawsAndRegulations = null;

      target.centerImageView = null;
    }
  }
}
