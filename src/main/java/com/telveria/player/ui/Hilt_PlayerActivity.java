/*
 * Hilt base class for the player activity, which passes a binding factory up to BaseActivity and
 * injects the activity's fields as it is created. The activity component manager is created lazily
 * and shared by generatedComponent and injectActivity. A Hilt view model factory replaces the
 * default one when Hilt supplies one.
 */
package com.telveria.player.ui;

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

public abstract class Hilt_PlayerActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager publishes the fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * The function turns a LayoutInflater into the screen's binding and is handed straight to
     * BaseActivity.
     */
    Hilt_PlayerActivity(Function1<? super LayoutInflater, ? extends T> function) {
        super(function);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so injected fields are set before BaseActivity's onCreate
        // and anything it triggers.
        injectActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, taken under the
        // lock, keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The component must implement PlayerActivityInjector, or this cast throws.
        PlayerActivityInjector t = ((PlayerActivityInjector) generatedComponent());
        // The runtime instance must be a PlayerActivity subclass for inject to receive it.
        PlayerActivity v = (PlayerActivity) UnsafeCasts.unsafeCast(this);
        t.inject(v);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the framework default when Hilt returns no factory.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

}
