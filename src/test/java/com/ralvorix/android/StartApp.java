package com.ralvorix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.AccountBackend;
import com.ralvorix.android.ui.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the backend stand-in on this machine, the manifest's launcher
 * activity, the permissions granted when asked, then 3 s; prints what each screen shows and saves
 * a picture of it under target/screens. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AccountBackend backend = AccountBackend.start(18765);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = launch(launch);
            show("Splash", splash);

            // AndPermission asks through its own activity; the user grants what it asks for.
            Intent ask = shadowOf(app).getNextStartedActivity();
            if (ask != null) {
                Activity bridge = launch(ask);
                String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
                shadowOf(app).grantPermissions(asked);
                int[] granted = new int[asked.length];
                bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode, asked, granted);
                ShadowLooper.idleMainLooper();
            }
            long start = System.currentTimeMillis();
            Activity main = launch(waitForActivity(app, MainActivity.class));
            System.out.printf("(Main opened %.1f s after the permissions)%n", (System.currentTimeMillis() - start) / 1000.0);
            show("Main", main);
        } finally {
            backend.stop();
        }
    }

    /** Lets real time pass, running the main looper, until the app starts the given screen. */
    static Intent waitForActivity(Application app, Class<? extends Activity> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Lets real time pass, running the main looper, until the condition holds (at most 10 s). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    /**
     * ARouter initialises once per class loader and keeps that test's Application as the context
     * it starts screens from; a device has one Application, a test run one a test. Use this test's.
     */
    static void routeFromThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void show(String name, Activity activity) throws Exception {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Robolectric gives a web view no size, so its parent tells whether it is on the screen.
        View sized = view instanceof WebView ? (View) view.getParent() : view;
        if (!view.isShown() || !sized.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("  web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String checked = view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " [checked]" : "";
            System.out.println("  " + ((TextView) view).getText() + checked);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
