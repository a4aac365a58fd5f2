/*
 * Base for a dialog fragment injected through a Hilt fragment component. The first onAttach call
 * reaches initContext, which builds a FragmentComponentManager context wrapper and then calls
 * inject; inject casts the component, created lazily under a lock, to RestDialogInjector and
 * injects this object as a RestDialog. getContext and the layout inflater both use that wrapper.
 * Attaching the same instance to a second activity fails the state check in onAttach(Activity).
 */
package com.telveria.tips.dialog;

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

public abstract class Hilt_RestDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set once on first attach and never reset, which is what keeps inject from running twice.
   */
  private ContextWrapper baseContext;

  /**
   * volatile because getComponentManager reads it outside the lock before deciding whether to
   * create it.
   */
  private volatile FragmentComponentManager savedComponentManager;

  private final Object componentLock = new Object();

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Package-private constructor; the view-binding factory function is forwarded as is to
   * BaseDialogFragment.
   */
  Hilt_RestDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
    super(function);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = baseContext;
    // Passes on first attach (no wrapper yet) or when the stored wrapper resolves to this same
    // activity; anything else makes checkState throw IllegalStateException.
    boolean attachedToSameActivity = (currentContext == null) || (FragmentComponentManager.findActivity(currentContext) == activity);
    Preconditions.checkState(
        attachedToSameActivity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
  }

  private void initContext() {
    if (baseContext == null) {
      // Assigned before inject, so getContext returns the wrapper during injection.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run initContext.
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context with this fragment so inflated views receive the wrapped
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * getComponentManager calls this once, inside the lock; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking
  public final FragmentComponentManager getComponentManager() {
    if (savedComponentManager == null) {
      synchronized (componentLock) {
        if (savedComponentManager == null) {
          savedComponentManager = createComponentManager();
        }
      }
    }
    return savedComponentManager;
  }

  protected void inject() {
    // Cast fails with ClassCastException unless the generated component implements
    // RestDialogInjector.
    RestDialogInjector injector = ((RestDialogInjector) generatedComponent());
    // Unchecked cast that assumes this object is a RestDialog.
    RestDialog localThis = UnsafeCasts.unsafeCast(this);
    injector.inject(localThis);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Uses the superclass factory when DefaultViewModelFactories yields null.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }
}
