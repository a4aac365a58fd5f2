/*
 * Base class for StudyFragment that connects it to a Hilt fragment component and injects it once,
 * on its first attach. That first onAttach wraps the host context with this fragment, stores the
 * wrapper and then calls inject. inject gets the component from a component manager that is built
 * on first use and hands the fragment to injectStudyFragment. getContext and the layout inflater
 * both expose wrapped contexts. The default view model factory is Hilt's when one is available.
 */
package com.telveria.qk.ui.study;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.framework.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_StudyFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach. Once set, getContext returns it, and it marks injection as done
     * so that a later attach does not inject again.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so that a thread which sees a non-null value at the unlocked check also sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_StudyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
        super(viewBindingFactory);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a first attach the wrapper is null and the comparison short-circuits. On a repeat
        // attach, the activity behind the stored wrapper is compared with the new activity, and
        // the result goes with the message to Preconditions.b.
        Preconditions.b(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the host context and injects only on the first attach.
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the wrapper rather than the raw host context, so this is null before the first
     * attach.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context from super, so views inflated for this fragment get a
        // context tied to the fragment as well as the host.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily created with double-checked locking.
    protected final FragmentComponentManager getComponentManager() {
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
     * Must run only after componentContext is set. The cast assumes the concrete subclass is
     * StudyFragment.
     */
    protected void inject() {
        ((StudyFragment_GeneratedInjector) generatedComponent()).injectStudyFragment((StudyFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // A null from DefaultViewModelFactories means the inherited factory is used instead.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
