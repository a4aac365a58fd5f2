/*
 * Base for the login activity that connects it to Hilt. It passes the view-binding inflater
 * straight to BaseActivity and builds an activity component manager on first use. In onCreate it
 * asks the resulting component to fill the subclass's injected fields. Default ViewModel creation
 * goes through Hilt's activity factory. The component manager is the one piece of shared state;
 * generatedComponent, inject and onCreate all reach it through componentManager().
 */
package com.telveria.qk.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_LoginActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(); volatile so a thread that reads it as non-null also sees
     * the fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    /** Lock for {@link #activityComponentManager}. */
    private final Object lock = new Object();

    Hilt_LoginActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    // Members are injected before the base class runs its onCreate.
    @Override
    protected void onCreate(Bundle bundle) {
        inject();
        super.onCreate(bundle);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook used by componentManager(), which calls it only while holding the lock and
     * only when no manager has been stored yet.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking to initialize the component manager
        if (activityComponentManager == null) {
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Works only when the concrete subclass is LoginActivity, because both the component and this
     * are cast to the login-specific types; it runs from onCreate before super.onCreate.
     */
    protected void inject() {
        ((LoginActivityInjector) generatedComponent()).inject((LoginActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wins; if it returns null, the factory from BaseActivity or its
        // parents is used instead.
        ViewModelProvider.Factory factory =
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        return factory != null
            ? factory
            : super.getDefaultViewModelProviderFactory();
    }
}
