/*
 * Dagger factory kept as one shared instance; each get call still returns a new
 * CouponDialogHelper.
 */
package com.telveria.module_saltpoint;

import dagger.internal.Factory;

public final class SaltPointServiceFactory implements Factory<CouponDialogHelper> {
    private static final class SingletonHolder {
        /**
         * Built on first use of create; class initialization runs once even under concurrent
         * calls.
         */
        private static final SaltPointServiceFactory INSTANCE = new SaltPointServiceFactory();
    }

    @Override
    public CouponDialogHelper get() {
        return createService();
    }

    public static SaltPointServiceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public CouponDialogHelper createService() {
        return provideService();
    }

    public static CouponDialogHelper provideService() {
        return new CouponDialogHelper();
    }
}
