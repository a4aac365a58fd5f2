/*
 * Base class that attaches a view-binding dialog fragment to Hilt. On the first attach it wraps
 * the host context in a fragment-scoped wrapper and injects the dialog through an
 * AgreementDialogInjector taken from a lazily created component manager. The wrapper then stands
 * in for the fragment's context and is also used to build the layout inflater, so views inflated
 * for this dialog see the fragment's component. Reattaching to a different activity fails a state
 * check.
 */
package com.telveria.main.ui.start;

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

public abstract class Hilt_AgreementDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach; once set, it marks that injection has already happened, so
     * ensureContext never injects twice.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager metadata;

    private final Object metadataLock = new Object();

    Hilt_AgreementDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingLambda) {
        super(viewBindingLambda);
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        return obtainComponentManager();
    }

    @Override
    public void onAttach(Context context) { super.onAttach(context);
        ensureContext(); }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment attached again to a new activity would keep a wrapper around the old
        // one, so a wrapper whose activity differs from this one fails the check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    private void ensureContext() { if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() returns the wrapper, which
            // is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
          }
    }

    @Override
    public Context getContext() { return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views created from this dialog's layout reach the fragment's
        // component through their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() { return obtainComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager obtainComponentManager() { if (metadata == null) {
          synchronized (metadataLock) {
            if (metadata == null) {
              metadata = createComponentManager();
            }
          }
        }
        return metadata;
    }

    protected void inject() { ((AgreementDialogInjector) generatedComponent()).inject(UnsafeCasts.<AgreementDialog>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
