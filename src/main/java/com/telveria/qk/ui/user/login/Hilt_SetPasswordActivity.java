/*
 * Base class for SetPasswordActivity that links it to a Hilt activity component. Injection happens
 * at the start of onCreate, before the parent's onCreate. inject gets the component from a
 * component manager created lazily once and passes the activity to injectSetPasswordActivity.
 * ViewModels get Hilt's default factory when one exists, and otherwise the inherited one.
 */
package com.telveria.qk.ui.user.login;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.framework.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SetPasswordActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile is what makes the unlocked check in getComponentManager see a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_SetPasswordActivity(Function1<? super LayoutInflater, ? extends T> viewBindingFactory) {
        super(viewBindingFactory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that injected members are ready for the parent's setup and
        // anything it calls.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily created with double-checked locking.
    protected final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The cast requires the concrete subclass to be SetPasswordActivity, or a ClassCastException
     * is thrown.
     */
    protected void inject() {
        ((SetPasswordActivity_GeneratedInjector) generatedComponent()).injectSetPasswordActivity((SetPasswordActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // When DefaultViewModelFactories returns null, the factory from BaseActivity is used.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
