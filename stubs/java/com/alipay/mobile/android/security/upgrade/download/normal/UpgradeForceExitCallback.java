// Stand-in for the mPaaS upgrade library (not served): asked whether an upgrade forces the app
// to quit.
package com.alipay.mobile.android.security.upgrade.download.normal;

import com.alipay.mobile.framework.MicroApplicationContext;

public interface UpgradeForceExitCallback {
    void doForceExit(boolean isDownloaded, MicroApplicationContext microApplicationContext);

    boolean needForceExit(boolean isDownloaded, MicroApplicationContext microApplicationContext);
}
