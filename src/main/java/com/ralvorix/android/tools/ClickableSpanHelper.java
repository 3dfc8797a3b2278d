/*
 * A span that sends a tap to UrlHelper.navigationUrl with its stored url and draws its text in
 * colorPrimary.
 */
package com.ralvorix.android.tools;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvorix.android.R;

/**
 * A link in a text that opens its page in the web screen.
 */
public class ClickableSpanHelper extends ClickableSpan {
    private final String url;
    private final Context context;

    public ClickableSpanHelper(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        UrlHelper.navigationUrl(url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // context serves only to resolve the link colour; the underline that ClickableSpan draws
        // by default is turned off.
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ds.setUnderlineText(false);
    }
}
