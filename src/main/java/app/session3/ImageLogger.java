/*
 * Singleton HostBridge that forwards log, metric, string, resource and preference requests to
 * AppContext, AppController and AppConfigUtils, and stores bitmaps in the image caches. Seven
 * methods take an ErrorCode and first turn it into a ScreenRecord. An enabled code gives no
 * screen. A ready code is swapped for NavigationStack.currentContext. Any other code is looked up
 * by its own name through ScreenRecord.findScreen. Each of those methods repeats this rule inline,
 * so changing it means editing every copy.
 */
package app.session3;

import android.graphics.Bitmap;

import app.bridge.HostBridge;
import app.codec6.DecryptingIdSource;
import app.config5.AppContext;
import app.config9.ConfigSource;
import app.config9.ErrorCode;
import app.display.FileCache;
import app.display.ImageCache2;
import app.encoding.StringUtils;
import app.expression.lookup.LogLevel3;
import logging.LogHolder;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.ui5.AppController;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageDecoder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ImageLogger implements HostBridge {
    public static final ImageLogger INSTANCE = new ImageLogger();

    /**
     * errorCode must not be null here, because isEnabled is called on it without a check;
     * logWarning and logMetric, by contrast, accept null and log with no screen.
     */
    public final void logError(ErrorCode errorCode, int key, String message) {
        ScreenRecord screenRecord;
        if (errorCode.isEnabled()) {
            screenRecord = null;
        } else {
            // a ready code is resolved against the current navigation context
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            // If the chosen source is null, findScreen is still called, but with a null name.
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        // The int key is sent as its decimal string, so key 42 is logged under "42".
        AppContext.getInstance().logError(screenRecord, Integer.toString(key), message);
    }

    /**
     * A null errorCode is allowed and behaves like an enabled one: the warning is logged with a
     * null screen.
     */
    public final void logWarning(ErrorCode errorCode, int key) {
        ScreenRecord screenRecord = null;
        if (errorCode != null && !errorCode.isEnabled()) {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        AppContext.getInstance().logWarning(screenRecord, Integer.toString(key));
    }

    /**
     * Null and enabled codes both give a null screen; the value passes through unchanged, and the
     * key goes as its decimal string.
     */
    public final void logMetric(ErrorCode errorCode, int key, int value) {
        ScreenRecord screenRecord;
        if (errorCode == null || errorCode.isEnabled()) {
            screenRecord = null;
        } else {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        AppContext.getInstance().logMetric(screenRecord, Integer.toString(key), value);
    }

    /**
     * Like logError, this requires a non-null errorCode. The resolved screen and name go to
     * AppConfigUtils.encodeWithParams with a null third argument, and its result is returned as
     * is.
     */
    public final String getStringValue(ErrorCode errorCode, String name) {
        ScreenRecord screenRecord;
        if (errorCode.isEnabled()) {
            screenRecord = null;
        } else {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        return AppConfigUtils.encodeWithParams(screenRecord, name, null);
    }

    public final String getDefaultString(String name) {
        // Calling getClass on the instance throws NullPointerException if getInstance returns
        // null. The lookup itself is static and passes null as the default.
        AppController.getInstance().getClass();
        return AppController.getValueOrDefault(name, null);
    }

    /**
     * Resolves a resource id by name. The second argument to getResourceId comes from
     * BodyPartReference$1.startsWith applied to a seed-chosen string.
     */
    public final int getIntValue(String name) {
        AppController controller = AppController.getInstance();
        int startsWith = BodyPartReference$1.startsWith();
        return controller.getResourceId(name, BodyPartReference$1.startsWith(3,
                (startsWith * 5) % startsWith == 0 ? "" : DecryptingIdSource.decryptString(98, 68, "")));
    }

    /**
     * Differs from getIntValue only in the arguments used to build the second parameter of
     * getResourceId.
     */
    public final int getIntValueOrZero(String name) {
        AppController controller = AppController.getInstance();
        int startsWith = BodyPartReference$1.startsWith();
        return controller.getResourceId(name, BodyPartReference$1.startsWith(6,
                (startsWith * 3) % startsWith == 0 ? "" : SecP192K1Field$1.endsWith("", 22, 51)));
    }

    /**
     * Returns AppContext's value for the key's decimal string under the resolved screen; a null
     * code is allowed and uses no screen.
     */
    public final String getCount(ErrorCode errorCode, int key) {
        ScreenRecord screenRecord = null;
        if (errorCode != null && !errorCode.isEnabled()) {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        return AppContext.getInstance().getValue(screenRecord, Integer.toString(key));
    }

    public final boolean isEnabled(String name) {
        AppController.getInstance();
        // The answer comes entirely from the static AppController.isPermissionGranted.
        return AppController.isPermissionGranted(name);
    }

    /**
     * Null and enabled codes give a null screen. What happens next depends on AppController's
     * failed flag, checked below.
     */
    public final void logEvent(ErrorCode errorCode, String event) {
        ScreenRecord screenRecord = null;
        if (errorCode != null && !errorCode.isEnabled()) {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        // When failed is set, the event is not dispatched. Instead a Throwable whose message is
        // built from the event is sent to LogHolder.hub at DEFAULT level, and the method returns
        // early.
        if (AppController.getInstance().failed) {
            StringBuilder builder;
            int seed;
            int decoded;
            LogHolder.hub.logThrowable(new Throwable(StringUtils.appendDecoded(builder = new StringBuilder(), 94, 3,
                    (decoded = android.support.v4.media.c_2.a(18, 1,
                    (seed = MessageDecoder.valueOf()) * 4 % seed == 0
                    ? ""
                    : BodyPartReference$1.startsWith(2, ""), event, builder))
                    * 2 % decoded != 0 ? HashSP800DRBG$1.split("", 11) : "")),
                    LogLevel3.DEFAULT);
            return;
        }
        AppController controller = AppController.getInstance();
        controller.getClass();
        // This is reached only when failed is false; the event is dispatched for the resolved
        // screen with the flag false.
        controller.dispatch(screenRecord, event, false);
    }

    public final void cacheBitmap(String name, Bitmap bitmap, String location) {
        ImageCache2 imageCache2 = AppController.getInstance().getMemoryCache();
        // The key is lower-cased, so "Logo" and "logo" refer to the same entry in putBitmap, the
        // file cache and the memory removal.
        String lowerCase = name.toLowerCase();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        Integer num = 100;
        imageCache2.getClass();
        // The bitmap is stored as JPEG with 100 as the quality argument.
        ImageCache2.imageCache.putBitmap(lowerCase, bitmap, location, compressFormat, num);
        // drop any stale file copy before evicting the in-memory entry
        FileCache fileCache = ImageCache2.fileCache;
        String cachedPath = fileCache.getCachedPath(lowerCase);
        // A null path means the file cache holds nothing for this key, so neither the map nor any
        // file is touched.
        if (cachedPath != null) {
            fileCache.entriesByKey.remove(lowerCase);
            FileCache.deleteFile(cachedPath);
        }
        // This runs whether or not a file copy existed, so the in-memory entry for the key is
        // always removed after the put.
        ImageCache2.removeFromMemory(lowerCase);
    }

    public final void setPreference(String key, String value) {
        AppController.getInstance().putPreference(key, value);
    }

    /**
     * Null and enabled codes give a null screen. The remaining values pass through unchanged, with
     * the key sent as its decimal string.
     */
    public final void logDetailed(ErrorCode errorCode, int key, int value, String message, String detail, String extra) {
        ScreenRecord screenRecord;
        if (errorCode == null || errorCode.isEnabled()) {
            screenRecord = null;
        } else {
            ConfigSource error_currentOrParent = errorCode.isReady() ? NavigationStack.currentContext : errorCode;
            screenRecord = ScreenRecord.findScreen(error_currentOrParent != null ? error_currentOrParent.getName() : null);
        }
        AppContext.getInstance().logDetailed(screenRecord, Integer.toString(key), value, message, detail, extra);
    }
}
