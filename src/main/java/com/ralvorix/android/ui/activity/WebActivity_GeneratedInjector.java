/*
 * Hilt_WebActivity.inject casts its activity component to this type to inject WebActivity.
 */
package com.ralvorix.android.ui.activity;

public interface WebActivity_GeneratedInjector {

    void injectWebActivity(WebActivity webActivity);
}
