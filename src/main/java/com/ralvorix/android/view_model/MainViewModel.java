/*
 * Loads the data the main screen needs for the logged-in user: whether the account is authorized,
 * order counts by status, and the profile. Each call builds a request carrying the mobile number
 * from the login stored through SpHelper, runs it on the IO scheduler and posts the result into
 * its own LiveData. Callbacks return on the main thread, tied to this view model. Only getProfile
 * shows and hides the progress HUD; the other two calls drop errors without any feedback.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.base.BaseViewModel;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.request.AccountAuthorizedGetReq;
import com.ralvorix.android.model.datasource.request.OrderStatusCountGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileGetGetReq;
import com.ralvorix.android.model.datasource.response.OrderStatusResponse;
import com.ralvorix.android.model.datasource.response.UserProfileResponse;
import com.ralvorix.android.tools.SpHelper;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<UserProfileResponse> userProfile = new MutableLiveData<>();
    public MutableLiveData<OrderStatusResponse> orderStatus = new MutableLiveData<>();
    /**
     * Holds the authorization flag returned by accountAuthorizedGet; it stays unset until that
     * call succeeds.
     */
    public MutableLiveData<Boolean> isAuth = new MutableLiveData<>();

    private final UserRepository userRepository;

    public MainViewModel(@Assisted SavedStateHandle handle,
                          Context context,
                          UserRepository repository) {
        super(handle, context);
        userRepository = repository;
    }

    public void isAuth() {
        Logger.d("isAuth");
        AccountAuthorizedGetReq req = new AccountAuthorizedGetReq();
        // A saved login is required here: if SpHelper.getLogin() or its userInfo is null, the
        // field access throws before any request is sent.
        req.mobile = SpHelper.getLogin().userInfo.mobile;
        // Errors are ignored, so isAuth keeps its previous value when the check fails.
        userRepository.accountAuthorizedGet(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> { isAuth.postValue(data); },
                        throwable -> { }
                );
    }

    public void getOrderStatus() {
        OrderStatusCountGetReq req = new OrderStatusCountGetReq();
        req.mobile = SpHelper.getLogin().userInfo.mobile;
        // Like isAuth, this reads the stored mobile number and ignores failures, leaving
        // orderStatus unchanged on error.
        userRepository.orderStatusCountGet(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> { orderStatus.postValue(data); },
                        throwable -> { }
                );
    }

    public void getProfile() {
        UserProfileGetGetReq req = new UserProfileGetGetReq();
        req.mobile = SpHelper.getLogin().userInfo.mobile;
        userRepository.userProfileGetGet(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            userProfile.postValue(data);
                            getProgressHUD().dismiss();
                        },
                        throwable -> {
                            getProgressHUD().dismiss();
                        },
                        () -> { }, // 完成回调
                        disposable -> {
                            // The HUD is shown at subscribe time and hidden on success or error,
                            // so it covers only this profile request.
                            getProgressHUD().show();
                        }
                );
    }

}
