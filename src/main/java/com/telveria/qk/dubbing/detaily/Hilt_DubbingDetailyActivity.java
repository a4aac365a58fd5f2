/*
 * Base activity for DubbingDetailyActivity that creates its activity component on first use,
 * injects the activity from that component and supplies the component's view model factory.
 * onCreate calls injectActivity before the superclass onCreate. injectActivity reaches the
 * component through componentManager, which builds the manager once under a lock and reuses it
 * afterwards.
 */
package com.telveria.qk.dubbing.detaily;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base class that injects {@link DubbingDetailyActivity} from its Hilt component before
 * {@code onCreate}.
 */
public abstract class Hilt_DubbingDetailyActivity<T extends ViewBinding> extends BaseActivity<T> implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /** The lazily-initialized component manager. */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Serves as the lock for creating componentManager, so callers that race on first use end up
   * with one shared manager.
   */
  private final Object componentManagerLock = new Object();

  Hilt_DubbingDetailyActivity(
      Function1<? super LayoutInflater, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first so the injected fields are already set when the superclass onCreate
    // runs.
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
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check stops a thread that waited on the lock from replacing a manager another thread has
    // just stored.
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
   * Casts the component to DubbingDetailyInjector and this object to DubbingDetailyActivity, so
   * the cast holds only when the runtime object is that activity.
   */
  protected void injectActivity() {
    ((DubbingDetailyInjector) generatedComponent()).inject((DubbingDetailyActivity) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory built from this activity's component and falls back to the superclass
    // default only when that lookup returns null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
