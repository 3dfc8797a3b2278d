// Stand-in for the mPaaS upgrade library (not served): the answers of a version check.
package com.alipay.mobile.android.security.upgrade.util;

public final class UpgradeConstants {
    public static final int HAS_NEW_VERSION = 1;
    public static final int HAS_NO_NEW_VERSION = 0;
    public static final int HAS_SOME_ERROR = -1;

    private UpgradeConstants() {
    }
}
