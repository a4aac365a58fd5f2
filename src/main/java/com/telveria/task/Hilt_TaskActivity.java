/*
 * Base layer for TaskActivity that adds dependency injection: onCreate first asks the activity
 * component for a TaskActivityInjector and injects this activity, then runs the normal
 * BaseActivity startup. The component manager is created once per activity on first use and then
 * cached. ViewModels built through the default factory come from the injection framework's factory
 * whenever it supplies one.
 */
package com.telveria.task;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_TaskActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written under the lock is fully visible to threads that later read
   * it without locking.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  Hilt_TaskActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that injected fields are already set when the base
    // startup runs.
    injectActivity();
    super.onCreate(savedInstanceState);
  }

  protected void injectActivity() {
    ((TaskActivityInjector) this.generatedComponent()).inject((TaskActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: once the field is set, the unlocked read skips the lock. The second
    // check inside the lock stops two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    // A null result means the framework supplies no factory here, so the base class default is
    // used instead.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
