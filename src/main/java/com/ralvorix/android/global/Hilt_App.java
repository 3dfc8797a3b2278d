/*
 * Gives App its injection: the component is built from a supplier when generatedComponent is first
 * asked for, and onCreate does that and injects App before the Application's own onCreate runs.
 */
package com.ralvorix.android.global;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of App: holds the application component, built from App_HiltComponents by Dagger,
 * and injects App when it is created.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerApp_HiltComponents_ApplicationC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                    .build());

    protected final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
        // Injection runs before this call, so App.onCreate, which reaches this method through
        // super, can use injected fields as soon as super returns.
        super.onCreate();
    }
}
