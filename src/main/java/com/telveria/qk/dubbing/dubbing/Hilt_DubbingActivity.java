/*
 * Base activity for DubbingActivity that creates its activity component on first use, injects the
 * activity from it and supplies the component's view model factory. onCreate runs injectActivity
 * before the superclass onCreate. injectActivity gets the component through componentManager,
 * which builds the manager once under a lock and returns the same one afterwards.
 */
package com.telveria.qk.dubbing.dubbing;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class that injects {@link DubbingActivity} from its Hilt component before
 * {@code onCreate}.
 */
public abstract class Hilt_DubbingActivity<T extends ViewBinding> extends BaseActivity<T> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /** The lazily-initialized component manager. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Acts as the lock for creating componentManager, so callers that race on first use all receive
   * a single manager.
   */
  private final Object componentManagerLock = new Object();

  Hilt_DubbingActivity(Function1<? super LayoutInflater, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injects first so the dubbingService field is already set when the superclass onCreate runs.
    injectActivity();
    super.onCreate(savedInstanceState);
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
    // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
    // inner check keeps a thread that waited on the lock from overwriting a manager another thread
    // just created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to DubbingActivityInjector and this object to DubbingActivity; the cast
   * holds only when the runtime object is a DubbingActivity.
   */
  protected void injectActivity() {
    ((DubbingActivityInjector) generatedComponent()).inject((DubbingActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory derived from this activity's component and falls back to the superclass
    // default only when the lookup returns null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
