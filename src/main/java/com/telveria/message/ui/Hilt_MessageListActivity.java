/*
 * Lets MessageListActivity get its members and ViewModel factory from Hilt. The component manager
 * is built on first use and then reused, onCreate uses its component to inject before the base
 * class initializes, and ViewModel lookups prefer Hilt's factory.
 */
package com.telveria.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telveria.lib_base.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

/**
 * Hilt base for MessageListActivity; it mirrors Hilt_MessageActivity but injects through
 * MessageListActivityInjetor.
 */
public abstract class Hilt_MessageListActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager manager;

  private final Object lock = new Object();

  /**
   * Package-private, so only classes in this package can extend it; the inflater function goes
   * straight to BaseActivity.
   */
  Hilt_MessageListActivity(Function1<? super LayoutInflater, ? extends T> inflater) {
    super(inflater);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overriding this changes which manager componentManager stores; it is called at most once per
   * instance, and only while holding the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (manager == null) {
      synchronized (lock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  protected void inject() {
    ((MessageListActivityInjetor) generatedComponent()).inject((MessageListActivity) UnsafeCasts.unsafeCast(this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When no Hilt factory is returned, BaseActivity's own default factory is used instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
