package com.talbetro.vddocumentcapture;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Turns the library's configurable texts, which may hold HTML markup, into styled text for views.
 */
public final class StringLocalizer {

    private StringLocalizer() {
    }

    /**
     * The text as styled text; {@code flags} are the {@link HtmlCompat} FROM_HTML flags (0 is
     * HtmlCompat.FROM_HTML_MODE_LEGACY). A null text gives empty text.
     */
    public static Spanned localize(String text, int flags) {
        return HtmlCompat.fromHtml(text == null ? "" : text, flags);
    }
}
