/*
 * Phone-and-code sign-in screen: requesting a code starts a 60-second countdown on the button, and
 * login is sent only after the agreement box is ticked. The view model reports success through
 * isLogin, and the observer then syncs the stored cookie into the Youzan SDK and loads the mine
 * page in a web view. That web view redefines and runs clickAuth whenever load progress is past 30
 * percent and again when the page finishes. One second after the page finishes, it dismisses the
 * progress HUD and closes the activity.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralvorix.android.databinding.ActivityLoginBinding;
import com.ralvorix.android.global.App;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.tools.ClickableSpanHelper;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.ToastHelper;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.view_model.LoginViewModel;
import com.rxjava.rxlife.RxLife;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdkx5.YouzanBrowser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 登录页面
 */
public class LoginActivity extends Hilt_LoginActivity {

    private ActivityLoginBinding binding;
    public static int requestCode = 5;

    @NonNull
    @Override
    public Class<LoginViewModel> viewModelClass() {
        return LoginViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivityLoginBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ToolbarHelper.applyWhite(this);
        // Set up before any page load, so the auth clicks and the close-on-finish callback apply
        // to the page loaded after login.
        initWebView();
        //设置隐私协议和用户协议
        SpannableString spannableString = new SpannableString("我已认真阅读并同意叮咚达《服务协议》和《用户隐私协议》");
        // Offsets are char indexes into the text: 12..18 covers 《服务协议》 and 19..27 covers 《用户隐私协议》,
        // with the end exclusive; changing the text means recomputing them.
        spannableString.setSpan(new ClickableSpanHelper(UrlHelper.getProductUrl(), this), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpanHelper(UrlHelper.getPrivacyUrl(), this), 19, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgree.setText(spannableString);
        // Without LinkMovementMethod the clickable spans receive no taps.
        binding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {
        binding.tvGetCode.setOnClickListener(v -> {
            // Disabled until the countdown ends, so the code cannot be requested again meanwhile.
            binding.tvGetCode.setEnabled(false);
            // interval emits 0 to 60 a second apart and take(61) stops after 60, so the label
            // reads 60 s at tick 0 down to 1 s at tick 59. At tick 60 it briefly reads 0 s, then
            // is reset to the original text and re-enabled.
            Observable.interval(1, TimeUnit.SECONDS).take(61)
                    .subscribeOn(Schedulers.io())
                    .to(RxLife.toMain(this))
                    .subscribe(aLong -> {
                        binding.tvGetCode.setText((60 - aLong) + " s");
                        if (aLong == 60) {
                            binding.tvGetCode.setText("获取验证码");
                            binding.tvGetCode.setEnabled(true);
                        }
                    });
            // The code request is sent at once, independent of the countdown; the trimmed phone
            // goes to the view model even if empty.
            String phone = binding.username.getText().toString().trim();
            getViewModel().sendCode(phone);
        });

        binding.login.setOnClickListener(v -> {
            // The agreement check comes first; when it is unticked nothing is sent.
            if (!binding.cbAgree.isChecked()) {
                ToastHelper.show("请勾选同意服务和隐私协议");
                return;
            }
            String phone = binding.username.getText().toString().trim();
            String code = binding.tvCode.getText().toString().trim();
            AccountLoginPhonePostReq req = new AccountLoginPhonePostReq();
            req.phone = phone;
            req.code = code;
            getViewModel().login(req);
        });
    }

    public void initWebView() {
        YouzanBrowser webView = binding.webView;
        webView.needLoading(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs once more on finish, in case the button appeared after the progress-based
                // attempts.
                view.loadUrl("javascript: clickAuth();");
                // After one second the HUD is dismissed and the login screen closes, whether or
                // not the click succeeded.
                Observable.timer(1, TimeUnit.SECONDS)
                        .to(RxLife.toMain(LoginActivity.this))
                        .subscribe(aLong -> {
                            getViewModel().getProgressHUD().dismiss();
                            finish();
                        });
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Fires on every progress update above 30, so the definition and click can repeat
                // several times during one load.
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
    public void initObserver() {
        getViewModel().isLogin.observe(this, aBoolean -> {
            // Needs both the success flag and a stored login, since the cookie values are read
            // from that stored login.
            if (aBoolean && SpHelper.isLogin()) {
                YouzanToken syncToken = new YouzanToken();
                syncToken.setCookieKey(SpHelper.getLogin().cookieKey);
                syncToken.setCookieValue(SpHelper.getLogin().cookieValue);
                YouzanSDK.sync(App.getInstance(), syncToken);
                // Loading the mine page is what triggers the auth callbacks set up in initWebView.
                binding.webView.loadUrl(UrlHelper.getMineUrl());
            }
        });
    }
}
