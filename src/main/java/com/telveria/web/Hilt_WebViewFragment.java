/*
 * Base class that gives a WebViewFragment Hilt injection and a context that is aware of Hilt. On
 * the first attach it wraps the host context in a Hilt ContextWrapper, stores it, and injects the
 * fragment through the generated WebViewFragmentInjector. Later attaches reuse the stored wrapper.
 * getContext and the layout inflater both hand out wrapped contexts. The FragmentComponentManager
 * is created lazily, once, under componentManagerLock.
 */
package com.telveria.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_WebViewFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock;
    /**
     * Null until the first attach. The shown code never clears it, which is why injection happens
     * at most once per fragment instance.
     */
    private ContextWrapper hiltContext;

    Hilt_WebViewFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
        this.componentManagerLock = new Object();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A second attach to a different activity fails this check. The first attach always
        // passes, because the wrapper is still null then.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }

    private void initContext() {
        // This null check guards both wrapping and injection, so repeated calls through either
        // onAttach overload inject only once.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because it reads only the stored wrapper and never
        // the superclass context.
        return this.hiltContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped too, so views inflated for this fragment get a context tied to
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Uses the same double-checked pattern as in the activity base. The volatile field makes the
     * finished manager visible to other threads.
     */
    public final FragmentComponentManager getComponentManager() {
        // Lazily created once, guarded by double-checked locking
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * The cast to WebViewFragment throws ClassCastException for any subclass that is not a
     * WebViewFragment.
     */
    protected void injectFragment() {
        ((WebViewFragmentInjector) generatedComponent()).inject((WebViewFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the BaseFragment factory when Hilt returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
