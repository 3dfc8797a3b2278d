// Stand-in for the Youzan shop SDK (not served): the shop's session lives in a cookie for the
// shop's host, which sync sets and userLogout removes.
package com.youzan.androidsdk;

import android.content.Context;
import android.webkit.CookieManager;

public final class YouzanSDK {
    /** The host that serves the shop's pages. */
    public static final String SHOP_URL = "https://shop.example.com";

    private YouzanSDK() {
    }

    public static void sync(Context context, YouzanToken token) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(SHOP_URL, token.getCookieKey() + "=" + token.getCookieValue());
        cookieManager.flush();
    }

    public static void userLogout(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
