// Stand-in for the Youzan shop SDK (not served): the shop's browser is the X5 web view; it may show
// a loading view while a page loads.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class YouzanBrowser extends WebView {
    private boolean needLoading = true;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void needLoading(boolean needLoading) {
        this.needLoading = needLoading;
    }
}
