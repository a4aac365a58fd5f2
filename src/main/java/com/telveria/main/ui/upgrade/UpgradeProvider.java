/*
 * Supplies UpgradeViewModel objects through a Dagger Factory. Both get and provideUpgrade go
 * through createUpgrade, so every call builds a new view model, while the provider itself is one
 * shared instance held lazily in SingletonHolder.
 */
package com.telveria.main.ui.upgrade;

import dagger.internal.Factory;

/**
 * 升级
 */
public final class UpgradeProvider implements Factory {

    @Override
    public Object get() {
        return provideUpgrade();
    }

    /**
     * 提供升级实体类
     *
     * @return UpgradeViewModel
     */
    public UpgradeViewModel provideUpgrade() {
        return createUpgrade();
    }

    public static UpgradeProvider getInstance() {
        return SingletonHolder.instance;
    }

    public static UpgradeViewModel createUpgrade() {
        return new UpgradeViewModel();
    }

    private static final class SingletonHolder {
        private static final UpgradeProvider instance = new UpgradeProvider();
    }
}
