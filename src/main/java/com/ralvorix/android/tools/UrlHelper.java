/*
 * Builds shop page URLs by appending fixed paths to the configured base, and opens any URL through
 * the ARouter route /ralvorix/web.
 */
package com.ralvorix.android.tools;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvorix.android.R;
import com.ralvorix.android.global.App;

/**
 * The shop's pages, all under the base URL that R.string.shop_url names.
 */
public class UrlHelper {

    public static String getUrl(String path) {
        // No slash is added between base and path, so each path here carries its own leading one;
        // the string resource is read again on every call.
        return App.getInstance().getString(R.string.shop_url) + path;
    }

    public static String getMainUrl() {
        return getUrl("/home");
    }

    public static String getCategoryUrl() {
        return getUrl("/category");
    }

    public static String getCartUrl() {
        return getUrl("/cart");
    }

    public static String getMineUrl() {
        return getUrl("/usercenter");
    }

    public static String getProductUrl() {
        return getUrl("/agreement/service");
    }

    public static String getPrivacyUrl() {
        return getUrl("/agreement/privacy");
    }

    public static String getJoinUsUrl() {
        return getUrl("/joinus");
    }

    /**
     * Opens the page in the web screen.
     */
    public static void navigationUrl(String url) {
        // The URL travels as the string extra "url"; no Context is passed to navigation().
        ARouter.getInstance().build("/ralvorix/web").withString("url", url).navigation();
    }
}
