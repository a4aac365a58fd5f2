/*
 * Hilt base class for the GPRS tips dialog, which passes a binding factory up to
 * BaseDialogFragment and injects the dialog once it is first attached. The first attach wraps the
 * host context with the fragment's component context and runs injection through the lazily created
 * component manager. getContext and the layout inflater both hand out that component context, so
 * code inside the dialog sees the fragment's component. A check in onAttach(Activity) rejects a
 * later attach to a different activity, and a Hilt view model factory replaces the default one
 * when Hilt supplies one.
 */
package com.telveria.player.ui.dialog;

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

public abstract class Hilt_GprsTipsDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext; its being non-null marks that injection has already
     * run.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in getComponentManagerImpl publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * The function builds the binding from an inflater, an optional parent and an attach flag; it
     * goes straight to BaseDialogFragment.
     */
    Hilt_GprsTipsDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
        super(function);
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Called after super.onAttach, so super.getContext inside returns the attached host
        // context.
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws an IllegalStateException if a context already exists and belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initializeComponentContext();
    }

    private void initializeComponentContext() {
        // Both onAttach overloads can run for one attach; this check makes the wrapper creation
        // and the injection happen only once.
        if (componentContext == null) {
            // Uses super.getContext because this class's own getContext returns componentContext,
            // which is still null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    // Null until onAttach has set up the component context.
    @Override
    public android.content.Context getContext() {
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this dialog get a context wrapped with the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerImpl().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return getComponentManagerImpl();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getComponentManagerImpl() {
        // Same double-checked creation as in the activity base: the lock is taken only while no
        // manager exists yet.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The component must implement GprsTipsDialogInjector, or this cast throws.
        GprsTipsDialogInjector t = ((GprsTipsDialogInjector) generatedComponent());
        // The runtime instance must be a GprsTipsDialog for inject to receive it.
        GprsTipsDialog v = (GprsTipsDialog) UnsafeCasts.unsafeCast(this);
        t.inject(v);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the framework default when Hilt returns no factory.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

}
