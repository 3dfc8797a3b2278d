/*
 * Sends a profile update for the signed-in user and hands the server's reply to observers. A
 * screen calls updateAccountProfile with the edited fields. The repository request runs on the IO
 * scheduler, and its callbacks come back on the main thread, tied to this view model. The progress
 * HUD from BaseViewModel is shown when the request is subscribed and dismissed on either success
 * or error.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.Assisted;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.base.BaseViewModel;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.request.UserProfileUpdatePostReq;
import com.ralvorix.android.model.datasource.response.UserProfileUpdateResponse;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class AccountViewModel extends BaseViewModel {
    
    /**
     * Receives each successful update response so observers can refresh the screen; it stays
     * untouched when the request fails.
     */
    public MutableLiveData<UserProfileUpdateResponse> userProfileUpdate = new MutableLiveData<>();

    private final UserRepository userRepository;

    public AccountViewModel(@Assisted SavedStateHandle savedStateHandle,
                           Context context,
                           UserRepository repository) {
        super(savedStateHandle, context);
        this.userRepository = repository;
    }
    
    public void updateAccountProfile(String mobile, Integer gender, String nickName, String avatar, String birth) {
        UserProfileUpdatePostReq req = new UserProfileUpdatePostReq();
        req.mobile = mobile;
        req.gender = gender;
        req.nickName = nickName;
        req.avatar = avatar;
        req.birth = birth;
        
        userRepository.userProfileUpdate(req)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(
                        data -> {
                            userProfileUpdate.postValue(data);
                            getProgressHUD().dismiss();
                        },
                        throwable -> {
                            // The error is dropped after the HUD is hidden, so nothing is posted
                            // and observers see no change on failure.
                            getProgressHUD().dismiss();
                        },
                        () -> {}, // 完成回调
                        disposable -> {
                            // Runs at subscription time, before any result arrives, so the HUD
                            // covers the whole request.
                            getProgressHUD().show();
                        }
                );
    }
        
}
