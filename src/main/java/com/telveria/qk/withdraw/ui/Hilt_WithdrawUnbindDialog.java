/*
 * Attaches Hilt injection to the unbind dialog fragment. The first onAttach, through either
 * overload, builds a context wrapper from the host context and then injects. Injection casts the
 * fragment component to WithdrawUnbindDialogInjector to fill the fields of WithdrawUnbindDialog.
 * getContext returns that wrapper, and onGetLayoutInflater wraps the inflater the same way, so
 * inflated views see the Hilt-aware context. One FragmentComponentManager, created lazily on first
 * use, backs componentManager, generatedComponent and inject.
 */
package com.telveria.qk.withdraw.ui;

public abstract class Hilt_WithdrawUnbindDialog<T extends androidx.viewbinding.ViewBinding> extends com.telveria.lib_base.base.BaseDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set once in ensureContext. Before the first onAttach, getContext returns null.
     */
    private android.content.ContextWrapper contextWrapper;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    private final Object lock = new Object();

    @Override
    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    Hilt_WithdrawUnbindDialog(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super java.lang.Boolean, ? extends T> function) {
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
        // Guards against reuse across activities: once the wrapper exists, a later attach must
        // come from the same activity or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(((contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    private void ensureContext() {
        // Both onAttach overloads may run for one attach, so the null check limits wrapping and
        // inject to a single time.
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
        // The inflater is rebuilt on a wrapper so views inflated for this dialog resolve through
        // Hilt.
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
        // Checked outside and again inside the lock, so at most one manager is created and later
        // reads skip the lock.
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
        ((WithdrawUnbindDialogInjector) generatedComponent()).inject(((WithdrawUnbindDialog) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory when it returns one, else the base class factory.
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
