/*
 * Declares the single hook through which SplashActivity receives its injected dependencies.
 */
package com.ralvorix.android.ui.activity;

public interface SplashActivity_GeneratedInjector {

    void injectSplashActivity(SplashActivity splashActivity);
}
