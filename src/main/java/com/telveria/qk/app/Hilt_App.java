/*
 * Gives App its application-level dependency injection. The component manager, built when the
 * object is constructed, holds a supplier that builds the app component on demand around an
 * ApplicationContextModule for this application. onCreate asks for that component, injects App's
 * fields, and only then runs the base onCreate.
 */
package com.telveria.qk.app;

import com.telveria.base.app.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs only when the manager first needs the component, not when this field is
            // initialised.
            return AppComponentImpl.builder().applicationModule(new ApplicationContextModule(Hilt_App.this)).build();
        }
    });

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((App) UnsafeCasts.unsafeCast(this));
        // Runs after injection so that base-class startup can use the injected fields.
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
