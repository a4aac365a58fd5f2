/*
 * Base activity for DubbingWorksActivity that creates its activity component on first use, injects
 * the activity from it and supplies the component's view model factory. onCreate calls
 * injectActivity before the superclass onCreate. injectActivity reaches the component through
 * componentManager, which builds the manager once under a lock and reuses it afterwards.
 */
package com.telveria.qk.dubbing.dubbingworks;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class that injects {@link DubbingWorksActivity} from its Hilt component before
 * {@code onCreate}.
 */
public abstract class Hilt_DubbingWorksActivity<T extends ViewBinding> extends BaseActivity<T> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /** The lazily-initialized component manager. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Serves as the lock for creating componentManager, so racing first callers share one manager.
   */
  private final Object componentManagerLock = new Object();

  Hilt_DubbingWorksActivity(Function1<? super LayoutInflater, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so userInfoProvide is already set when the superclass onCreate runs.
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // inner check stops a thread that waited on the lock from replacing a manager another thread
    // has just stored.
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
   * Casts the component to DubbingWorksActivityInjector and this object to DubbingWorksActivity,
   * so the cast holds only when the runtime object is that activity.
   */
  protected void injectActivity() {
    ((DubbingWorksActivityInjector) generatedComponent()).inject((DubbingWorksActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory built from this activity's component and uses the superclass default
    // only when the lookup yields null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
