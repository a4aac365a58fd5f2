/*
 * Hooks Hilt member injection into the withdraw activity's lifecycle. onCreate calls inject, which
 * gets the activity component from a lazily built ActivityComponentManager, casts it to
 * WithdrawActivityInjector and fills the fields of the concrete WithdrawActivity.
 * generatedComponent reads from the same cached manager. getDefaultViewModelProviderFactory
 * prefers Hilt's activity factory over the base one.
 */
package com.telveria.qk.withdraw.ui;

public abstract class Hilt_WithdrawActivity<T extends androidx.viewbinding.ViewBinding> extends com.telveria.lib_base.base.BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    private final Object lock = new Object();

    Hilt_WithdrawActivity(kotlin.jvm.functions.Function1<? super android.view.LayoutInflater, ? extends T> function) {
        super(function);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Runs before BaseActivity.onCreate, so any setup there already sees the injected fields.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
 public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected void inject() {
        ((WithdrawActivityInjector) generatedComponent()).inject(((WithdrawActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory only when Hilt returns none.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
