/*
 * Gives ForgetPasswordFragment dependency injection when it attaches to its host. On the first
 * attach it wraps the host context in a component-aware wrapper and calls inject(), which casts
 * the fragment component to ForgetPasswordFragmentInjector and fills the fragment's fields.
 * getContext and onGetLayoutInflater then expose that wrapped context, so lookups and inflated
 * views go through the component. One component manager is built lazily under a lock and backs
 * generatedComponent, componentManager and the view-model factory lookup.
 */
package com.telveria.qk.account.modifypassword;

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

public abstract class Hilt_ForgetPasswordFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach. A non-null value marks that inject() has already run.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in lazyComponentManager shows a fully built
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManagerField;
    private final Object componentManagerLock = new Object();

    protected void inject() {
        ((ForgetPasswordFragmentInjector) generatedComponent()).inject((ForgetPasswordFragment) UnsafeCasts.unsafeCast(this));
    }

    Hilt_ForgetPasswordFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
        super(inflater);
    }

    private void initializeComponentContext() {
        // This guard keeps injection to a single run, even though both onAttach overloads call
        // this method.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity: if a wrapper already exists, it must wrap
        // the same activity that is passed in now.
        Preconditions.checkState(attachedWrapper == null || FragmentComponentManager.findActivity(attachedWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because only initializeComponentContext sets the
        // wrapper.
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment resolve through the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    // A second null check inside the lock stops two racing first callers from each
                    // building a manager.
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when the Hilt lookup returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }
}
