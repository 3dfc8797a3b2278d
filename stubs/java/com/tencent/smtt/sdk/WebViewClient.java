// Stand-in for Tencent's X5 web view (com.tencent.smtt.sdk, not served).
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }
}
