/*
 * Gives ModifyPassowrdActivity dependency injection before its base setup runs. onCreate calls
 * inject(), which casts the activity component to ModifyPassowrdActivityInjector and fills the
 * activity's fields, and only then calls the superclass onCreate. The activity component manager
 * is built once, lazily and under a lock, and it backs generatedComponent.
 */
package com.telveria.qk.account.modifypassword;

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

public abstract class Hilt_ModifyPassowrdActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManagerField;
    private final Object componentManagerLock = new Object();

    protected void inject() {
        ((ModifyPassowrdActivityInjector) generatedComponent()).inject((ModifyPassowrdActivity) UnsafeCasts.unsafeCast(this));
    }

    Hilt_ModifyPassowrdActivity(Function1<? super LayoutInflater, ? extends T> inflater) {
        super(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fields are already set for any base-class
        // setup that reads them.
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Uses the superclass factory when no Hilt factory is returned.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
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
        // Double-checked creation: the volatile field lets later callers skip the lock once the
        // manager exists.
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    // Checked again under the lock, so concurrent first calls create only one
                    // manager.
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }
}
