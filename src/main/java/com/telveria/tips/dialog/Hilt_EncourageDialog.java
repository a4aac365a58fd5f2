/*
 * Base for a dialog fragment that takes its dependencies from a Hilt fragment component. On the
 * first onAttach, initContext wraps the framework context with FragmentComponentManager and then
 * calls inject, which casts the lazily built generated component to EncourageDialogInjector and
 * injects this object as an EncourageDialog. The same wrapped context is what getContext returns
 * and what the layout inflater is built on. onAttach(Activity) rejects attaching the same instance
 * to a different activity.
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

public abstract class Hilt_EncourageDialog<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach and never cleared afterwards, so inject runs at most once per
   * instance.
   */
  private ContextWrapper baseContext;

  /**
   * volatile so the unlocked first check in getComponentManager sees a fully assigned manager from
   * another thread.
   */
  private volatile FragmentComponentManager savedComponentManager;

  private final Object componentLock = new Object();

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  /**
   * Package-private, so only classes in this package can extend it; the binding function goes
   * unchanged to BaseDialogFragment.
   */
  Hilt_EncourageDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function) {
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
    // A null baseContext means first attach; otherwise the activity behind the stored wrapper must
    // be this one, or checkState throws IllegalStateException.
    boolean attachedToSameActivity = (currentContext == null) || (FragmentComponentManager.findActivity(currentContext) == activity);
    Preconditions.checkState(
        attachedToSameActivity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
  }

  private void initContext() {
    if (baseContext == null) {
      // The wrapper is stored before inject runs, so getContext already returns it while fields
      // are injected.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, since only initContext sets this field.
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapper context so views inflated through it see this
    // fragment's wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Called at most once, under componentLock, from getComponentManager; an override can supply a
   * different manager.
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
    // The cast assumes the generated component implements EncourageDialogInjector;
    // otherwise it throws ClassCastException.
    EncourageDialogInjector injector = ((EncourageDialogInjector) generatedComponent());
    // Unchecked cast: this object is assumed to be an EncourageDialog.
    EncourageDialog localThis = UnsafeCasts.unsafeCast(this);
    injector.inject(localThis);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt returns none.
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }
}
