/*
 * Turns a gallery pick or a given image file into a resized, correctly oriented bitmap and stores
 * it in shared image caches on a background thread. startPicker saves a key file path in the
 * default shared preferences and launches a picker activity with request code 1332. loadImage then
 * handles the result. It reads the image bounds and EXIF orientation, fits the size to the
 * settings and screen limits, and starts LoadBitmapTask. The task decodes, scales, rotates and
 * caches the bitmap, then reports through onResult to the optional callback. For request code 1331
 * it also deletes the file and clears a preference entry. parseSettings fills the mimeType,
 * maxWidth, maxHeight and quality fields that loadImage reads, so it must run before loadImage for
 * settings to take effect.
 */
package app.capture;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.measurement.Utf8Decoder;

import app.config9.AppComponents;

import app.display.FileCache;
import app.display.ImageCache;
import app.display.ImageCache2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import app.security.AppConfigUtils;

import app.session3.ImageLogger;

import app.ui5.AppController;
import app.ui5.BaseScreenActivity;
import app.ui5.ScriptKernel;

import app.layout7.ImageSource;

import androidx.exifinterface.media.ExifInterface;

import app.codec6.DecryptingIdSource;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Its fields are public and mutable and are shared with the background task. loadImage lowers
 * maxWidth and maxHeight while fitting. Afterwards it resets to null only the limits that were
 * null before, so a limit from settings can stay lowered after a call.
 */
public final class ImagePicker implements ImageSource {

    /**
     * Supplies the context for files, preferences, the content resolver, the package manager and
     * RenderScript. It must be set before any instance method that uses it is called.
     */
    public Activity activity;
    /**
     * May be null, in which case onResult reports nothing.
     */
    public CaptureCallback callback;

    /**
     * Compared case-insensitively against fixed strings to decide an extra quarter or half turn. A
     * null value never matches, because equalsIgnoreCase(null) is false.
     */
    public String mimeType;
    /**
     * Null means no width limit. parseSettings stores only positive values, and loadImage may
     * clamp this to BaseScreenActivity.prevWidth.
     */
    public Integer maxWidth;
    public Integer maxHeight;
    /**
     * Passed as the JPEG compression quality on the settings path, where null becomes 0.
     */
    public Integer quality;

    @Override
    public final String getLabel() {
        return "";
    }

    /**
     * Builds a name from a prefix and the current time formatted by SimpleDateFormat, then lets
     * File.createTempFile add a unique part and the suffix. It throws IOException if the file
     * cannot be created, and IllegalArgumentException if the prefix is shorter than three
     * characters.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        int seed;
        String timeStamp = new SimpleDateFormat(SecP192K1Field$1.endsWith((seed = SecP192K1Field$1.endsWith()) * 3 % seed != 0
                ? DVCSConstructionException$1.toString(109, "") : "", 5, 120)).format(new Date());
        int prefixSeed = SecP192K1Field$1.endsWith();
        String imageFileName = SecP192K1Field$1.endsWith(prefixSeed * 4 % prefixSeed != 0
                ? DVCSConstructionException$1.toString(43, "") : "", 3, 75) + timeStamp + "";
        // getExternalFilesDir returns null when shared storage is unavailable. createTempFile then
        // falls back to the default temporary directory.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int suffixSeed = SecP192K1Field$1.endsWith();
        return File.createTempFile(imageFileName, SecP192K1Field$1.endsWith(suffixSeed * 5 % suffixSeed != 0
                ? DVCSConstructionException$1.toString(87, "") : "", 3, 74), storageDir);
    }

    /**
     * Putting null into SharedPreferences removes that key, so the stored entry is cleared before
     * the file is deleted. A null path skips the delete, and the result of delete is ignored.
     */
    public final void deleteTempFile(String keyFilePath) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        int seed = SignerLocation$1.lastIndexOf();
        editor.putString(SignerLocation$1.lastIndexOf(seed * 4 % seed == 0 ? ""
                : DVCSConstructionException$1.toString(105, ""), 6), null);
        // apply writes in the background, unlike the blocking commit in startPicker.
        editor.apply();

        if (keyFilePath != null)
            new File(keyFilePath).delete();
    }

    /**
     * Builds the picker intent, persists keyFilePath, then launches the activity. The result
     * arrives later in the activity and is expected to reach loadImage with request code 1332.
     */
    public final void startPicker(String keyFilePath) {
        Intent intent;
        // From API level 33 the intent is built from a single action string. Older levels add a
        // category and a MIME type filter.
        if (Build.VERSION.SDK_INT >= 33) {
            int seed;
            intent = new Intent(XorStrings.valueOf((seed = XorStrings.valueOf()) * 5 % seed == 0 ? ""
                    : BodyPartReference$1.startsWith(99, ""), 58, 2));
        } else {
            int seed;
            intent = new Intent(XorStrings.valueOf((seed = XorStrings.valueOf()) * 3 % seed == 0 ? ""
                    : HashSP800DRBG$1.split("", 35), 5, 5));
            int categorySeed = XorStrings.valueOf();
            intent.addCategory(XorStrings.valueOf(categorySeed * 3 % categorySeed == 0 ? ""
                    : HashSP800DRBG$1.split("", 31), 83, 3));
            int typeSeed = XorStrings.valueOf();
            intent.setType(XorStrings.valueOf(typeSeed * 5 % typeSeed == 0 ? ""
                    : BodyPartReference$1.startsWith(35, ""), 5, 1));
        }

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
        int keySeed = XorStrings.valueOf();
        editor.putString(XorStrings.valueOf(keySeed * 5 % keySeed != 0 ? ConfigurationProcessor.decode(116, 16, "")
                : "", 71, 3), keyFilePath);
        // commit blocks until the value is written, so it is stored before the other activity
        // starts.
        editor.commit();
        // The same request code 1332 selects the content-URI path in loadImage.
        activity.startActivityForResult(intent, 1332);
    }

    /**
     * Returns true when either of two system features is present. The second feature is checked
     * only when the first is missing.
     */
    public final boolean hasCamera() {
        PackageManager pm = activity.getPackageManager();

        int seed = SecP192K1Field$1.endsWith();
        if (!pm.hasSystemFeature(SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                : DecryptingIdSource.decode(114, 55, ""), 3, 89))) {
            int anySeed = SecP192K1Field$1.endsWith();
            if (!pm.hasSystemFeature(SecP192K1Field$1.endsWith(anySeed * 5 % anySeed != 0
                    ? BodyPartReference$1.startsWith(28, "") : "", 4, 3))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Delegates to the shared image logger's isEnabled with a fixed key.
     */
    public final boolean isSupported() {
        ImageLogger imageLogger = AppComponents.instance.imageLogger;
        int seed = HashSP800DRBG$1.split();
        if (imageLogger.isEnabled(HashSP800DRBG$1.split(seed * 5 % seed != 0
                ? HashSP800DRBG$1.split("", 75) : "", 2))) {
            return true;
        }

        return false;
    }

    /**
     * A null errorCode means success. Any other value, such as the 1 sent by
     * LoadBitmapTask.onCancelled, goes to onError.
     */
    public final void onResult(Integer errorCode) {
        if (callback != null && errorCode == null)
            callback.onSuccess();
        else if (callback != null)
            callback.onError(errorCode);
    }

    /**
     * For request code 1332, data must be non-null because its URI is read without a check. The
     * method reads the bounds without decoding pixels and reads the EXIF rotation. It then
     * computes the target width and height in the stored orientation and hands them, with the
     * current settings, to a LoadBitmapTask on the thread pool. It throws FileNotFoundException
     * when neither a path nor a URI is available.
     */
    public final void loadImage(String keyFilePath, String filePath, Intent data, int requestCode) throws IOException {
        Uri imageUri = null;

        Context context = activity;
        BitmapFactory.Options options;
        options = new BitmapFactory.Options();
        // Decoding with inJustDecodeBounds fills outWidth and outHeight without allocating pixel
        // memory.
        options.inJustDecodeBounds = true;

        if (requestCode == 1332) {
            imageUri = data.getData();
            int projectionSeed = BodyPartReference$1.startsWith();
            String[] projection = { BodyPartReference$1.startsWith(5, projectionSeed * 5 % projectionSeed != 0
                    ? XorStrings.valueOf("", 39, 83) : "") };
            // A null cursor, an empty cursor or a null column value leaves the caller's filePath
            // unchanged.
            Cursor cursor = context.getContentResolver().query(imageUri, projection, null, null, null);

            if (cursor != null) {
                String columnPath = null;
                if (cursor.moveToFirst()) {
                    int columnSeed = BodyPartReference$1.startsWith();
                    // getColumnIndex returns -1 for a missing column. Any IllegalStateException
                    // raised while reading is treated the same as no path.
                    int columnIndex = cursor.getColumnIndex(BodyPartReference$1.startsWith(2, columnSeed * 3 % columnSeed != 0
                            ? StringDecoder.decode(112, 29, "") : ""));
                    try {
                        columnPath = cursor.getString(columnIndex);
                    } catch (IllegalStateException e) {
                        columnPath = null;
                    }
                }
                cursor.close();
                // without a path from the provider the given one is kept
                if (columnPath != null)
                    filePath = columnPath;
            }
        }

        if (requestCode == 1332) {
            // For picker results, bounds always come from the URI, so they are known even when the
            // provider gave no file path.
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "");
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), new Rect(), options);
            parcelFileDescriptor.close();
        } else {
            if (filePath != null) {
                BitmapFactory.decodeFile(filePath, options);
            }
        }

        // When decoding the bounds fails, BitmapFactory reports -1 for both dimensions.
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int rotation;
        // EXIF is read from the URI stream only when no file path exists; otherwise it is read
        // from the file.
        if (filePath == null && imageUri != null) {
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            ExifInterface exif = new ExifInterface(input);
            rotation = getExifRotation(exif);
        } else if (filePath == null) {
            throw new FileNotFoundException();
        } else {
            ExifInterface exif = new ExifInterface(filePath);
            rotation = getExifRotation(exif);
        }

        // A 90 or 270 degree EXIF turn means the displayed image is transposed. For example, a
        // stored 4000x3000 photo tagged 90 displays as 3000x4000, so its dimensions are swapped
        // before fitting and swapped back afterwards.
        boolean change = rotation == 90 || rotation == 270;

        int orientationSeed = BodyPartReference$1.startsWith();
        // A matching first MIME string on a landscape image, or a matching second one on a
        // portrait image, also forces the swap. This mirrors the extra quarter turns the task
        // applies for those MIME values.
        if (BodyPartReference$1.startsWith(3, orientationSeed * 4 % orientationSeed == 0 ? ""
                : SignerLocation$1.lastIndexOf("", 14)).equalsIgnoreCase(mimeType) && imageWidth > imageHeight) {
            change = true;
        } else {
            int otherSeed = BodyPartReference$1.startsWith();
            if (BodyPartReference$1.startsWith(5, otherSeed * 2 % otherSeed != 0
                    ? XorStrings.valueOf("", 97, 119) : "").equalsIgnoreCase(mimeType) && imageWidth < imageHeight) {
                change = true;
            }
        }

        if (change) {
            int tmp = imageHeight;
            imageHeight = imageWidth;
            imageWidth = tmp;
        }

        // Records which limits came from settings, so limits that are null beforehand are set back
        // to null at the end.
        boolean maxWidthSet = maxWidth != null;
        boolean maxHeightSet = maxHeight != null;

        // Limits from settings are capped at the screen bounds: BaseScreenActivity.prevWidth for
        // width and ConfigurationProcessor.computeSize() for height.
        if (maxWidth != null && maxWidth > BaseScreenActivity.prevWidth) {
            maxWidth = BaseScreenActivity.prevWidth;
        }

        if (maxHeight != null && maxHeight > ConfigurationProcessor.computeSize()) {
            maxHeight = ConfigurationProcessor.computeSize();
        }

        // When the image exceeds either screen bound, one limit is kept and the other cleared. If
        // the height bound is larger, the width limit is kept (defaulting to prevWidth); otherwise
        // the height limit is kept. For example, with prevWidth 1080 and computeSize 1920, a
        // 3000x4000 image gets maxWidth 1080 and maxHeight null.
        if (imageHeight > ConfigurationProcessor.computeSize() || imageWidth > BaseScreenActivity.prevWidth) {
            if (ConfigurationProcessor.computeSize() > BaseScreenActivity.prevWidth) {
                if (maxWidth == null)
                    maxWidth = BaseScreenActivity.prevWidth;
                maxHeight = null;
            } else {
                if (maxHeight == null)
                    maxHeight = ConfigurationProcessor.computeSize();
                maxWidth = null;
            }
        }

        // Fits along the longer side with whichever limit exists, keeping the aspect ratio. Adding
        // 0.5f before the int cast rounds to nearest. Images already within the limits are never
        // enlarged.
        if (maxWidth != null || maxHeight != null) {
            if (imageWidth > imageHeight) {
                if (maxWidth != null) {
                    if (maxWidth < imageWidth) {
                        // Example: 4000x3000 with maxWidth 1080 gives a ratio of about 3.7037. The
                        // height becomes 3000 / 3.7037 + 0.5 = 810.5, which truncates to 810,
                        // giving 1080x810.
                        float ratio = (float) imageWidth / maxWidth;
                        imageWidth = maxWidth;
                        imageHeight = (int) ((float) imageHeight / ratio + 0.5f);
                    }
                } else {
                    // Landscape image with only a height limit. Example: 4000x3000 with maxHeight
                    // 1920 gives width 1920/3000*4000 + 0.5 = 2560.5, so the result is 2560x1920.
                    if (maxHeight < imageHeight) {
                        imageWidth = (int) ((float) maxHeight / imageHeight * imageWidth + 0.5f);
                        imageHeight = maxHeight;
                    }
                }
            } else if (imageHeight > imageWidth) {
                if (maxHeight != null) {
                    if (maxHeight < imageHeight) {
                        float ratio = (float) imageHeight / maxHeight;
                        imageHeight = maxHeight;
                        imageWidth = (int) ((float) imageWidth / ratio + 0.5f);
                    }
                } else {
                    // Here maxHeight is null, so the outer check guarantees maxWidth is set.
                    // Example: 3000x4000 with maxWidth 1080 gives height 1080/3000*4000 + 0.5 =
                    // 1440.5, so the result is 1080x1440.
                    if (maxWidth < imageWidth) {
                        imageHeight = (int) ((float) maxWidth / imageWidth * imageHeight + 0.5f);
                        imageWidth = maxWidth;
                    }
                }
            } else if (imageWidth == imageHeight) {
                // For a square image with both limits, both fields are lowered to the smaller one,
                // and the image shrinks to that square when larger. For example, limits 1080 and
                // 1920 yield a 1080x1080 image from a 2000x2000 source.
                if (maxWidth != null && maxHeight != null) {
                    if (maxWidth < maxHeight) {
                        maxHeight = maxWidth;
                    } else {
                        maxWidth = maxHeight;
                    }

                    if (imageWidth > maxWidth) {
                        imageHeight = maxHeight;
                        imageWidth = maxWidth;
                    }
                } else if (maxWidth != null) {
                    if (imageWidth > maxWidth) {
                        imageHeight = maxWidth;
                        imageWidth = maxWidth;
                    }
                } else if (maxHeight != null) {
                    if (imageWidth > maxHeight) {
                        imageHeight = maxHeight;
                        imageWidth = maxHeight;
                    }
                }
            }
        }

        // Swaps back so the task receives dimensions in the stored orientation, matching the
        // decoded bitmap before rotation.
        if (change) {
            int tmp = imageHeight;
            imageHeight = imageWidth;
            imageWidth = tmp;
        }

        // Screen-derived limits are discarded here. The task then sees null limits, although the
        // fitted size already reflects them.
        if (!maxWidthSet) {
            maxWidth = null;
        }
        if (!maxHeightSet) {
            maxHeight = null;
        }

        LoadBitmapTask loadBitmapTask = new LoadBitmapTask(requestCode, keyFilePath, filePath, imageWidth, imageHeight, rotation, imageUri);
        // THREAD_POOL_EXECUTOR lets several loads run in parallel. The parameter order is
        // maxWidth, maxHeight, quality, mimeType, and doInBackground relies on it.
        loadBitmapTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, maxWidth, maxHeight, quality, mimeType);
    }

    /**
     * Resets all four settings, then splits the string into entries. Each entry holding the
     * delimiter is divided at its first occurrence into a key and a value, both cleaned with
     * replaceAll. Keys match case-insensitively; unknown keys are ignored, and a later duplicate
     * overwrites an earlier one.
     */
    public final void parseSettings(String settings) {
        mimeType = null;
        maxWidth = null;
        maxHeight = null;
        quality = null;

        // A null or empty string leaves every setting null, which makes the task take its sampled,
        // settings-free path.
        if (settings == null || settings.isEmpty())
            return;

        String[] entries = settings.split("");
        for (String entry : entries) {
            if (!entry.contains("")) {
                continue;
            }
            final int valueDelimiter = entry.indexOf("");
            final String key = entry.substring(0, valueDelimiter).replaceAll("", "");
            final String value = entry.substring(valueDelimiter).replaceAll("", "");
            int seed;
            if (StringDecoder.decode(85, 2, (seed = StringDecoder.seed()) * 2 % seed != 0
                    ? HashSP800DRBG$1.split("", 48) : "").equalsIgnoreCase(key)) {
                mimeType = value;
            } else if (StringDecoder.decode(19, 5, (seed = StringDecoder.seed()) * 4 % seed == 0 ? ""
                    : ConfigurationProcessor.decode(47, 95, "")).equalsIgnoreCase(key)) {
                // tryParseInt returning Integer.MIN_VALUE signals an unparseable number. Such
                // values leave the field null.
                if (value != null && !value.isEmpty() && Utf8Decoder.tryParseInt(value) != Integer.MIN_VALUE) {
                    quality = Integer.valueOf(value);
                    // Zero or negative quality is treated as not set.
                    if (quality <= 0) {
                        quality = null;
                    }
                }
            } else if (StringDecoder.decode(75, 1, (seed = StringDecoder.seed()) * 3 % seed != 0
                    ? HashSP800DRBG$1.split("", 77) : "").equalsIgnoreCase(key)) {
                if (value != null && !value.isEmpty() && Utf8Decoder.tryParseInt(value) != Integer.MIN_VALUE) {
                    maxWidth = Integer.valueOf(value);
                    // Zero or negative widths are treated as not set, so the screen bound decides
                    // instead.
                    if (maxWidth <= 0) {
                        maxWidth = null;
                    }
                }
            } else if (StringDecoder.decode(10, 3, (seed = StringDecoder.seed()) * 5 % seed == 0 ? ""
                    : DecryptingIdSource.decode(34, 114, "")).equalsIgnoreCase(key)) {
                if (value != null && !value.isEmpty() && Utf8Decoder.tryParseInt(value) != Integer.MIN_VALUE) {
                    maxHeight = Integer.valueOf(value);
                    if (maxHeight <= 0) {
                        maxHeight = null;
                    }
                }
            }
        }
    }

    /**
     * Maps the EXIF orientation attribute to clockwise degrees. A missing attribute or any value
     * other than 6, 3 or 8 gives 0. A non-numeric attribute makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int getExifRotation(ExifInterface exif) {
        int seed = AppConfigUtils.seed();
        String keyPart = seed * 2 % seed != 0 ? XorStrings.valueOf("", 90, 23) : "";
        // EXIF orientation 1 is the normal, unrotated orientation, so a missing tag means no turn.
        int orientation = 1;
        String orientationAttribute = exif.getAttribute(AppConfigUtils.decode(23, 1, keyPart));
        if (orientationAttribute != null)
            orientation = Integer.parseInt(orientationAttribute);

        // orientation values 6, 3 and 8 turn into 90, 180 and 270 degrees
        int rotationAngle = 0;
        if (orientation == 6)
            rotationAngle = 90;
        if (orientation == 3)
            rotationAngle = 180;
        if (orientation == 8)
            rotationAngle = 270;

        return rotationAngle;
    }

    /**
     * Runs one RenderScript kernel chosen by angle to produce a new bitmap. The kernel receives
     * the source width, height and pixel allocation in variable slots 1, 2 and 0. The source
     * bitmap is recycled, so callers must use only the returned bitmap. A new RenderScript context
     * is created and destroyed on every call.
     */
    public final Bitmap rotateBitmap(Bitmap source, int angle) {
        RenderScript rs = RenderScript.create(activity.getApplicationContext());

        ScriptKernel rotationScript = new ScriptKernel(rs);

        int srcWidth = source.getWidth();
        synchronized (rotationScript) {
            rotationScript.setVar(1, srcWidth);
        }

        int srcHeight = source.getHeight();
        synchronized (rotationScript) {
            rotationScript.setVar(2, srcHeight);
        }

        Allocation src = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        synchronized (rotationScript) {
            rotationScript.setVar(0, src);
        }

        // For 90 and 270 the output is transposed. For example, a 4000x3000 source becomes 3000
        // wide and 4000 tall; 180 and other angles keep the source size.
        int dstHeight = angle == 90 || angle == 270 ? source.getWidth() : source.getHeight();
        int dstWidth = angle == 90 || angle == 270 ? source.getHeight() : source.getWidth();
        Bitmap output = Bitmap.createBitmap(dstWidth, dstHeight, source.getConfig());
        // From here the source bitmap must not be used again.
        source.recycle();
        Allocation out = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // Five angle values select a kernel: -1, 90, 270, 180 and -2. Each kernel is given the
        // output allocation as both of its arguments.
        switch (angle) {
            case -1:
                rotationScript.runKernel1(out, out);
                break;
            case 90:
                rotationScript.runKernel4(out, out);
                break;
            case 270:
                rotationScript.runKernel3(out, out);
                break;
            case 180:
                rotationScript.runKernel2(out, out);
                break;
            case -2:
                rotationScript.runKernel5(out, out);
                break;
        }

        // Copies the kernel result from the allocation into the output bitmap before the context
        // is destroyed.
        out.copyTo(output);
        rs.destroy();
        return output;
    }

    /**
     * Holds the request values fixed at construction. doInBackground returns the file path, which
     * AsyncTask passes to onPostExecute, or to onCancelled after cancel(true).
     */
    public final class LoadBitmapTask extends AsyncTask {

        private final int requestCode;
        private final String filePath;
        private final String keyFilePath;
        private final int imageWidth;
        private final int imageHeight;
        private final int rotation;
        private final Uri imageUri;

        public LoadBitmapTask(int requestCode, String keyFilePath, String filePath, int imageWidth, int imageHeight, int rotation, Uri imageUri) {
            this.requestCode = requestCode;
            this.keyFilePath = keyFilePath;
            this.filePath = filePath;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.rotation = rotation;
            this.imageUri = imageUri;
        }

        @Override
        public final void onPreExecute() {
        }

        /**
         * Takes one of two paths. When every setting is null, it decodes with a sample size and
         * caches the bitmap through the image logger, or into ImageCache2 if an EXIF turn applies.
         * Otherwise it decodes at full size, scales exactly, applies a rotation chosen by
         * orientation and MIME type, and stores a JPEG in ImageCache2. Any failure cancels the
         * task, so onCancelled reports error code 1.
         */
        @Override
        public final Object doInBackground(Object[] params) {
            String filePath = this.filePath;
            boolean cached = false;
            Integer maxWidth = (Integer) params[0];
            Integer maxHeight = (Integer) params[1];
            Integer quality = (Integer) params[2];
            String mimeType = (String) params[3];
            BitmapFactory.Options options = new BitmapFactory.Options();
            int rotation = this.rotation;
            String keyFilePath = this.keyFilePath;
            Uri imageUri = this.imageUri;
            int imageHeight = this.imageHeight;
            int imageWidth = this.imageWidth;
            try {
                Bitmap result = null;
                // All four are null when no settings were parsed. The fitted imageWidth and
                // imageHeight from loadImage still guide the sample size.
                if (maxHeight == null && maxWidth == null && quality == null && mimeType == null) {
                    options.inJustDecodeBounds = true;

                    // The URI is opened again for the real decode, because the stream read for the
                    // bounds has been consumed.
                    if (imageUri != null)
                        BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri), new Rect(), options);
                    else if (filePath != null)
                        BitmapFactory.decodeFile(filePath, options);

                    // The sample size is derived from the real bounds and the target size, so the
                    // decode uses less memory than a full-size one.
                    int inSampleSize = ImageCache.computeSampleSize(options, imageWidth, imageHeight);

                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inJustDecodeBounds = false;
                    decodeOptions.inSampleSize = inSampleSize;

                    if (imageUri != null)
                        result = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri), new Rect(), decodeOptions);
                    else if (filePath != null)
                        result = BitmapFactory.decodeFile(filePath, decodeOptions);

                    // A failed decode cancels the task, which leads to error code 1.
                    if (result == null) {
                        cancel(true);
                        return filePath;
                    }

                    if (rotation != 0) {
                        decodeOptions.inMutable = true;
                        decodeOptions.inBitmap = result;
                        // Rotates by the EXIF angle and caches the result at JPEG quality 100.
                        Bitmap rotated = rotateBitmap(result, rotation);
                        if (rotated != null) {
                            int seed = SecP192K1Field$1.endsWith();
                            String format = SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                                    : StringDecoder.decode(24, 35, ""), 5, 15);
                            // the shared cache is resolved before it is written to
                            AppController.getInstance().getMemoryCache();
                            // The key is the lowercased keyFilePath, so keys differing only in
                            // case share an entry.
                            String key = keyFilePath.toLowerCase();
                            ImageCache2.imageCache.putBitmap(key, rotated, format, Bitmap.CompressFormat.JPEG, 100);
                            FileCache fileCache = ImageCache2.fileCache;
                            // After writing, any file-cache entry and memory entry for the key are
                            // dropped, so the key no longer resolves to an earlier copy from those
                            // caches.
                            String cachedPath = fileCache.getCachedPath(key);
                            if (cachedPath != null) {
                                fileCache.entriesByKey.remove(key);
                                FileCache.deleteFile(cachedPath);
                            }
                            ImageCache2.removeFromMemory(key);
                            return filePath;
                        }
                        cancel(true);
                        return filePath;
                    }

                    // Unrotated bitmaps on this path go to the image logger's cache rather than
                    // ImageCache2.
                    ImageLogger imageLogger = AppComponents.instance.imageLogger;
                    int seed = SecP192K1Field$1.endsWith();
                    imageLogger.cacheBitmap(keyFilePath, result, SecP192K1Field$1.endsWith(seed * 5 % seed != 0
                            ? AppConfigUtils.decode(99, 74, "") : "", 4, 92));
                    return filePath;
                }

                // With settings present the image is decoded at full size, because the exact
                // target size is applied by scaling.
                options.inJustDecodeBounds = false;

                if (imageUri != null)
                    result = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(imageUri), new Rect(), options);
                else if (filePath != null)
                    result = BitmapFactory.decodeFile(filePath, options);

                if (result != null) {
                    // Scaling runs only when a settings limit exists. With filter set to false,
                    // createScaledBitmap does not apply bilinear filtering.
                    if (maxHeight != null || maxWidth != null)
                        result = Bitmap.createScaledBitmap(result, imageWidth, imageHeight, false);

                    // With no EXIF turn, a matching first MIME string on a landscape target adds
                    // 90 degrees, and a matching second one on a portrait target adds 270.
                    if (rotation == 0) {
                        int seed = SecP192K1Field$1.endsWith();
                        if (SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                                : BodyPartReference$1.startsWith(71, ""), 2, 100).equalsIgnoreCase(mimeType)
                                && imageWidth > imageHeight) {
                            result = rotateBitmap(result, 90);
                        } else {
                            int otherSeed = SecP192K1Field$1.endsWith();
                            if (SecP192K1Field$1.endsWith(otherSeed * 2 % otherSeed != 0
                                    ? SignerLocation$1.lastIndexOf("", 93) : "", 2, 71).equalsIgnoreCase(mimeType)
                                    && imageWidth < imageHeight) {
                                result = rotateBitmap(result, 270);
                            }
                        }
                    } else if (rotation == 90) {
                        int seed = SecP192K1Field$1.endsWith();
                        if (SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? ""
                                : StringDecoder.decode(94, 105, ""), 3, 36).equalsIgnoreCase(mimeType)
                                && imageWidth > imageHeight) {
                            result = rotateBitmap(result, 90);
                        } else {
                            int otherSeed = SecP192K1Field$1.endsWith();
                            if (!SecP192K1Field$1.endsWith(otherSeed * 3 % otherSeed != 0
                                    ? StringDecoder.decode(11, 119, "") : "", 3, 16).equalsIgnoreCase(mimeType)
                                    || imageWidth <= imageHeight) {
                                result = rotateBitmap(result, 90);
                            }
                        }
                    } else if (rotation == 270) {
                        int seed = SecP192K1Field$1.endsWith();
                        if (SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? ""
                                : SecP192K1Field$1.endsWith("", 66, 82), 4, 40).equalsIgnoreCase(mimeType)
                                && imageWidth > imageHeight) {
                            result = rotateBitmap(result, 270);
                        } else {
                            int otherSeed = SecP192K1Field$1.endsWith();
                            if (SecP192K1Field$1.endsWith(otherSeed * 5 % otherSeed != 0
                                    ? ConfigurationProcessor.decode(32, 119, "") : "", 1, 19).equalsIgnoreCase(mimeType)
                                    && imageWidth > imageHeight) {
                                result = rotateBitmap(result, 180);
                            } else {
                                result = rotateBitmap(result, 270);
                            }
                        }
                    } else if (rotation == 180) {
                        int seed = SecP192K1Field$1.endsWith();
                        if (SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? ""
                                : XorStrings.valueOf("", 92, 91), 2, 66).equalsIgnoreCase(mimeType)
                                && imageWidth > imageHeight) {
                            result = rotateBitmap(result, 270);
                        } else {
                            int otherSeed = SecP192K1Field$1.endsWith();
                            if (SecP192K1Field$1.endsWith(otherSeed * 2 % otherSeed == 0 ? ""
                                    : BodyPartReference$1.startsWith(4, ""), 1, 8).equalsIgnoreCase(mimeType)
                                    && imageWidth < imageHeight) {
                                result = rotateBitmap(result, 90);
                            } else {
                                result = rotateBitmap(result, 180);
                            }
                        }
                    }

                    // A null quality is passed to the JPEG compression as 0.
                    int quality2 = quality != null ? quality : 0;

                    int seed = SecP192K1Field$1.endsWith();
                    String format = SecP192K1Field$1.endsWith(seed * 4 % seed == 0 ? ""
                            : StringDecoder.decode(25, 32, ""), 6, 97);
                    // the shared cache is resolved before it is written to
                    AppController.getInstance().getMemoryCache();
                    String key = keyFilePath.toLowerCase();
                    // putBitmap reports whether the bitmap was stored, and a false result cancels
                    // the task below. Stale file and memory entries for the key are cleared only
                    // after a successful store.
                    cached = ImageCache2.imageCache.putBitmap(key, result, format, Bitmap.CompressFormat.JPEG, quality2);
                    if (cached) {
                        FileCache fileCache = ImageCache2.fileCache;
                        String cachedPath = fileCache.getCachedPath(key);
                        if (cachedPath != null) {
                            fileCache.entriesByKey.remove(key);
                            FileCache.deleteFile(cachedPath);
                        }
                        ImageCache2.removeFromMemory(key);
                    }
                }

                // A null decode result also leaves cached false, so it is reported as an error.
                if (!cached) {
                    cancel(true);
                }
                return filePath;
            } catch (IOException e) {
                cancel(true);
            }
            return filePath;
        }

        /**
         * For request code 1331, deletes the returned file and clears the stored preference entry,
         * then reports error code 1.
         */
        @Override
        public final void onCancelled(Object result) {
            String filePath = (String) result;
            if (requestCode == 1331)
                deleteTempFile(filePath);

            onResult(1);
        }

        /**
         * Success path: the same 1331 cleanup runs, then onResult(null) signals success to the
         * callback.
         */
        @Override
        public final void onPostExecute(Object result) {
            String filePath = (String) result;
            if (requestCode == 1331)
                deleteTempFile(filePath);

            onResult(null);
        }
    }
}
