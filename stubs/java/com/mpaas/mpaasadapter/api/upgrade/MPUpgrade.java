// Stand-in for the mPaaS upgrade library (not served). The newest published version is the
// setting `mpaas.upgrade.version` (a system property); the installed one is the app's versionName.
// A new version is prompted for with a plain dialog; there is no download.
package com.mpaas.mpaasadapter.api.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.alipay.mobile.android.security.upgrade.download.normal.UpgradeForceExitCallback;
import com.alipay.mobile.android.security.upgrade.util.UpgradeConstants;

public class MPUpgrade {
    public static final String LATEST_VERSION = "mpaas.upgrade.version";

    private UpgradeForceExitCallback forceExitCallback;

    /**
     * This stub only stores the callback and never calls it, unlike the mPaaS library, which
     * consults it when an upgrade forces the app to quit.
     */
    public void setForceExitCallback(UpgradeForceExitCallback callback) {
        forceExitCallback = callback;
    }

    public int fastCheckHasNewVersion() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return check(application);
        } catch (ReflectiveOperationException e) {
            return UpgradeConstants.HAS_SOME_ERROR;
        }
    }

    public void fastCheckNewVersion(Activity activity, Drawable icon) {
        if (check(activity) != UpgradeConstants.HAS_NEW_VERSION) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle("发现新版本")
                .setMessage("新版本 " + System.getProperty(LATEST_VERSION) + " 已发布，请更新")
                .setPositiveButton("立即更新", null)
                .setNegativeButton("稍后再说", null)
                .show();
    }

    private int check(Context context) {
        String latest = System.getProperty(LATEST_VERSION);
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return latest == null || compare(latest, installed) <= 0
                    ? UpgradeConstants.HAS_NO_NEW_VERSION : UpgradeConstants.HAS_NEW_VERSION;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return UpgradeConstants.HAS_SOME_ERROR;
        }
    }

    /** Compares dotted version numbers part by part. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
