/*
 * Home screen with four pages in a swipe-disabled ViewPager2, switched by a radio-group bottom
 * bar. With no login stored, the cart and mine tabs restore the previous tab and open the login
 * route. Once logged in, the view model's isAuth result can raise a bottom sheet asking the user
 * to authorize. Confirming loads the mine page in a hidden web view, whose callbacks click the
 * page's auth button and dismiss the progress HUD one second after the page finishes. Event-bus
 * login and logout events re-run the auth check or return to the home tab. Back goes to the home
 * tab first and needs a second press within two seconds to exit.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.util.UpgradeConstants;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.ralvorix.android.R;
import com.ralvorix.android.databinding.ActivityMainBinding;
import com.ralvorix.android.databinding.LayoutAuthBinding;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.TextHelper;
import com.ralvorix.android.tools.ToastHelper;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.ui.fragment.MainWebFragment;
import com.ralvorix.android.ui.fragment.MineFragment;
import com.ralvorix.android.view_model.MainViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mpaas.mpaasadapter.api.upgrade.MPUpgrade;
import com.orhanobut.logger.Logger;
import com.rxjava.rxlife.RxLife;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdkx5.YouzanBrowser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

/**
 * 首页
 */
public class MainActivity extends Hilt_MainActivity {
    private ActivityMainBinding binding;
    /**
     * Time in ms of the first back press on the home tab; 0 means no exit is pending.
     */
    private long mLastBackPressedTime;

    /**
     * The sheet currently shown, kept so a later isAuth result can dismiss it and the confirm
     * button can close it.
     */
    BaseBottomDialog dialog;

    /**
     * Built once with the activity; the adapter hands out these same instances by position, so
     * indexes 0 to 3 must match the item numbers used by the tab listener and onBackPressed.
     */
    Fragment[] fragmentList = new Fragment[]{
            MainWebFragment.newInstance(UrlHelper.getMainUrl()),
            MainWebFragment.newInstance(UrlHelper.getCategoryUrl()),
            MainWebFragment.newInstance(UrlHelper.getCartUrl()),
            MineFragment.newInstance()
    };
    /**
     * Set by the home and category tabs and by back handling; the login-gated tabs re-check it
     * when no login is stored.
     */
    int currentId = R.id.rbMain;

    @NonNull
    @Override
    public Class<MainViewModel> viewModelClass() {
        return MainViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivityMainBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Pages change only through the bottom bar, not by swiping.
        binding.vp.setUserInputEnabled(false);
        // Relies on ViewPager2's first child being its internal RecyclerView.
        RecyclerView recyclerView = (RecyclerView) binding.vp.getChildAt(0);
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        // A limit of 4 covers all four pages, so each one is kept rather than recreated on switch.
        binding.vp.setOffscreenPageLimit(4);
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList[position];
            }

            @Override
            public int getItemCount() {
                return fragmentList.length;
            }
        });
        binding.navView.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbMain) {
                currentId = checkedId;
                ToolbarHelper.applyAppShape(this);
                binding.vp.setCurrentItem(0);
            } else if (checkedId == R.id.rbCategory) {
                currentId = checkedId;
                ToolbarHelper.applyWhite(this);
                binding.vp.setCurrentItem(1);
            } else if (checkedId == R.id.rbCart) {
                // Without a login the bar is re-checked to currentId, which re-enters this
                // listener for that tab, and the login route opens instead of the cart page.
                if (!SpHelper.isLogin()) {
                    binding.navView.check(currentId);
                    ARouter.getInstance().build("/ralvorix/login").navigation();
                } else {
                    ToolbarHelper.applyWhite(this);
                    binding.vp.setCurrentItem(2);
                }
            } else if (checkedId == R.id.rbMine) {
                if (!SpHelper.isLogin()) {
                    binding.navView.check(currentId);
                    ARouter.getInstance().build("/ralvorix/login").navigation();
                } else {
                    ToolbarHelper.applyAppShape(this);
                    binding.vp.setCurrentItem(3);
                }
            }
        });
        //初始化授权界面
        initAuthWebView();
    }

    @Override
    public void initData() {
        // The force-exit callback never asks to exit, so an available update does not close the
        // app.
        final MPUpgrade upgrade = new MPUpgrade();
        upgrade.setForceExitCallback(new UpgradeForceExitCallback() {
            @Override
            public void doForceExit(boolean isDownloaded, MicroApplicationContext microApplicationContext) {
            }

            @Override
            public boolean needForceExit(boolean isDownloaded, MicroApplicationContext microApplicationContext) {
                return false;
            }
        });
        // The version check runs on an IO thread and its result is handled on the main thread,
        // where the update prompt with the app logo appears only for HAS_NEW_VERSION.
        Observable.fromCallable(upgrade::fastCheckHasNewVersion)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(this))
                .subscribe(integer -> {
                    if (integer == UpgradeConstants.HAS_NEW_VERSION) {
                        upgrade.fastCheckNewVersion(this, ContextCompat.getDrawable(this, R.mipmap.app_logo));
                    }
                });


        //判断用户是否完成授权验证
        if (SpHelper.isLogin()) {
            // With no stored login nothing is checked here; the YouZan_Login event triggers the
            // check later.
            getViewModel().isAuth();
        }
    }

    @Override
    public void initObserver() {
        // Each login event re-runs the auth check when a login is stored, so signing in can bring
        // up the sheet.
        LiveEventBus.get("YouZan_Login", Boolean.class)
                .observe(this, aBoolean -> {
                    if (SpHelper.isLogin()) {
                        getViewModel().isAuth();
                    }
                });

        // SettingActivity posts this on logout; returning to the home tab keeps the login-gated
        // pages out of view.
        LiveEventBus.get("YouZan_Logout", Boolean.class)
                .observe(this, aBoolean -> binding.navView.check(R.id.rbMain));

        getViewModel().isAuth.observe(this, aBoolean -> {
            if (!aBoolean) {
                // The sheet cannot be dismissed by touching outside or pressing back. Confirm
                // loads the mine page in the hidden WebView, and cancel closes this activity.
                // A later check replaces a sheet that is still showing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = BottomDialog.create(getSupportFragmentManager())
                        .setViewListener(v -> {
                            // This local binding shadows the activity's field, hence this.binding
                            // below for the web view.
                            LayoutAuthBinding binding = LayoutAuthBinding.bind(v);
                            // The number comes from the stored login, which every isAuth caller
                            // here requires before checking.
                            binding.tvPhone.setText(TextHelper.desensitizationMobile(SpHelper.getLogin().userInfo.mobile));
                            binding.btConfirm.setOnClickListener(button -> {
                                dialog.dismiss();
                                // The HUD stays up until the finish callback in initAuthWebView
                                // dismisses it one second after the page loads.
                                getViewModel().getProgressHUD().show();
                                this.binding.webView.loadUrl(UrlHelper.getMineUrl());
                            });
                            binding.btCancel.setOnClickListener(button -> finish());
                        })
                        .setLayoutRes(R.layout.layout_auth)
                        .setDimAmount(0.3F)
                        .setCancelOutside(false)
                        .show();
                dialog.setCancelable(false);
            }
        });
    }

    /**
     * 授权WebView
     * 用于隐藏进行授权
     */
    public void initAuthWebView() {
        YouzanBrowser webView = binding.webView;
        webView.needLoading(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs the click again on finish, in case the progress-based attempts ran before
                // the button existed.
                view.loadUrl("javascript: clickAuth();");
                // Bound to this activity, so the timer is dropped if the activity ends before the
                // second passes.
                Observable.timer(1, TimeUnit.SECONDS)
                        .to(RxLife.toMain(MainActivity.this))
                        .subscribe(aLong -> {
                            Logger.d("认证完成");
                            getViewModel().getProgressHUD().dismiss();
                        });
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Above 30 percent every progress update redefines and runs clickAuth, so it can
                // run many times per load.
                if (newProgress > 30) {
                    view.loadUrl("javascript: function clickAuth() { " +
                            "        var authElement = document.getElementsByClassName(\"cap-mobile-auth__button van-button van-button--primary van-button--large\")[0];\n" +
                            "        authElement.click();\n" +
                            "}");
                    view.loadUrl("javascript: clickAuth();");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Profile and order status refresh on every resume, including the return from login, but
        // only while a login is stored.
        if (SpHelper.isLogin()) {
            getViewModel().getProfile();
            getViewModel().getOrderStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 1000 ms stores 1000; a second press at 2500 exits because 3000 >
        // 2500, while one at 3200 shows the toast again and restarts the window.
        if (mLastBackPressedTime + 2000 > System.currentTimeMillis()) {
            mLastBackPressedTime = 0L;
            super.onBackPressed();
        } else if (binding.vp.getCurrentItem() != 0) {
            currentId = R.id.rbMain;
            ToolbarHelper.applyAppShape(this);
            binding.vp.setCurrentItem(0);
            binding.navView.check(currentId);
        } else {
            ToastHelper.show("再点击一次退出应用");
            mLastBackPressedTime = System.currentTimeMillis();
        }
    }
}
