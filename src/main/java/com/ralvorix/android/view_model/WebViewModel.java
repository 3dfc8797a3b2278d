/*
 * Handles a phone login flow. sendCode requests a verification code. login submits the
 * credentials, stores the result, opens the main route and finishes the current activity. Unlike
 * LoginViewModel, it exposes no LiveData, so outcomes reach the user only as toasts or through
 * navigation. The progress HUD is shown on subscribe and hidden on error or completion, with
 * callbacks on the main thread tied to this view model.
 */
package com.ralvorix.android.view_model;

import android.app.Activity;
import android.content.Context;

import androidx.hilt.Assisted;
import androidx.lifecycle.SavedStateHandle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvorix.android.base.BaseViewModel;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.request.AccountCodeSendPostReq;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.ToastHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class WebViewModel extends BaseViewModel {

    private final UserRepository userRepository;

    public WebViewModel(@Assisted SavedStateHandle handle,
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
                            // Success only shows a toast; the HUD is hidden later, in the
                            // completion callback.
                            ToastHelper.show("验证码发送成功");
                        },
                        throwable -> {
                            // An error ends the stream without calling onComplete, so the HUD has
                            // to be dismissed here as well.
                            getProgressHUD().dismiss();
                            ToastHelper.show("验证码发送失败，请重试");
                        },
                        () -> {
                            // The HUD is hidden on completion rather than on the first value, so
                            // it stays up until the stream ends.
                            getProgressHUD().dismiss();
                        }, // 完成回调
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
                            // Stores the login first so the main screen can read it, then
                            // navigates to the main route and finishes the current screen. The
                            // context held by BaseViewModel must be an Activity for the cast to
                            // succeed.
                            SpHelper.putLogin(data);
                            ARouter.getInstance().build("/ralvorix/main").navigation();
                            ((Activity)getContext().get()).finish();
                        },
                        throwable -> {
                            getProgressHUD().dismiss();
                            // Failure shows a fixed toast instead of the exception message, so the
                            // cause is not shown to the user.
                            ToastHelper.show("登录失败");
                        },
                        () -> {
                            getProgressHUD().dismiss();
                        }, // 完成回调
                        disposable -> {
                            getProgressHUD().show();
                        }
                );
    }

}
