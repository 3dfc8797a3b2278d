/*
 * Splash screen that asks for location and storage permissions, then waits three seconds before
 * closing itself and opening the main route. The permission answer only decides when the timer
 * starts, not whether it does.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvorix.android.databinding.ActivitySplashBinding;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.view_model.SplashViewModel;
import com.rxjava.rxlife.RxLife;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 闪屏界面
 */
public class SplashActivity extends Hilt_SplashActivity {

    private ActivitySplashBinding binding;

    @NonNull
    @Override
    public Class<SplashViewModel> viewModelClass() {
        return SplashViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivitySplashBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ToolbarHelper.transparent(this);
    }

    @Override
    public void initData() {
        // Granted and denied both call startMain, so refusing permissions does not block startup.
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.LOCATION, Permission.Group.STORAGE)
            .onGranted(permissions -> startMain())
            .onDenied(permissions -> startMain())
            .start();
    }

    private void startMain(){
        // Bound to this activity through RxLife, so leaving the splash early drops the timer and
        // the main route is not opened.
        Observable.timer(3,TimeUnit.SECONDS)
                .to(RxLife.toMain(this))
                .subscribe(aLong -> {
                    // Finishing keeps the splash off the back stack, so back from the main screen
                    // does not return to it.
                    finish();
                    ARouter.getInstance().build("/ralvorix/main").navigation();
                });
    }
}
