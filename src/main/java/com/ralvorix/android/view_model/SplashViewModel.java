/*
 * View model for the splash screen that adds nothing to BaseViewModel; it only forwards the
 * saved-state handle and context to it.
 */
package com.ralvorix.android.view_model;

import android.content.Context;

import androidx.hilt.Assisted;
import androidx.lifecycle.SavedStateHandle;

import com.ralvorix.android.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@Assisted SavedStateHandle handle,
                          Context context) {
        super(handle, context);
    }

}
