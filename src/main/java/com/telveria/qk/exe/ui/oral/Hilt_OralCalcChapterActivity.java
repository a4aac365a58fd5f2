/*
 * Injects the oral calculation chapter activity with Hilt before its onCreate continues. An
 * ActivityComponentManager, built on first use and then reused, supplies the component returned by
 * generatedComponent. inject casts that component to OralCalcChapterActivityInjector and gives it
 * this activity. Hilt's activity ViewModel factory replaces the default one when present.
 */
package com.telveria.qk.exe.ui.oral;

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

public abstract class Hilt_OralCalcChapterActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    // Generated component holder state.
    private volatile ActivityComponentManager componentManagerHolder;
    private final Object componentManagerLock = new Object();

    /**
     * Only classes in this package can extend it. The cast in inject expects the subclass to be
     * OralCalcChapterActivity.
     */
    Hilt_OralCalcChapterActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting first means the base class's onCreate already sees the injected fields.
        inject();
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
        // Checked once without the lock for speed, then again inside it so that concurrent first
        // calls create just one manager.
        if (componentManagerHolder == null) {
            synchronized (componentManagerLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    protected void inject() {
        ((OralCalcChapterActivityInjector) generatedComponent()).inject(UnsafeCasts.<OralCalcChapterActivity>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wins when it is non-null; otherwise the superclass default is returned.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
