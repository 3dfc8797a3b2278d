/*
 * Declares the single hook through which AuthWebActivity receives its injected dependencies.
 */
package com.ralvorix.android.ui.activity;

public interface AuthWebActivity_GeneratedInjector {

    void injectAuthWebActivity(AuthWebActivity authWebActivity);
}
