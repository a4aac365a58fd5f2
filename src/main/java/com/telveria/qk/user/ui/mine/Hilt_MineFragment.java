/*
 * Base for MineFragment that wires it into Hilt injection on top of LazyFragment's binding setup.
 * On attach, the host context is wrapped once and the fragment's members are injected through the
 * component from a lazily created FragmentComponentManager. The same wrapped context is returned
 * by getContext and wraps the layout inflater. View models default to Hilt's fragment factory when
 * one is available. The component manager is created at most once, under double-checked locking on
 * componentLock.
 */
package com.telveria.qk.user.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.LazyFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_MineFragment<T extends ViewBinding> extends LazyFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach, and getContext returns it, so getContext yields null before
   * onAttach.
   */
  private ContextWrapper contextWrapper;

  /**
   * volatile so the unlocked read in onCleanup sees a fully built manager.
   */
  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return onCleanup();
  }

  /**
   * Constructs a {@link LazyFragment}
   *
   * @param bindingFactory the factory to create the binding
   */
  Hilt_MineFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    lazyLoad();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching is allowed only when the existing wrapper's activity is this same activity; a
    // different one fails the check with IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    lazyLoad();
  }

  // Wraps the host context once and injects this fragment's members.
  private void lazyLoad() {
    // The null check makes injection run only once, even though both onAttach overloads call this
    // method.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectFragment();
    }
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views inflated for this fragment see the Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent()  {
    return onCleanup().generatedComponent();
  }

  protected FragmentComponentManager onReset() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager onCleanup() {
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = onReset();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected void injectFragment() {
    ((MineFragmentInjector) generatedComponent()).inject((MineFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return baseFactory != null
        ? baseFactory
        : super.getDefaultViewModelProviderFactory();
  }
}
