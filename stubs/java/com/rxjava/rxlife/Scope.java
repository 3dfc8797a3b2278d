// Stand-in for RxLife (com.rxjava.rxlife, not served): something whose end disposes the
// subscriptions that it is handed.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable disposable);
}
