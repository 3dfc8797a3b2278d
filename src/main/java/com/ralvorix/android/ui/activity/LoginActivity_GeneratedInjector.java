/*
 * Declares the single hook through which LoginActivity receives its injected dependencies.
 */
package com.ralvorix.android.ui.activity;

public interface LoginActivity_GeneratedInjector {

    void injectLoginActivity(LoginActivity loginActivity);
}
