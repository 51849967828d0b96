/*
 * Decides whether an installation's auth token must be refreshed. A missing or empty token counts
 * as stale, and so does one that expires within the next hour. The check compares createdAt plus
 * expiresIn with the current time in seconds plus EXPIRY_SECONDS.
 */
package app.messaging2;

import app.device4.DisplayUtils2;
import app.installstore.InstallationEntry;
import app.security.AppConfigUtils;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class TokenExpiryChecker {

    /**
     * This is 3600 seconds; a token with less than this left is treated as expiring.
     */
    public static final long EXPIRY_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public final DisplayUtils2 store;

    public static TokenExpiryChecker instance;

    public TokenExpiryChecker(DisplayUtils2 messagingPram) {
        this.store = messagingPram;
    }

    public static final Pattern TOKEN_PATTERN;

    static {
        int seed = AppConfigUtils.seed();
        TOKEN_PATTERN = Pattern.compile(AppConfigUtils.xorShiftText(57, 4,
                seed * 2 % seed != 0 ? DVCSConstructionException$1.toString(6, "") : ""));
    }

    public final boolean needsRefresh(InstallationEntry entry) {
        if (!TextUtils.isEmpty(entry.authToken)) {
            long createdAt = entry.createdAt;
            // The sum is compared with seconds, so both fields are read as seconds. Example:
            // createdAt 1000 plus expiresIn 7200 gives 8200. With now at 4000 the threshold is
            // 7600, and since 8200 is at least 7600, no refresh is needed.
            long j = entry.expiresIn + createdAt;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;

            // still valid for at least EXPIRY_SECONDS from now
            if (j >= timeUnit.toSeconds(System.currentTimeMillis()) + EXPIRY_SECONDS) {

                return false;
            }
        }
        return true;
    }
}
