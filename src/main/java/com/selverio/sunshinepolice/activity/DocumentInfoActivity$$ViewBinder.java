package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * Binds the six document-detail views to DocumentInfoActivity fields by id. None of them gets a
 * click listener, so the unbinder holds only the target, and unbind nulls each field once; a
 * second call throws.
 */
public class DocumentInfoActivity$$ViewBinder<T extends DocumentInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each view is required; an absent id or a wrong widget type fails here with the quoted field
    // name in the message.
    view = finder.findRequiredView(source, R.id.tv_orgname, "field 'tvOrgname'");
    target.tvOrgname = finder.castView(view, R.id.tv_orgname, "field 'tvOrgname'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_footer_orgname, "field 'tvFooterOrgname'");
    target.tvFooterOrgname = finder.castView(view, R.id.tv_footer_orgname, "field 'tvFooterOrgname'");
    view = finder.findRequiredView(source, R.id.tv_footer_date, "field 'tvFooterDate'");
    target.tvFooterDate = finder.castView(view, R.id.tv_footer_date, "field 'tvFooterDate'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    // svContent is the ScrollView the activity later gives a watermark background.
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DocumentInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so the error is thrown instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, as this binder set no listeners.
     */
    protected void unbind(T target) {
      target.tvOrgname = null;
      target.tvTitle = null;
      target.tvContent = null;
      target.tvFooterOrgname = null;
      target.tvFooterDate = null;
      target.svContent = null;
    }
  }
}
