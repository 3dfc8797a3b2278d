// Stand-in for RxLife (com.rxjava.rxlife, not served): `observable.to(RxLife.toMain(scope))`
// delivers the callbacks on the main thread and disposes the subscription when the scope ends.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> toMain(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }

    /**
     * The scope ends when the owner is destroyed.
     */
    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return toMain(disposable -> owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposable.dispose();
                }
            }
        }));
    }
}
