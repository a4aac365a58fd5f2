package com.telveria.task;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * Base for TaskActivity that creates its dependency component and injects its fields before the
 * base activity's own creation runs.
 */
public abstract class Hilt_TaskActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.c.d {
  private volatile dagger.hilt.android.internal.managers.a_2 cachedComponentManager;

  private final Object componentLock = new Object();

  Hilt_TaskActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection must precede super.onCreate so injected fields are already set when base class
    // setup code uses them.
    injectActivity();
    super.onCreate(savedInstanceState);
  }

  protected void injectActivity() {
    ((TaskActivity_GeneratedInjector) this.generatedComponent()).injectTaskActivity((TaskActivity) dagger.hilt.c.g.a(this));
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }
  @Override
  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock keeps two threads from both creating a manager.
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
    // Prefers the factory from the dependency graph so injected view models get their
    // dependencies; falls back to the default factory when that yields null.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.b.c_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
