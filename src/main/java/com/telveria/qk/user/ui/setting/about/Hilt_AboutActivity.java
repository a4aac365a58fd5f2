/*
 * Base class that wires AboutActivity into Hilt. onCreate injects fields before calling the
 * BaseActivity creation logic. It gets the component from an ActivityComponentManager that is
 * created lazily, casts it to AboutActivityInjector and injects the activity. View models
 * requested without an explicit factory use Hilt's activity factory when one is available, and
 * otherwise the factory inherited from BaseActivity.
 */
package com.telveria.qk.user.ui.setting.about;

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

public abstract class Hilt_AboutActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked initialisation in componentManager gives other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_AboutActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that injected fields are already set by the time super.onCreate
        // runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook, called at most once, while holding the lock, the first time
     * componentManager finds no manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily created with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        ((AboutActivityInjector) generatedComponent()).inject(((AboutActivity) UnsafeCasts.unsafeCast(this)));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // A null result means Hilt has no factory for this activity, so the inherited default is
        // used.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
