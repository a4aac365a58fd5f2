/*
 * Base for the SMS login fragment that connects it to Hilt. The first onAttach wraps the host
 * context and injects the subclass's fields through a fragment component manager created on
 * demand; repeated attaches keep the first wrapper. Both getContext and the inflater expose
 * Hilt-wrapped contexts. ViewModels come from Hilt's fragment factory when one exists. The
 * onAttach(Activity) overload refuses a reattach to a different activity.
 */
package com.telveria.qk.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseFragment;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_LoginSMSFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach and then fixed for the life of the instance; getContext returns
     * it as is.
     */
    private ContextWrapper contextWrapper;

    /**
     * Created once by getFragmentComponentManager; volatile so the unlocked read in that method is
     * valid.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    /** Lock for {@link #fragmentComponentManager}. */
    private final Object lock = new Object();
    @Override
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getFragmentComponentManager();
    }

    Hilt_LoginSMSFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A non-null wrapper means an earlier attach happened, and its activity must match the one
        // passed now; a mismatch makes checkState fail with the message below.
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
    }

    // Wraps the context once and injects members on first attach.
    private void initContextWrapper() {
        // Either onAttach overload may arrive here, and this guard runs the wrap and the injection
        // only the first time.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is made per call around the base class's inflater, so inflated views see
        // this fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getFragmentComponentManager() {
        // Double-checked locking to initialize the component manager
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Requires the concrete subclass to be LoginSMSFragment; runs once, from initContextWrapper,
     * after the context wrapper exists.
     */
    protected void inject() {
        ((LoginSMSFragmentInjetor) generatedComponent()).inject((LoginSMSFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to BaseFragment's factory when Hilt's fragment factory returns null.
        ViewModelProvider.Factory factory =
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null
            ? factory
            : super.getDefaultViewModelProviderFactory();
    }
}
