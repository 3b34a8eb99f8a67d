/*
 * Connects a CaseStatusActivity to its layout: the case-number and ID inputs are cast into their
 * fields, and the search button and QR-code row get debounced listeners that call doSearch and
 * onClick() with no argument. Both clickable views are recorded on the InnerUnbinder so unbind can
 * detach their listeners before nulling the fields. unbind works once, and a second call throws.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class CaseStatusActivity$$ViewBinder<T extends CaseStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.caseNoEdit, "field 'caseNoEdit'");
    target.caseNoEdit = finder.castView(view, R.id.caseNoEdit, "field 'caseNoEdit'");
    view = finder.findRequiredView(source, R.id.identification, "field 'identification'");
    target.identification = finder.castView(view, R.id.identification, "field 'identification'");
    view = finder.findRequiredView(source, R.id.caseStatusButton, "field 'caseStatusButton' and method 'doSearch'");
    target.caseStatusButton = finder.castView(view, R.id.caseStatusButton, "field 'caseStatusButton'");
    // Needed later because unbind nulls caseStatusButton but must still clear this view's
    // listener.
    unbinder.caseStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
    // The field is llQrcode while the id is ll_qrcode; the description uses the field name.
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onClick'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    unbinder.llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view is not passed on.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CaseStatusActivity> implements Unbinder {
    private T target;

    View caseStatusView;
    View llQrcodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so reaching this line means unbind ran already.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.caseNoEdit = null;
      target.identification = null;
      // Listeners are removed through the recorded views because the fields are nulled right
      // after.
      caseStatusView.setOnClickListener(null);
      target.caseStatusButton = null;
      llQrcodeView.setOnClickListener(null);
      target.llQrcode = null;
    }
  }
}
