/*
 * Base activity that runs Hilt injection before the base onCreate, so injected fields are already
 * set when BaseActivity's onCreate and subclass code run. inject asks the lazily created activity
 * component manager for its component, casts it to SaltPointDetailyInjector and injects this
 * activity as a SaltPointDetailyActivity. The view-model factory comes from Hilt's activity
 * factory when one is returned, otherwise from the base class.
 */
package com.telveria.module_saltpoint;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SaltPointDetailyActivity<T extends ViewBinding> extends BaseActivity<T>
        implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    Hilt_SaltPointDetailyActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so fields are populated before the base
        // class's onCreate executes.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock keeps one manager per activity; the volatile
        // field lets other threads see it fully built.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    protected void inject() {
        ((SaltPointDetailyInjector) generatedComponent())
                .inject(((SaltPointDetailyActivity) UnsafeCasts.unsafeCast(this)));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null result falls back to the base class factory.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
