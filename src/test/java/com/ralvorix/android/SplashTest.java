/*
 * Robolectric tests of the launch path. The launcher intent opens SplashActivity, which starts a
 * permission bridge activity. Whether the permissions are granted or denied, MainActivity is
 * started about 3 s later and the splash finishes. Another test opens Main through its ARouter
 * route and checks that its view model holds that screen as its context.
 */
package com.ralvorix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvorix.android.ui.activity.MainActivity;
import com.ralvorix.android.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralvorix.android.StartApp.launch;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointRouterHere() throws Exception {
        StartApp.routeFromThisApp();
    }

    // The route table opens Main, whose view model Hilt makes with the screen as its Context.
    @Test
    public void routeOpensMainWithHiltViewModel() throws Exception {
        ARouter.getInstance().build("/ralvorix/main").navigation();
        MainActivity main = (MainActivity) launch(shadowOf(app).getNextStartedActivity());
        // getContext() gives a reference whose get() must be this very activity.
        assertSame(main, main.getViewModel().getContext().get());
    }

    // Granted or denied, Splash closes 3 s later and Main opens.
    @Test
    public void grantedOpensMain() throws Exception {
        splash(true);
    }

    @Test
    public void deniedOpensMain() throws Exception {
        splash(false);
    }

    private void splash(boolean grant) throws Exception {
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(splash instanceof SplashActivity);
        // The next started intent is the bridge activity that asks for the permissions.
        Activity bridge = launch(shadowOf(app).getNextStartedActivity());
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        }
        int[] result = new int[asked.length];
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
        java.util.Arrays.fill(result, grant ? 0 : -1);
        // The delay is timed from just before the permission result is delivered.
        long start = System.currentTimeMillis();
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, result);
        Intent main = StartApp.waitForActivity(app, MainActivity.class);
        // 2900 ms leaves 100 ms of slack below the 3 s delay.
        assertTrue(System.currentTimeMillis() - start >= 2900);
        assertTrue(splash.isFinishing());
        launch(main);
    }
}
