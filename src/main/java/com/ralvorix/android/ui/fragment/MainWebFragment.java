/*
 * Holds one web page in a JavaScript-enabled WebView inside a pull-to-refresh layout. newInstance
 * stores the url in the arguments and onCreateView loads it. A pull reloads the view, and the
 * spinner stops when any page finishes.
 */
package com.ralvorix.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvorix.android.databinding.FragmentWebBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * One of the main screen's shop pages; pulling down reloads it.
 */
public class MainWebFragment extends Fragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String URL = "url";

    private FragmentWebBinding binding;

    public static MainWebFragment newInstance(String url) {
        MainWebFragment fragment = new MainWebFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        // The url is kept in the arguments, not a field, so it survives the system recreating the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Stops the spinner after the first load and after each reload started by a pull.
                binding.refreshLayout.setRefreshing(false);
            }
        });
        binding.refreshLayout.setOnRefreshListener(() -> binding.webView.reload());
        binding.webView.loadUrl(requireArguments().getString(URL));
        return binding.getRoot();
    }
}
