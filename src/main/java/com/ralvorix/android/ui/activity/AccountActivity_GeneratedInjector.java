/*
 * Hilt_AccountActivity.inject casts its activity component to this type to inject AccountActivity.
 */
package com.ralvorix.android.ui.activity;

public interface AccountActivity_GeneratedInjector {

    void injectAccountActivity(AccountActivity accountActivity);
}
