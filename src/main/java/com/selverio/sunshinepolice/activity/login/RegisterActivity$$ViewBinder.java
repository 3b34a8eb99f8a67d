/*
 * Binds the register screen's layout views into RegisterActivity's fields using Butter Knife's
 * Finder. The five clickable views also get debouncing click listeners that all forward to the
 * activity's single onClick. bind first creates an InnerUnbinder and stores each clickable view in
 * it as that view is found. Calling unbind later removes those listeners from the stored views and
 * nulls every bound field. An unbinder can be used once, and a second unbind call throws.
 */
package com.selverio.sunshinepolice.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.selverio.sunshinepolice.R;

/**
 * The type parameter lets the same binder serve RegisterActivity or a subclass, and every field it
 * writes must be visible in this package.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded in
        // it as soon as it is found.
        InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails with the given description string if the id is not in the
        // source's layout, so a missing view stops binding at this point.
        View view = finder.findRequiredView(source, R.id.ib_titlebar_back, "field 'ibTitlebarBack' and method 'onClick'");
        // castView converts the found view to the field's declared type, and it reports the
        // description if the view's class does not match.
        target.ibTitlebarBack = finder.castView(view, R.id.ib_titlebar_back, "field 'ibTitlebarBack'");
        // The raw view is kept here so unbind can clear its listener after the activity's field
        // has already been set to null.
        unbinder.ibTitlebarBackView = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // one has been processed, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // Every listener calls the same target method, and the activity's switch on the
                // view id decides what the click does.
                target.onClick(view);
            }
        });
        // Views without a click method are only assigned to the field and are not recorded in the
        // unbinder, because there is no listener to detach.
        view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        view = finder.findRequiredView(source, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
        target.imgbtnTitlebarTool = finder.castView(view, R.id.imgbtn_titlebar_tool, "field 'imgbtnTitlebarTool'");
        view = finder.findRequiredView(source, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
        target.btnTitlebarRight = finder.castView(view, R.id.btn_titlebar_right, "field 'btnTitlebarRight'");
        view = finder.findRequiredView(source, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
        target.llTitlebarRight = finder.castView(view, R.id.ll_titlebar_right, "field 'llTitlebarRight'");
        view = finder.findRequiredView(source, R.id.sp_register_type, "field 'spRegisterType'");
        target.spRegisterType = finder.castView(view, R.id.sp_register_type, "field 'spRegisterType'");
        view = finder.findRequiredView(source, R.id.et_register_phoneNo, "field 'etRegisterPhoneNo'");
        target.etRegisterPhoneNo = finder.castView(view, R.id.et_register_phoneNo, "field 'etRegisterPhoneNo'");
        view = finder.findRequiredView(source, R.id.et_register_psw, "field 'etRegisterPsw'");
        target.etRegisterPsw = finder.castView(view, R.id.et_register_psw, "field 'etRegisterPsw'");
        view = finder.findRequiredView(source, R.id.et_once_psw, "field 'etOncePsw'");
        target.etOncePsw = finder.castView(view, R.id.et_once_psw, "field 'etOncePsw'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.et_register_name, "field 'etRegisterName'");
        target.etRegisterName = finder.castView(view, R.id.et_register_name, "field 'etRegisterName'");
        view = finder.findRequiredView(source, R.id.tv_id_faren, "field 'tvIdFaren'");
        target.tvIdFaren = finder.castView(view, R.id.tv_id_faren, "field 'tvIdFaren'");
        view = finder.findRequiredView(source, R.id.et_id_faren, "field 'etIdFaren'");
        target.etIdFaren = finder.castView(view, R.id.et_id_faren, "field 'etIdFaren'");
        view = finder.findRequiredView(source, R.id.tv_email_id, "field 'tvEmailId'");
        target.tvEmailId = finder.castView(view, R.id.tv_email_id, "field 'tvEmailId'");
        view = finder.findRequiredView(source, R.id.tv_last_star, "field 'tvLastStar'");
        target.tvLastStar = finder.castView(view, R.id.tv_last_star, "field 'tvLastStar'");
        view = finder.findRequiredView(source, R.id.et_email_id, "field 'etEmailId'");
        target.etEmailId = finder.castView(view, R.id.et_email_id, "field 'etEmailId'");
        // The register button's listener leads to validation and the network request, so
        // debouncing keeps a double tap from sending two registrations.
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        unbinder.btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The scroll view is bound under the field name scrollView, which differs from its id, so
        // the description names the field.
        view = finder.findRequiredView(source, R.id.sv_register, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.sv_register, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.ib_oval, "field 'ibOval' and method 'onClick'");
        target.ibOval = finder.castView(view, R.id.ib_oval, "field 'ibOval'");
        unbinder.ibOvalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onClick'");
        target.tvPrivacyAgreement = finder.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'");
        unbinder.tvPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.et_verification, "field 'etVerification'");
        target.etVerification = finder.castView(view, R.id.et_verification, "field 'etVerification'");
        // The send-code view is clickable and also has its text driven later by the countdown
        // timer in the activity.
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
        unbinder.tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The caller must keep this unbinder to release the views, because nothing else holds it.
        return unbinder;
    }

    /**
     * Creating the unbinder through this protected factory lets a subclass binder return its own
     * InnerUnbinder subclass.
     */
    protected RegisterActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new RegisterActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target and the five views that received listeners. A null target means the
     * bindings have already been cleared.
     */
    protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
        private T target;
        View ibTitlebarBackView;
        View btnRegisterView;
        View ibOvalView;
        View tvPrivacyAgreementView;
        View tvSendView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * This is the public entry point, and it enforces single use: once target is null, any
         * further call throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Target is cleared only after the per-field clearing has finished, which marks
                // this unbinder as spent.
                this.target = null;
            }
        }

        /**
         * Clears the bindings in the same order bind created them. Each listener is removed
         * through the stored view, and every activity field is nulled so the activity no longer
         * references the views.
         */
        protected void unbind(T target) {
            this.ibTitlebarBackView.setOnClickListener(null);
            target.ibTitlebarBack = null;
            target.tvTitlebarTitle = null;
            target.imgbtnTitlebarTool = null;
            target.btnTitlebarRight = null;
            target.llTitlebarRight = null;
            target.spRegisterType = null;
            target.etRegisterPhoneNo = null;
            target.etRegisterPsw = null;
            target.etOncePsw = null;
            target.tvName = null;
            target.etRegisterName = null;
            target.tvIdFaren = null;
            target.etIdFaren = null;
            target.tvEmailId = null;
            target.tvLastStar = null;
            target.etEmailId = null;
            this.btnRegisterView.setOnClickListener(null);
            target.btnRegister = null;
            target.scrollView = null;
            this.ibOvalView.setOnClickListener(null);
            target.ibOval = null;
            this.tvPrivacyAgreementView.setOnClickListener(null);
            target.tvPrivacyAgreement = null;
            target.etVerification = null;
            this.tvSendView.setOnClickListener(null);
            target.tvSend = null;
        }
    }
}
