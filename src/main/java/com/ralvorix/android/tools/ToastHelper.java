package com.ralvorix.android.tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ralvorix.android.global.App;

/**
 * Shows a short toast from any thread; the RPC interceptor calls it off the main thread.
 */
public class ToastHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> show(message));
        }
    }
}
