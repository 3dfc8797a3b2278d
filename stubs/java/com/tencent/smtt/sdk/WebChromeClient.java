// Stand-in for Tencent's X5 web view (com.tencent.smtt.sdk, not served).
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
