/*
 * Looks up the list, title bar, city selector, two text inputs, type label and type row in the
 * lost-and-found layout and stores each in its activity field. The type row also gets a debounced
 * click listener that calls onClick. Its view is kept in the unbinder so that unbind can detach
 * that listener before nulling the fields. Unbind throws if it is called a second time.
 */
package com.selverio.sunshinepolice.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class LostAndFoundActivity$$ViewBinder<T extends LostAndFoundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_view, "field 'myRecycleView'");
    target.myRecycleView = finder.castView(view, R.id.custom_view, "field 'myRecycleView'");
    view = finder.findRequiredView(source, R.id.titlebar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.titlebar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.selector, "field 'mSelector'");
    target.mSelector = finder.castView(view, R.id.selector, "field 'mSelector'");
    view = finder.findRequiredView(source, R.id.common_searchbar, "field 'commonSearchbar'");
    target.commonSearchbar = finder.castView(view, R.id.common_searchbar, "field 'commonSearchbar'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    // The view is kept here because the activity's llType field is nulled on unbind, yet the
    // listener still has to be removed from this view.
    unbinder.llTypeView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so rapid taps lead to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_didian, "field 'editDidian'");
    target.editDidian = finder.castView(view, R.id.edit_didian, "field 'editDidian'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LostAndFoundActivity> implements Unbinder {
    private T target;

    View llTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target serves as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myRecycleView = null;
      target.mTitleBar = null;
      target.mSelector = null;
      target.commonSearchbar = null;
      // Detaching the listener drops its reference to the target, so the row no longer calls into
      // the activity.
      llTypeView.setOnClickListener(null);
      target.llType = null;
      target.editDidian = null;
      target.tvType = null;
    }
  }
}
