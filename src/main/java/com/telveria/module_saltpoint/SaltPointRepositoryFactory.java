/*
 * Dagger factory kept as one shared instance; each get call still returns a new
 * SaltScorePresenter.
 */
package com.telveria.module_saltpoint;

import dagger.internal.Factory;

public final class SaltPointRepositoryFactory implements Factory<SaltScorePresenter> {
    private static final class SingletonHolder {
        /**
         * The holder defers building the shared factory until create is first called, and class
         * initialization runs once even under concurrent calls.
         */
        private static final SaltPointRepositoryFactory INSTANCE = new SaltPointRepositoryFactory();
    }

    @Override
    public SaltScorePresenter get() {
        return createRepository();
    }

    public static SaltPointRepositoryFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public SaltScorePresenter createRepository() {
        return provideRepository();
    }

    public static SaltScorePresenter provideRepository() {
        return new SaltScorePresenter();
    }
}
