/*
 * Injects WordChapterActivity through Hilt as it is created. onCreate calls inject(), which gets
 * the activity component from a lazily built ActivityComponentManager, casts it to
 * WordChapterActivityInjector and has it fill the activity's fields. View models use Hilt's
 * activity factory when one exists, and the base class default otherwise.
 */
package com.telveria.qk.exe.ui.word;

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

public abstract class Hilt_WordChapterActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that reads it as non-null also sees the fully built manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  Hilt_WordChapterActivity(Function1<? super LayoutInflater, ? extends T> viewBinding) {
    super(viewBinding);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting first means the fields are already set when the base class's onCreate code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads that both saw null build only one
        // manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    WordChapterActivityInjector component = ((WordChapterActivityInjector) generatedComponent());
    // The cast succeeds only when this object is a WordChapterActivity; otherwise it throws
    // ClassCastException.
    WordChapterActivity wordChapterActivity = (WordChapterActivity) UnsafeCasts.<WordChapterActivity>unsafeCast(this);
    component.inject(wordChapterActivity);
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
