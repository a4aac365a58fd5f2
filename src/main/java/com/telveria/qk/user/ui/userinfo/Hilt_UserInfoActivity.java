/*
 * Base class that wires UserInfoActivity into Hilt. In onCreate, it injects fields through the
 * component held by a lazily created ActivityComponentManager, cast to UserInfoActivityInjector,
 * and only then lets BaseActivity run its own creation. The default view model factory comes from
 * Hilt's activity factory when one exists, and otherwise falls back to the inherited one.
 */
package com.telveria.qk.user.ui.userinfo;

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

public abstract class Hilt_UserInfoActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the double-checked lazy creation in componentManager publishes a fully
     * built manager across threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_UserInfoActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so that the injected fields are set before the base
        // creation logic runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable hook that runs at most once, inside the lock, when componentManager first finds
     * no manager.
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
        ((UserInfoActivityInjector) generatedComponent()).inject(((UserInfoActivity) UnsafeCasts.unsafeCast(this)));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Null means Hilt provides no factory here, so the inherited factory is returned instead.
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
