/*
 * Base dialog fragment that ties Hilt field injection to the attach step. On the first onAttach,
 * injectIfNeeded wraps the host context with the fragment component manager and calls inject,
 * which casts the generated component to CouponDialogInjector and injects this fragment as a
 * CouponDialog. Later attaches skip injection because the wrapper is already set. One lazily built
 * component manager is shared by componentManager, generatedComponent and inject. The wrapped
 * context is what getContext returns and what layout inflation uses, and the view-model factory
 * prefers Hilt's fragment factory.
 */
package com.telveria.module_saltpoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_CouponDialog<T extends ViewBinding> extends BaseDialogFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; its being set is what marks the fragment as already injected.
     */
    private ContextWrapper contextWrapper;

    /**
     * Built at most once under componentLock with double-checked locking; volatile so other
     * threads see the finished manager, not a partly built one.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    private final Object componentLock = new Object();

    Hilt_CouponDialog(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A first attach (wrapper still null) or a repeat attach to the same activity passes;
        // attaching to a different activity fails the check and throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Guards inject so it runs once per fragment instance, however many onAttach overloads
        // fire.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach, since the wrapper is only set there.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped too, so views inflated for this fragment see the
        // component-backed context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManager() {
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
        ((CouponDialogInjector) generatedComponent())
                .inject(((CouponDialog) UnsafeCasts.unsafeCast(this)));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // A null result falls back to the base class factory.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
