/*
 * Puts a not-found message in the overlay's status view. Passports get the passport text whichever
 * side is shown; other documents get the obverse or reverse text according to the flag. All texts
 * and colors come from the held DocumentOverlay, and because it changes a view it must run on the
 * UI thread.
 */
package com.talbetro.vddocumentcapture;

import android.view.View;

import androidx.core.text.HtmlCompat;

import com.zenratro.lib.entities.resources.Document;

public final class DocumentTextUpdater implements Runnable {

    public final DocumentOverlay presenter;
    public final String country;
    public final boolean obverse;

    public DocumentTextUpdater(DocumentOverlay presenter, String country, boolean obverse) {
        super();
        this.presenter = presenter;
        this.country = country;
        this.obverse = obverse;
    }

    @Override
    public final void run() {
        CharSequence text = Document.isPassport(country) ? presenter.passportNotFoundText : obverse ? presenter.obverseNotFoundText : presenter.reverseNotFoundText;

        presenter.statusView.setBackgroundColor(presenter.textBackgroundColor);
        // toString drops any styling spans on the chosen text before the string is parsed as HTML.
        presenter.statusView.setText(HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        presenter.statusView.setTextColor(presenter.informativeTextColor);
        presenter.statusView.setVisibility(View.VISIBLE);
    }
}
