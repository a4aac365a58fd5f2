/*
 * Base class that wires StartUpActivity into Hilt. Before the superclass's onCreate runs, it casts
 * its component to StartUpActivityInjector and passes this activity in. The component manager
 * behind that is built lazily, once, under a lock, and view models use the Hilt-aware factory when
 * one is available.
 */
package com.telveria.main.ui.start;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartUpActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager metadata;

  private final Object metadataLock = new Object();

  Hilt_StartUpActivity() {
  }

  /**
   * Passes the layout resource to AppCompatActivity, which sets it as the content view during its
   * own onCreate.
   */
  Hilt_StartUpActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  protected void inject() { ((StartUpActivityInjector) generatedComponent()).inject(
                UnsafeCasts.<StartUpActivity>unsafeCast(this));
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
