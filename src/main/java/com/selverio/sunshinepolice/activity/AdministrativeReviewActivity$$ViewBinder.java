/*
 * Binds the annotated fields of AdministrativeReviewActivity. bind looks up four required views by
 * resource id in the source, casts each one to its field type and stores it on the target. It then
 * loads the title string from the source's resources. It returns an InnerUnbinder that holds the
 * target; the first unbind call nulls the four view fields and drops the target, and any later
 * call throws.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class AdministrativeReviewActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.AdministrativeReviewActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a description naming the field, so a missing id or wrong view type raises
    // an error that points at that field.
    view = (View) finder.findRequiredView(source, R.id.custom_view, "field 'myRecycleView'");
    target.myRecycleView = (MyRecycleView) finder.castView(view, R.id.custom_view, "field 'myRecycleView'");
    view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'mTitleBar'");
    target.mTitleBar = (CommonTitleBar) finder.castView(view, R.id.titlebar, "field 'mTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.selector, "field 'mSelector'");
    target.mSelector = (CommonCitySpinner) finder.castView(view, R.id.selector, "field 'mSelector'");
    view = (View) finder.findRequiredView(source, R.id.common_searchbar, "field 'commonSearchbar'");
    target.commonSearchbar = (ContainsEmojiEditText) finder.castView(view, R.id.common_searchbar, "field 'commonSearchbar'");
    // The string resource is read through the source's context, so the title needs no view lookup.
    Context context = finder.getContext(source);
    target.title = context.getResources().getString(R.string.legal_administrativereview);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.AdministrativeReviewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so unbinding works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view fields are cleared; title keeps its string.
     */
    protected void unbind(T target) {
        target.myRecycleView = null;
      target.mTitleBar = null;
      target.mSelector = null;
      target.commonSearchbar = null;
    }
  }
}
