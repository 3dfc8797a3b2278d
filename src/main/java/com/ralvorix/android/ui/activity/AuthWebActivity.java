/*
 * Loads the mine page in a Youzan browser after syncing the stored login cookie, and after each
 * page finishes it injects script. The script sends the page's markup through a JavaScript bridge
 * to the clipboard, then defines and runs clickAuth to press the page's mobile authorization
 * button. initView sets up the bridge and the page callback before syncing the token and loading
 * the URL, so the first page load is already observed.
 */
package com.ralvorix.android.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.ralvorix.android.databinding.FragmentWebBinding;
import com.ralvorix.android.global.App;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.view_model.WebViewModel;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdkx5.YouzanBrowser;

public class AuthWebActivity extends Hilt_AuthWebActivity {

    /**
     * Set in getContentView and read in initView, so the content view must be created first.
     */
    private FragmentWebBinding binding;

    @NonNull
    @Override
    public Class<WebViewModel> viewModelClass() {
        return WebViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentWebBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        YouzanBrowser webView = binding.webView;
        webView.needLoading(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered under local_obj, the name the injected script calls as
        // window.local_obj.showSource; renaming one side breaks the other.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 获取html源代码
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                view.loadUrl("javascript: function clickAuth() { " +
                        "        var authElement = document.getElementsByClassName(\"cap-mobile-auth__button van-button van-button--primary van-button--large\")[0];\n" +
                        "        authElement.click();\n" +
                        "}");
                // Issued after the definition above, so clickAuth is declared when this call runs.
                view.loadUrl("javascript: clickAuth();");
            }
        });

        // The cookie is synced only when a login is stored, and before the page load, so the shop
        // page sees it; without a login the page loads with no synced token.
        if (SpHelper.isLogin()) {
            YouzanToken syncToken = new YouzanToken();
            syncToken.setCookieKey(SpHelper.getLogin().cookieKey);
            syncToken.setCookieValue(SpHelper.getLogin().cookieValue);
            YouzanSDK.sync(App.getInstance(), syncToken);
        }

        webView.loadUrl(UrlHelper.getMineUrl());
    }

    static class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            // Called from page script, not from Java; uses the application context, so this static
            // class holds no activity. Each call replaces the current clipboard clip.
            ClipboardManager clipboardManager = (ClipboardManager) App.getInstance().getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", html));
        }

    }
}
