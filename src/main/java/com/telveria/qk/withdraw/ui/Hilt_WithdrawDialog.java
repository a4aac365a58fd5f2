/*
 * Hooks Hilt member injection into the withdraw dialog fragment. Either onAttach overload calls
 * ensureContext. On the first attach it wraps the host context through FragmentComponentManager
 * and then calls inject, which casts the fragment component to WithdrawDialogInjector and fills
 * WithdrawDialog's fields. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views see the Hilt-aware context. A single component manager is created
 * lazily and shared by componentManager, generatedComponent and inject.
 */
package com.telveria.qk.withdraw.ui;

import android.content.ContextWrapper;

public abstract class Hilt_WithdrawDialog<T extends androidx.viewbinding.ViewBinding> extends com.telveria.lib_base.base.BaseDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first onAttach. getContext returns it directly, so getContext reads null
     * before attach.
     */
    private ContextWrapper contextWrapper;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    private final Object lock = new Object();

    @Override
    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    Hilt_WithdrawDialog(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super java.lang.Boolean, ? extends T> function) {
        super(function);
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContext();
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is attached to a different activity than the one its wrapper was
        // built for.
        dagger.hilt.internal.Preconditions.checkState(((contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    private void ensureContext() {
        // Both onAttach overloads can call this for one attach. The null check makes wrapping and
        // injection happen once per instance.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public android.content.Context getContext() {
        return contextWrapper;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so layouts inflated for this dialog resolve through the
        // Hilt context.
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
 public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The volatile read avoids the lock once the manager exists. The check inside the lock
        // keeps creation to one manager.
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
        ((WithdrawDialogInjector) generatedComponent()).inject(((WithdrawDialog) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wins; the base factory is used only if it returns null.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
