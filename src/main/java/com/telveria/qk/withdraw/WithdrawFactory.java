/*
 * Dagger factory whose get and create each build a new WithdrawRouter; only the factory itself is
 * shared, created lazily on the first getInstance call.
 */
package com.telveria.qk.withdraw;

import dagger.internal.Factory;

public final class WithdrawFactory implements Factory {
    @Override
    public Object get() {
        return create();
    }

    public WithdrawRouter create() {
        return createPresenter();
    }

    public static WithdrawFactory getInstance() {
        return WithdrawFactory.SingletonHolder.INSTANCE;
    }

    public static WithdrawRouter createPresenter() {
        return new WithdrawRouter();
    }


    private static final class SingletonHolder {
        private static final WithdrawFactory INSTANCE = new WithdrawFactory();
    }
}
