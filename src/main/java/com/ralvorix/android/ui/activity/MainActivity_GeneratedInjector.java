/*
 * Declares the single hook through which MainActivity receives its injected dependencies.
 */
package com.ralvorix.android.ui.activity;

public interface MainActivity_GeneratedInjector {

    void injectMainActivity(MainActivity mainActivity);
}
