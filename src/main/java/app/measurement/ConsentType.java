package app.measurement;

import java.util.Locale;

/**
 * The kinds of consent the engine keeps; each is read from a bundle or preference under its key (its name in lower
 * case).
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION;

    public final String key;

    ConsentType() {
        this.key = name().toLowerCase(Locale.ROOT);
    }
}
