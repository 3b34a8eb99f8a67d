/*
 * Binds the four views of the compensation results screen into fields of the activity, and clears
 * them again on unbind. bind looks up each view by id with findRequiredView, which fails with the
 * given field description when the view is absent. It then casts the view to the field's type and
 * assigns it. The returned InnerUnbinder keeps the target so that unbind can null those same four
 * fields.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.CommonCitySpinner;
import com.selverio.sunshinepolice.common.CommonTitleBar;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.common.MyRecycleView;

public class CompensationActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.CompensationActivity> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.titlebar, "field 'mTitleBar'");
        target.mTitleBar = (CommonTitleBar) finder.castView(view, R.id.titlebar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.common_searchbar, "field 'commonSearchbar'");
        target.commonSearchbar = (ContainsEmojiEditText) finder.castView(view, R.id.common_searchbar, "field 'commonSearchbar'");
        view = finder.findRequiredView(source, R.id.selector, "field 'mSelector'");
        target.mSelector = (CommonCitySpinner) finder.castView(view, R.id.selector, "field 'mSelector'");
        view = finder.findRequiredView(source, R.id.custom_view, "field 'myRecycleView'");
        target.myRecycleView = (MyRecycleView) finder.castView(view, R.id.custom_view, "field 'myRecycleView'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder may return an InnerUnbinder subclass that also clears extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.CompensationActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, so a second unbind call throws
            // instead of resetting the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTitleBar = null;
            target.commonSearchbar = null;
            target.mSelector = null;
            target.myRecycleView = null;
        }
    }
}
