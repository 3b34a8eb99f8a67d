/*
 * Binds the case-number field, the identity-number field and the query button of the query screen,
 * and routes button taps to the activity's onClick through a debouncing listener. The button view
 * is also stored in InnerUnbinder so that unbind can detach that listener before it nulls the
 * fields. unbind may run only once.
 */
package com.selverio.sunshinepolice.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;

public class CompensationQueryActivity$$ViewBinder<T extends com.selverio.sunshinepolice.activity.CompensationQueryActivity> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.et_ajbh, "field 'etAjbh'");
        target.etAjbh = (ContainsEmojiEditText) finder.castView(view, R.id.et_ajbh, "field 'etAjbh'");
        view = finder.findRequiredView(source, R.id.et_idcard, "field 'etIdcard'");
        target.etIdcard = (ContainsEmojiEditText) finder.castView(view, R.id.et_idcard, "field 'etIdcard'");
        // The description names both the field and the method because this one lookup serves both
        // the field assignment and the click handler; a missing view fails with that text.
        view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
        target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
        // Held here so that unbind can still reach the view to clear its listener after
        // target.btnQuery is set to null.
        unbinder.btnQueryView = view;
        // A debouncing listener is used so that rapid repeat taps do not start several queries at
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends com.selverio.sunshinepolice.activity.CompensationQueryActivity> implements Unbinder {
        private T target;

        View btnQueryView;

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
            target.etAjbh = null;
            target.etIdcard = null;
            // The listener is removed before the field is nulled. The anonymous listener captures
            // target, so leaving it on the view would keep the activity reachable from that view.
            btnQueryView.setOnClickListener(null);
            target.btnQuery = null;
        }
    }
}
