/*
 * Connects a MyFragment's view fields and click handling to views found in a given source, and
 * returns an object that later undoes that connection. bind looks up each required view by
 * resource id and casts it into the matching field on the target. For nine clickable views it also
 * attaches a debouncing listener that forwards to target.onclick, and records each of those views
 * on the unbinder. The unbinder's unbind clears every field and listener, then drops its target,
 * so a second call throws. The bound fields are usable only between bind and unbind.
 */
package com.selverio.sunshinepolice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {

    /**
     * The quoted description passed to findRequiredView and castView is the text ButterKnife puts
     * in its error when the id is absent or the view has the wrong type, so it names the field,
     * and the method where one is wired.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be stored on it as soon as it
        // is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One variable is reused for every lookup, so each field must be assigned before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
        target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
        target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
        // This description names both the field and the onclick method because this view also gets
        // a listener; the castView call after it names only the field.
        view = finder.findRequiredView(source, R.id.ll_jbxx, "field 'llJbxx' and method 'onclick'");
        target.llJbxx = finder.castView(view, R.id.ll_jbxx, "field 'llJbxx'");
        // Keeping the raw view on the unbinder lets unbind remove the listener without depending
        // on the target's field, which unbind clears.
        unbinder.llJbxxView = view;
        // DebouncingOnClickListener ignores a click that follows another before the next
        // main-thread frame, so a fast double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same onclick, which chooses its action from the
                // clicked view's id.
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_psw, "field 'tvPsw'");
        target.tvPsw = finder.castView(view, R.id.tv_psw, "field 'tvPsw'");
        view = finder.findRequiredView(source, R.id.ll_xgmm, "field 'llXgmm' and method 'onclick'");
        target.llXgmm = finder.castView(view, R.id.ll_xgmm, "field 'llXgmm'");
        unbinder.llXgmmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phoneNo, "field 'tvPhoneNo'");
        target.tvPhoneNo = finder.castView(view, R.id.tv_phoneNo, "field 'tvPhoneNo'");
        view = finder.findRequiredView(source, R.id.sjgl, "field 'sjgl' and method 'onclick'");
        target.sjgl = finder.castView(view, R.id.sjgl, "field 'sjgl'");
        unbinder.sjglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.iv_smrz, "field 'ivSmrz'");
        target.ivSmrz = finder.castView(view, R.id.iv_smrz, "field 'ivSmrz'");
        view = finder.findRequiredView(source, R.id.ll_smrz, "field 'llSmrz' and method 'onclick'");
        target.llSmrz = finder.castView(view, R.id.ll_smrz, "field 'llSmrz'");
        unbinder.llSmrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_lvshi, "field 'tvLvshi'");
        target.tvLvshi = finder.castView(view, R.id.tv_lvshi, "field 'tvLvshi'");
        view = finder.findRequiredView(source, R.id.ll_lsrz, "field 'llLsrz' and method 'onclick'");
        target.llLsrz = finder.castView(view, R.id.ll_lsrz, "field 'llLsrz'");
        unbinder.llLsrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yjfk, "field 'tvYjfk'");
        target.tvYjfk = finder.castView(view, R.id.tv_yjfk, "field 'tvYjfk'");
        view = finder.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onclick'");
        target.yjfk = finder.castView(view, R.id.yjfk, "field 'yjfk'");
        unbinder.yjfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bbxx, "field 'tvBbxx'");
        target.tvBbxx = finder.castView(view, R.id.tv_bbxx, "field 'tvBbxx'");
        view = finder.findRequiredView(source, R.id.ll_bbxx, "field 'llBbxx' and method 'onclick'");
        target.llBbxx = finder.castView(view, R.id.ll_bbxx, "field 'llBbxx'");
        unbinder.llBbxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gywm, "field 'tvGywm'");
        target.tvGywm = finder.castView(view, R.id.tv_gywm, "field 'tvGywm'");
        view = finder.findRequiredView(source, R.id.ll_gywm, "field 'llGywm' and method 'onclick'");
        target.llGywm = finder.castView(view, R.id.ll_gywm, "field 'llGywm'");
        unbinder.llGywmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The logout button follows the same pattern as the rows: field, stored view, forwarding
        // listener.
        view = finder.findRequiredView(source, R.id.btn_loginout, "field 'btnLoginout' and method 'onclick'");
        target.btnLoginout = finder.castView(view, R.id.btn_loginout, "field 'btnLoginout'");
        unbinder.btnLoginoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // This label is display-only, so it gets no listener and is not stored on the unbinder.
        view = finder.findRequiredView(source, R.id.tv_realname_falg, "field 'tvRealnameFalg'");
        target.tvRealnameFalg = finder.castView(view, R.id.tv_realname_falg, "field 'tvRealnameFalg'");
        // The returned unbinder is the only handle for undoing these bindings, so the caller must
        // keep it.
        return unbinder;
    }

    /**
     * A subclass can override this to return its own InnerUnbinder, for example one whose
     * unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
        /**
         * A non-null value means the bindings are live; unbind sets it to null, and that is how a
         * repeated call is detected.
         */
        private T target;

        /**
         * These are the nine views that received listeners in bind. They are package-visible so
         * bind can set them directly.
         */
        View llJbxxView;
        View llXgmmView;
        View sjglView;
        View llSmrzView;
        View llLsrzView;
        View yjfkView;
        View llBbxxView;
        View llGywmView;
        View btnLoginoutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call fails loudly instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target means the unbinder no longer keeps the fragment reachable.
            target = null;
        }

        protected void unbind(T target) {
            target.ibTitlebarBack = null;
            target.tvTitlebarTitle = null;
            target.tvInfo = null;
            // Each listener captures the target, so removing it breaks the view-to-fragment
            // reference before the field itself is cleared.
            llJbxxView.setOnClickListener(null);
            target.llJbxx = null;
            target.tvPsw = null;
            llXgmmView.setOnClickListener(null);
            target.llXgmm = null;
            target.tvPhoneNo = null;
            sjglView.setOnClickListener(null);
            target.sjgl = null;
            target.tvName = null;
            target.ivSmrz = null;
            llSmrzView.setOnClickListener(null);
            target.llSmrz = null;
            target.tvLvshi = null;
            llLsrzView.setOnClickListener(null);
            target.llLsrz = null;
            target.tvYjfk = null;
            yjfkView.setOnClickListener(null);
            target.yjfk = null;
            target.tvBbxx = null;
            llBbxxView.setOnClickListener(null);
            target.llBbxx = null;
            target.tvGywm = null;
            llGywmView.setOnClickListener(null);
            target.llGywm = null;
            btnLoginoutView.setOnClickListener(null);
            target.btnLoginout = null;
            target.tvRealnameFalg = null;
        }
    }
}
