/*
 * Gives the activity a lazily made component manager, asks that component to inject the activity
 * at onCreate, and supplies the default ViewModel factory.
 */
package com.telveria.fixing.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for FixingActivity: injects it before super.onCreate.
 */
public abstract class Hilt_FixingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile plus the lock gives one manager even when first asked from two threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so injected fields are set before any code that super call
    // triggers.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * The component must implement FixingInjector, or this cast throws ClassCastException.
   */
  protected void inject() {
    ((FixingInjector) generatedComponent()).inject(UnsafeCasts.<FixingActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass factory when no activity factory is returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
