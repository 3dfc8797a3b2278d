/*
 * Declares the single hook through which SettingActivity receives its injected dependencies.
 */
package com.ralvorix.android.ui.activity;

public interface SettingActivity_GeneratedInjector {

    void injectSettingActivity(SettingActivity settingActivity);
}
