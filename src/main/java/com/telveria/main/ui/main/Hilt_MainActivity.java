/*
 * Base class that hooks a view-binding activity into Hilt. On creation it asks its component for a
 * MainActivityInjector and hands it this activity before the superclass's onCreate runs. One
 * component manager, created lazily, backs both generatedComponent() and injection, and view
 * models use the Hilt-aware factory when one is available.
 */
package com.telveria.main.ui.main;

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

public abstract class Hilt_MainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Holds the lazily built manager; volatile so a thread that sees it non-null also sees it fully
   * constructed.
   */
  private volatile ActivityComponentManager metadata;

  private final Object metadataLock = new Object();

  Hilt_MainActivity(Function1<? super LayoutInflater, ? extends T> viewBindingInflater) {
    super(viewBindingInflater);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) { inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() { return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() { return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() { if (metadata == null) {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a manager.
          synchronized (metadataLock) {
            if (metadata == null) {
              metadata = createComponentManager();
            }
          }
        }
        return metadata;
  }

  protected void inject() { ((MainActivityInjector) generatedComponent()).inject(
                UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
