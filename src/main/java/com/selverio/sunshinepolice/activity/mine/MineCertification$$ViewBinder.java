/*
 * Binds MineCertification's title, its two input fields and its two clickable views, routing both
 * clicks to the single target.onClick(View). The back button is stored as a field and also given a
 * listener. The save button only gets a listener, so its view is kept only in the unbinder. unbind
 * removes both listeners and nulls the four fields, and a second call throws.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MineCertification$$ViewBinder<T extends MineCertification> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
    target.ibTitlebarBack = finder.<ImageButton>castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
    unbinder.ibTitlebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can switch on its id to tell back
        // from save.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.tvTitlebarTitle = finder.<TextView>castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.et_ceritivation_name, "field 'etCeritivationName'");
    target.etCeritivationName = finder.<EditText>castView(view, R.id.et_ceritivation_name, "field 'etCeritivationName'");
    view = finder.findRequiredView(source, R.id.et_ceritivation_id, "field 'etCeritivationId'");
    target.etCeritivationId = finder.<EditText>castView(view, R.id.et_ceritivation_id, "field 'etCeritivationId'");
    // No field receives this view. The description string names only the method, and Butter Knife
    // uses it in the error it raises if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    unbinder.btnSaveView = view;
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

  protected static class InnerUnbinder<T extends MineCertification> implements Unbinder {
    private T target;

    View ibTitlebarBackView;

    /**
     * Held only here so that unbind can clear the save button's listener, because the activity has
     * no field for that button.
     */
    View btnSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ibTitlebarBackView.setOnClickListener(null);
      target.ibTitlebarBack = null;
      target.tvTitlebarTitle = null;
      target.etCeritivationName = null;
      target.etCeritivationId = null;
      // The save button's listener is cleared through the stored view, since there is no target
      // field to null for it.
      btnSaveView.setOnClickListener(null);
    }
  }
}
