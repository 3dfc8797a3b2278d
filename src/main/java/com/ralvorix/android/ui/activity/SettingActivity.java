/*
 * Settings screen offering an update check, an about link and logout. Logout clears the stored
 * login and logs out of the Youzan SDK. It then posts YouZan_Logout, so MainActivity returns to
 * its home tab, and closes this screen.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvorix.android.R;
import com.ralvorix.android.databinding.ActivitySettingBinding;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.view_model.SplashViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mpaas.mpaasadapter.api.upgrade.MPUpgrade;
import com.youzan.androidsdk.YouzanSDK;

/**
 * 设置
 */
public class SettingActivity extends Hilt_SettingActivity {
    private ActivitySettingBinding binding;

    @NonNull
    @Override
    public Class<SplashViewModel> viewModelClass() {
        return SplashViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivitySettingBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ToolbarHelper.applyWhite(this);
        setTitleBar("设置");
    }

    @Override
    public void initData() {
        // Unlike MainActivity's startup flow, this opens the updater prompt directly without first
        // checking for a new version.
        binding.llUpdate.setOnClickListener(v -> new MPUpgrade().fastCheckNewVersion(this, ContextCompat.getDrawable(this, R.mipmap.app_logo)));
        binding.llAbout.setOnClickListener(v -> UrlHelper.navigationUrl(UrlHelper.getJoinUsUrl()));
        binding.logout.setOnClickListener(v -> {
            // The login is cleared before the event is posted, so MainActivity's login-gated tabs
            // find no login afterward.
            SpHelper.clearLogin();
            YouzanSDK.userLogout(this);
            LiveEventBus.get("YouZan_Logout").post(true);
            finish();
        });
    }
}
