/*
 * Base class for SwitchHostActivity that connects it to a Hilt activity component. onCreate
 * injects the activity before the parent onCreate runs. inject reaches the component through a
 * component manager built once on first use and passes the activity to injectSwitchHostActivity.
 * The default view model factory is Hilt's when it supplies one, and otherwise the inherited
 * factory.
 */
package com.telveria.qk.ui.switchhost;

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

public abstract class Hilt_SwitchHostActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile so that the unlocked null check never sees a manager that is only partly built.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_SwitchHostActivity(Function1<? super LayoutInflater, ? extends T> viewBindingFactory) {
        super(viewBindingFactory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so injected members are already set when super.onCreate and
        // anything it triggers use them.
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
     * The cast assumes the concrete subclass is SwitchHostActivity. Any other subclass fails here
     * with a ClassCastException.
     */
    protected void inject() {
        ((SwitchHostActivity_GeneratedInjector) generatedComponent()).injectSwitchHostActivity((SwitchHostActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // A null result falls through to the factory inherited from BaseActivity.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
