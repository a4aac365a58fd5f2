/*
 * Base class that wires ModifyGradeDialog into Hilt. Injection runs on the first attach:
 * initInjection wraps the host context in a ContextWrapper tied to the fragment's component and
 * then injects fields. A non-null wrapper means injection has already run, so later attaches skip
 * it. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views
 * see this fragment's component. The older onAttach(Activity) path also checks that a re-attach
 * comes from the same activity. A lazily built FragmentComponentManager supplies the component for
 * injection and for the default view model factory.
 */
package com.telveria.qk.user.ui.userinfo;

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

public abstract class Hilt_ModifyGradeDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked initialisation in getComponentManager gives other
     * threads a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    // Component-aware wrapper around the host context, set on first attach.
    private ContextWrapper contextWrapper;

    Hilt_ModifyGradeDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for a single attach, and the null check in initInjection
        // ensures injection happens only once.
        initInjection();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Once the dialog has been injected, the activity behind the existing wrapper must be the
        // activity now attaching. Otherwise the check fails with this message, which rejects a
        // dialog carried over to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
    }

    private void initInjection() {
        if (contextWrapper == null) {
            // Built from super.getContext(), because this class's own getContext returns the
            // wrapper, which is still null at this point. Assigning the field also marks the
            // dialog as injected, so a later attach skips both steps.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach, because the wrapper is only created in
        // initInjection.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater's context anew, so views inflated here resolve against
        // this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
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
        ((ModifyGradeDialogInjector) generatedComponent()).inject(((ModifyGradeDialog) UnsafeCasts.unsafeCast(this)));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        // Returns the same lazily built manager under the interface's method name.
        return getComponentManager();
    }
}
