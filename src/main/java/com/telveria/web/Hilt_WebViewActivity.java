/*
 * Base class that gives a WebViewActivity Hilt injection before its normal creation logic runs.
 * onCreate first asks the lazily built ActivityComponentManager for the generated component, casts
 * it to WebViewActivityInjector and injects this activity, then continues into BaseActivity. The
 * view-binding inflater function is passed on unchanged to BaseActivity. The default ViewModel
 * factory comes from Hilt when it returns one, and from the parent otherwise.
 */
package com.telveria.web;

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

public abstract class Hilt_WebViewActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerCache;
    /**
     * Monitor used only by componentManager. It is separate from the activity, so locking on the
     * activity elsewhere cannot block component creation.
     */
    private final Object componentManagerLock;

    Hilt_WebViewActivity(Function1<? super LayoutInflater, ? extends T> function) {
        super(function);
        this.componentManagerLock = new Object();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already assigned while
        // BaseActivity's onCreate executes.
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
        // Lazily created once, guarded by double-checked locking
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    /**
     * The cast to WebViewActivity throws ClassCastException if a subclass of this base is not a
     * WebViewActivity.
     */
    protected void injectActivity() {
        ((WebViewActivityInjector) generatedComponent()).inject((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // A null from Hilt means it has no factory for this activity, so the BaseActivity default
        // is used instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
