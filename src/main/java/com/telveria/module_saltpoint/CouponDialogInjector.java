/*
 * Declares the inject call a component uses for CouponDialog.
 */
package com.telveria.module_saltpoint;

public interface CouponDialogInjector {
    void inject(CouponDialog couponDialog);
}
