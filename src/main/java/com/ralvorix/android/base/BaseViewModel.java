package com.ralvorix.android.base;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rxjava.rxlife.Scope;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the screens' view models. Its Context is the screen's Activity, which the progress HUD
 * shows over; the subscriptions made with RxLife.toMain(this) end when the view model is cleared.
 */
public class BaseViewModel extends ViewModel implements Scope {
    protected final SavedStateHandle savedStateHandle;
    private final WeakReference<Context> context;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog progressHUD;

    public BaseViewModel(SavedStateHandle savedStateHandle, Context context) {
        this.savedStateHandle = savedStateHandle;
        this.context = new WeakReference<>(context);
    }

    public WeakReference<Context> getContext() {
        return context;
    }

    public ProgressDialog getProgressHUD() {
        if (progressHUD == null) {
            progressHUD = new ProgressDialog(context.get());
            progressHUD.setMessage("加载中...");
            progressHUD.setCancelable(false);
        }
        return progressHUD;
    }

    @Override
    public void onScopeStart(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }
}
