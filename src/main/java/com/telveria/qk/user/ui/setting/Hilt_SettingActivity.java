/*
 * Base for SettingActivity that adds Hilt injection on top of BaseActivity's binding setup.
 * onCreate injects members before calling the superclass, using the component from an
 * ActivityComponentManager. That manager is created lazily and at most once, under double-checked
 * locking. View models default to Hilt's activity factory when one is available.
 */
package com.telveria.qk.user.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SettingActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Constructs a {@link BaseActivity}
   *
   * @param bindingFactory the factory to create the binding
   */
  Hilt_SettingActivity(Function1<? super LayoutInflater, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means the injected fields are already set while
    // BaseActivity's onCreate runs.
    injectActivity();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent()  {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists. The second, inside the lock,
    // stops two threads from both creating one. The volatile field makes the published manager
    // visible to other threads.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void injectActivity() {
    ((SettingActivityInjector) generatedComponent()).inject((SettingActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the superclass factory when Hilt returns none.
    return baseFactory != null
        ? baseFactory
        : super.getDefaultViewModelProviderFactory();
  }
}
