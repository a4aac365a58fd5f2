/*
 * Dagger factory for FixingController. get and newInstance build a new controller on every call,
 * while getInstance returns one shared factory that the nested holder class creates on first use.
 */
package com.telveria.fixing;

import dagger.internal.Factory;

@SuppressWarnings(
    value = {
        "unchecked",
        "rawtypes"
    }
)
public final class FixingControllerFactory implements Factory<FixingController> {
    @Override
    public FixingController get() {
        return newInstance();
    }

    public static FixingControllerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static FixingController newInstance() {
        return new FixingController();
    }

    private static final class SingletonHolder {
        private static final FixingControllerFactory INSTANCE = new FixingControllerFactory();
    }
}
