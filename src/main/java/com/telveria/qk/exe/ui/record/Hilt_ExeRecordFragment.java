/*
 * Injects the record fragment with Hilt when it is first attached. The first onAttach call builds
 * a context wrapper from the host context via FragmentComponentManager, keeps it and calls inject.
 * inject casts the lazily created fragment component to ExeRecordFragmentInjector. getContext
 * returns the stored wrapper, inflaters are built over their own wrapped context, and Hilt's
 * fragment ViewModel factory is used when it exists.
 */
package com.telveria.qk.exe.ui.record;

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

public abstract class Hilt_ExeRecordFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Stays null before attach. Being set doubles as the flag that this fragment has been
     * injected.
     */
    private ContextWrapper contextWrapper;

    // Generated component holder state.
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object componentManagerLock = new Object();

    /**
     * Package-private, which keeps the subclass that inject casts to, ExeRecordFragment, within
     * this package.
     */
    Hilt_ExeRecordFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach goes first so that super.getContext() is available when injectIfNecessary
        // wraps it.
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, the activity it resolves to must equal the one being
        // attached now; otherwise checkState throws with the message below.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    /**
     * Sets the Context for the Fragment and injects if necessary.
     */
    private void injectIfNecessary() {
        // Only the first call with a null wrapper injects. A second onAttach call for the same
        // attach finds it set and does nothing.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns the wrapped Context for the Fragment, or null before it is attached.
     */
    @Override
    public Context getContext() {
        // Returns the stored wrapper rather than super.getContext(). This class never resets it
        // after it is set.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater from super in a fresh context wrapper on every call; contextWrapper
        // is not reused here.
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

    /**
     * Returns the componentManager, creating it on first use.
     */
    public final FragmentComponentManager getComponentManager() {
        // Volatile fast path plus a recheck under componentManagerLock, so exactly one manager is
        // created and then reused.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    protected void inject() {
        ((ExeRecordFragmentInjector) generatedComponent()).inject(UnsafeCasts.<ExeRecordFragment>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory only when Hilt gives null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
