/*
 * Maps lowercased keys to cached files, writing new files from bitmaps or streams and resolving
 * missing ones through the app configuration. storeBitmap and storeStream write a uniquely named
 * file, delete the file already recorded under the same key, then record the new path.
 * getCachedPath reads the map first and otherwise calls loadCacheEntry, which finds a resource by
 * key, takes its hash as the file name and records the entry only when the file exists and its
 * format is accepted. resolvePath does a similar lookup against a separate map and does not record
 * its results.
 */
package app.display;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import app.ui5.AppController;
import app.security.DecoderSet;
import app.expression.lookup.ErrorCodes;
import app.persistence.ConfigSource;
import app.config5.AppContext;
import app.migrations.ExpressionUtils;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;
import logging.LogHolder;
import app.expression.lookup.LogLevel;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Utility class to deal with the filesystem and files
 */

public final class FileCache {

    /**
     * Read by resolvePath; nothing in this class adds to it.
     */
    public final HashMap<String, String> pathsByKey = new HashMap<>();
    /**
     * Keys are lowercased on every put and lookup, so keys differing only in case share one entry.
     */
    public final HashMap<String, CacheEntry> entriesByKey = new HashMap<>();
    public final HashMap<String, int[]> dimensionsByKey = new HashMap<>();

    /**
     * Store an {@link Bitmap} in the internal storage directory
     *
     * @param isKey  Key identifier for storage
     * @param bitmap Bitmap which will be stored in cache
     */
    public final void storeBitmap(String isKey, Bitmap bitmap) {
        // A random UUID gives each write a new file name, so a store never writes into the file
        // recorded for the same key.
        String filePath = getCacheDir().getAbsolutePath() + "" + UUID.randomUUID();

        try {
            // Only an entry already in memory is replaced; a file known only through the
            // configuration is not deleted here.
            if (hasEntry(isKey)) {
                String existentFilePath = getCachedPath(isKey);
                deleteFile(existentFilePath);
            }

            FileOutputStream fos = new FileOutputStream(filePath);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            CacheEntry currentCacheEntry = new CacheEntry(filePath, false);

            // With a null key the file is still written, but no entry refers to it.
            if (isKey != null) {
                entriesByKey.put(isKey.toLowerCase(), currentCacheEntry);
            }
        } catch (IOException e) {
            LogHolder.logger.report(e, LogLevel.ERROR);
        }
    }

    /**
     * Store an {@link InputStream} in the cache directory
     *
     * @param is  Input stream holding the target file data
     * @param key Identifier for storage
     */
    public final void storeStream(InputStream is, String key) {
        final String filePath = getCacheDir().getAbsolutePath() + "" + UUID.randomUUID();

        try {
            if (hasEntry(key)) {
                String existentFilePath = getCachedPath(key);
                deleteFile(existentFilePath);
            }

            int count;
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1; a failure here is logged, and the
            // method still goes on to record the entry for whatever was written.
            try (FileOutputStream outputStreamme = new FileOutputStream(filePath)) {
                while ((count = is.read(buffer)) != -1) {
                    outputStreamme.write(buffer, 0, count);
                }
            } catch (IOException e) {
                LogHolder.logger.report(e, LogLevel.ERROR);
            }

            // The caller's stream is closed here; if closing throws, the outer catch logs it and
            // no entry is recorded.
            is.close();

            CacheEntry currentCacheEntry = new CacheEntry(filePath, false);

            if (key != null) {
                entriesByKey.put(key.toLowerCase(), currentCacheEntry);
            }

        } catch (IOException e) {
            LogHolder.logger.report(e, LogLevel.ERROR);
        }
    }

    /**
     * Get the path of an specific cached resource.
     *
     * @param resKey The key of the cached resource.
     * @return Path of the cached resource.
     */
    public final String getCachedPath(String resKey) {
        // Keys missing from memory fall back to loadCacheEntry, which stores what it finds, so
        // later calls for the same key are served from the map.
        if (!hasEntry(resKey)) {
            CacheEntry entry = loadCacheEntry(resKey);
            return entry == null ? null : entry.path;
        } else {
            // hasEntry returned true, so resKey is non-null here.
            CacheEntry entry = entriesByKey.get(resKey.toLowerCase());
            return entry == null ? null : entry.path;
        }
    }

    /**
     * Check if {@link CacheEntry} is present
     *
     * @param s Entry key
     * @return True if present, false otherwise
     */
    public final boolean hasEntry(String s) {
        // A null key is never reported as present.
        return s != null && entriesByKey.containsKey(s.toLowerCase());
    }

    /**
     * Search entry on cache directory, searches for a entry, with specified key, on the filesystem. Entry is expected to
     * contain a path on the configuration response
     *
     * @param resKey Key of entry we are trying to find
     * @return Cached entry, or null if it is missing or its format is not supported
     */
    public final CacheEntry loadCacheEntry(String resKey) {
        // Returns null without touching the map when configuration is unavailable, the resource is
        // unknown or its hash is blank.
        ConfigSource configSource = AppContext.getInstance().configSource;
        if (configSource == null) {
            return null;
        }
        ConfigurationResource res = configSource.findResource(resKey);

        if (res == null) {
            return null;
        }
        String cachedResName = res.getHash();
        if (ExpressionUtils.blankOrNull(cachedResName)) {
            return null;
        }

        // The resource hash serves as the file name, appended to the path of the controller's
        // cache directory.
        String path = AppController.getInstance().getCacheDir("").getAbsolutePath() + "" + cachedResName;
        File f = new File(path);
        boolean fileExists = f.exists();

        // each seed is fetched right before the format it guards is decoded
        int seed;
        // Rejects a missing file or a null format; otherwise the format must equal, ignoring case,
        // one of six decoded names, or start with one of two decoded prefixes, and that prefix
        // check is case-sensitive.
        if (!fileExists || res.getFormat() == null || (
                !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(4, 91,
                        (seed = ConfigurationProcessor.seed()) * 5 % seed != 0 ? DecryptingIdSource.decode(38, 19, "") : "")) &&
                        !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(3, 22,
                                (seed = ConfigurationProcessor.seed()) * 2 % seed != 0 ? BodyPartReference$1.startsWith(38, "") : "")) &&
                        !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(3, 24,
                                (seed = ConfigurationProcessor.seed()) * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(13, ""))) &&
                        !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(3, 19,
                                (seed = ConfigurationProcessor.seed()) * 4 % seed != 0 ? StringDecoder.decode(76, 32, "") : "")) &&
                        !res.getFormat().startsWith(ConfigurationProcessor.decode(2, 2,
                                (seed = ConfigurationProcessor.seed()) * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 48, 105))) &&
                        !res.getFormat().startsWith(ConfigurationProcessor.decode(3, 88,
                                (seed = ConfigurationProcessor.seed()) * 4 % seed == 0 ? "" : DVCSConstructionException$1.toString(32, ""))) &&
                        !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(4, 65,
                                (seed = ConfigurationProcessor.seed()) * 4 % seed == 0 ? "" : BodyPartReference$1.startsWith(74, ""))) &&
                        !res.getFormat().equalsIgnoreCase(ConfigurationProcessor.decode(2, 112,
                                (seed = ConfigurationProcessor.seed()) * 4 % seed != 0 ? HashSP800DRBG$1.split("", 124) : "")))) {
            return null;
        }
        // The remote flag comes from the configuration resource, whereas both store methods record
        // false.
        CacheEntry currentCacheEntry = new CacheEntry(path, res.isRemote());
        if (resKey != null) {
            entriesByKey.put(resKey.toLowerCase(), currentCacheEntry);
        }

        return currentCacheEntry;
    }

    /**
     * Delete a file. Does nothing for a null path; failures are logged
     *
     * @param json Path of target file
     */
    public static void deleteFile(String json) {
        if (json == null) {
            return;
        }

        Path path;
        path = Paths.get(json);

        try {
            // Files.delete throws when the file does not exist, so deleting a missing file is
            // logged as a warning whose message is built with the path.
            Files.delete(path);
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder();
            int seed = DecoderSet.seed();
            String message = ErrorCodes.buildMessage(54, 2,
                    seed * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 49) : "", json, builder);
            Exception ex = new Exception(message, e);
            LogHolder.logger.report(ex, LogLevel.WARNING);
        }
    }

    /**
     * Context.getDir creates the private directory if it is absent; its name is a decoded name
     * passed through the controller's prefixKey.
     */
    public static File getCacheDir() {
        Context applicationContext = AppController.getInstance().application.getApplicationContext();
        AppController controller = AppController.getInstance();
        int seed = BodyPartReference$1.startsWith();
        return applicationContext.getDir(controller.prefixKey(BodyPartReference$1.startsWith(1,
                seed * 3 % seed != 0 ? ConfigurationProcessor.decode(15, 46, "") : ""), ""), Context.MODE_PRIVATE);
    }

    /**
     * Prefers pre existent file if exists
     *
     * @param id Identifier of the requested resource
     * @return Path of the resource, or null if none was found
     */
    public final String resolvePath(String id) {
        // Without a recorded path, the location is rebuilt from the configuration on each call and
        // is not stored.
        if (!pathsByKey.containsKey(id)) {
            ConfigSource configSource = AppContext.getInstance().configSource;
            if (configSource == null) {
                return null;
            }
            ConfigurationResource res = configSource.findResource(id);

            if (res == null || res.getFormat() == null) {
                return null;
            }
            String cachedResName = res.getHash();
            if (ExpressionUtils.blankOrNull(cachedResName)) {
                return null;
            }

            String path = AppController.getInstance().getCacheDir("").getAbsolutePath() + "" + cachedResName;

            File f = new File(path);
            boolean fileExists = f.exists();
            // An existing file is returned when its format matches the first decoded name.
            if (fileExists) {
                String format = res.getFormat();
                int seed = ProtoStrings.valueOf();
                if (format.equalsIgnoreCase(ProtoStrings.valueOf(
                        seed * 5 % seed != 0 ? ProtoStrings.valueOf("", 23, 32) : "", 47, 2))) {
                    return path;
                }
            }
            // Otherwise the path is returned only for a second decoded format, whether or not the
            // file exists, so callers can receive a path to a file not yet present.
            String format = res.getFormat();
            int seed = ProtoStrings.valueOf();
            if (!format.equalsIgnoreCase(ProtoStrings.valueOf(
                    seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(94, ""), 123, 3))) {
                return null;
            }
            return path;
        }
        return pathsByKey.get(id.toLowerCase());
    }

    /**
     * Immutable pair of a file path and a remote flag; equals and hashCode use both fields, so
     * entries for the same path with different flags are distinct.
     */
    public static final class CacheEntry {
        public final String path;
        public final boolean remote;

        public CacheEntry(String path, boolean remote) {
            this.path = path;
            this.remote = remote;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            CacheEntry that = (CacheEntry) o;
            return remote == that.remote &&
                    Objects.equals(path, that.path);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(path, remote);
        }
    }
}
