package com.ralvorix.android.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Binds;

/**
 * The Context that the view models' factories take is their screen's Activity: WebViewModel
 * finishes it, and the progress HUD needs its window.
 */
@dagger.Module
public abstract class ActivityContextModule {
    @Binds
    abstract Context bindContext(Activity activity);
}
