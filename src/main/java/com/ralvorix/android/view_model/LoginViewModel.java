/*
 * Drives phone login. sendCode asks the server to send a verification code. login submits the
 * request, stores the returned login data, and then signals success through isLogin and through an
 * app-wide event bus. Both requests run on the IO scheduler, with callbacks on the main thread
 * tied to this view model, and each shows the progress HUD as soon as it is subscribed.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.base.BaseViewModel;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.request.AccountCodeSendPostReq;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.ToastHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {

    /**
     * Set to true only after a login has succeeded and been saved; nothing here sets it to false.
     */
    public MutableLiveData<Boolean> isLogin = new MutableLiveData<>();

    private final UserRepository userRepository;

    public LoginViewModel(@Assisted SavedStateHandle handle,
                          Context context,
                          UserRepository repository) {
        super(handle, context);
        userRepository = repository;
    }

    public void sendCode(String phone) {
        AccountCodeSendPostReq req = new AccountCodeSendPostReq();
        req.phone = phone;
        userRepository.accountCodeSendPost(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            // Hides the HUD and shows a confirmation toast; no view-model state
                            // changes on success or on error.
                            getProgressHUD().dismiss();
                            ToastHelper.show("验证码发送成功");
                        },
                        throwable -> {
                            getProgressHUD().dismiss();
                        },
                        () -> { }, // 完成回调
                        disposable -> {
                            getProgressHUD().show();
                        }
                );
    }

    public void login(AccountLoginPhonePostReq req) {
        userRepository.accountLoginPhonePost(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            // Persists the login before announcing it, so anything reacting to
                            // isLogin or the bus event can already read it through
                            // SpHelper.getLogin, as MainViewModel does for the mobile number.
                            SpHelper.putLogin(data);
                            isLogin.postValue(true);
                            // Broadcasts true on a string-keyed event-bus channel for listeners
                            // outside this view model.
                            LiveEventBus.get("YouZan_Login").post(true);
                        },
                        throwable -> {
                            getProgressHUD().dismiss();
                            // Shows the exception message as a toast, and isLogin is left as it
                            // was.
                            ToastHelper.show(throwable.getMessage());
                        },
                        () -> { }, // 完成回调
                        disposable -> {
                            getProgressHUD().show();
                        }
                );
    }

}
