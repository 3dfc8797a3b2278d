/*
 * Inflates every generated view binding found in the compiled databinding folder with a themed
 * inflater. A layout that throws fails the test under its binding's file name, and the total
 * number of bindings is checked.
 */
package com.ralvorix.android;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Themed with AppTheme so layouts that read theme attributes can inflate.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int count = 0;
        for (String file : new File("target/classes/com/ralvorix/android/databinding").list()) {
            // Skips nested classes, whose file names contain $.
            if (file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("com.ralvorix.android.databinding." + file.replace(".class", ""));
            try {
                Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, LayoutInflater.from(themed), new FrameLayout(themed), false);
                assertNotNull(((ViewBinding) binding).getRoot());
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the layout's own exception is reported under
                // the file name.
                throw new AssertionError(file, e.getCause());
            }
            count++;
        }
        // Adding or removing a layout changes this count of 13.
        assertEquals(13, count);
    }
}
