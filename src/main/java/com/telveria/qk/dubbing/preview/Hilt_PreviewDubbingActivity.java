/*
 * Base class that performs Hilt injection for PreviewDubbingActivity and supplies its view-model
 * factory. In onCreate it takes the generated component from a lazily built
 * ActivityComponentManager, casts it to PreviewDubbingInjector and injects the concrete activity,
 * all before the parent onCreate runs. The manager field is shared by generatedComponent and
 * injectActivity, so both see the same component.
 */
package com.telveria.qk.dubbing.preview;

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

public abstract class Hilt_PreviewDubbingActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    Hilt_PreviewDubbingActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so injected fields are already set when BaseActivity's
        // onCreate runs.
        injectActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read skips the lock once the field is set; the second check inside the lock
        // stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectActivity() {
        ((PreviewDubbingInjector) generatedComponent()).inject((PreviewDubbingActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Hilt's factory wins; BaseActivity's factory is used only when the lookup returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
