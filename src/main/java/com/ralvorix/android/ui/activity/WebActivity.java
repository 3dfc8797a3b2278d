/*
 * Loads the url extra into a JavaScript-enabled WebView and puts each finished page's title in the
 * white toolbar.
 */
package com.ralvorix.android.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralvorix.android.databinding.ActivityWebBinding;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.view_model.WebViewModel;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows the page given as url, titled with the page's title.
 */
public class WebActivity extends Hilt_WebActivity {
    private ActivityWebBinding binding;

    @NonNull
    @Override
    public Class<WebViewModel> viewModelClass() {
        return WebViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivityWebBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ToolbarHelper.applyWhite(this);
        // The title stays blank until the first page finishes and supplies its own.
        setTitleBar("");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, including later navigations inside the view, so
                // the title follows the page currently shown.
                setTitleBar(view.getTitle());
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra passes null to loadUrl. The client that updates the title is set in
        // initView.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
