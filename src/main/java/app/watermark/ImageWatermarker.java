/*
 * Draws a watermark onto a cached image and stores two results in ImageCache2. It first works out
 * an image name from two values resolved through AppContext and the given ScreenRecord, then loads
 * that drawable from the AppController memory cache and makes it translucent. It draws brand,
 * price, description and config id text on a bitmap, with sizes and positions scaled from the
 * image size. It then caches that bitmap and a copy turned a quarter turn clockwise, both under
 * keys derived from imageId.
 */
package app.watermark;

import app.security.AppConfigUtils;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.session3.ResponseJsonAdapter;

import app.display.ImageCache2;

import app.config5.ConfigException;
import app.config5.AppContext;
import app.config5.ServiceLocator;

import app.codec2.MessageDecoder;

import app.screen2.ScreenRecord;

import app.encoding.StringUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.ui5.AppController;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class ImageWatermarker {
    /**
     * Copied from ServiceLocator.argument when the class loads. A null value there makes class
     * loading fail with a ConfigException, so this field is never null once the class is usable.
     */
    public static final Object argument;
    static {
        Object registered = ServiceLocator.argument;
        if (registered == null) {
            int key = AppConfigUtils.nextRandomKey();
            throw new ConfigException(AppConfigUtils.xorShiftText(11, 4, key * 5 % key != 0 ? StringDecoder.decode(60, 83, "") : ""));
        }
        argument = registered;
    }
    /**
     * Callers must pass a non-null color and description, because both have methods called on
     * them. An image must also be found under the resolved name, since the loaded drawable is used
     * without a null check.
     */
    public static void drawWatermark(ScreenRecord context, final String brand, final String watermarkConfigId, final String price, final String description, final int imageId, final String color, final float percent) {
        int guard = StringDecoder.nextKey();
        // Default image name. It is replaced only when the marker search below succeeds.
        String callerId = StringDecoder.decode(2, 3, guard * 3 % guard == 0 ? "" : BodyPartReference$1.startsWith(112, ""));
        // The marker that is searched for in the source value. An empty result skips the whole
        // search, so the default name from callerId is kept.
        String callerId2 = AppConfigUtils.encodeWithParams(context, AppContext.getInstance().resolve(StringDecoder.decode(39, 4, (guard = StringDecoder.nextKey()) * 2 % guard == 0 ? "" : DVCSConstructionException$1.toString(62, ""))), null);
        if (!callerId2.equals("")) {
            guard = StringDecoder.nextKey();
            StringDecoder.decode(3, 4, guard * 4 % guard == 0 ? "" : BodyPartReference$1.startsWith(108, ""));
            guard = StringDecoder.nextKey();
            new StringBuilder(StringDecoder.decode(84, 5, guard * 5 % guard == 0 ? "" : StringDecoder.decode(7, 7, "")));
            // The value that the marker is searched in. It is resolved through the same
            // encodeWithParams and AppContext path as the marker, from a different decoded key.
            String sourceValue = AppConfigUtils.encodeWithParams(context, AppContext.getInstance().resolve(StringDecoder.decode(124, 5, (guard = StringDecoder.nextKey()) * 4 % guard == 0 ? "" : HashSP800DRBG$1.split("", 62))), null);
            guard = StringDecoder.nextKey();
            StringDecoder.decode(102, 2, guard * 4 % guard != 0 ? BodyPartReference$1.startsWith(6, "") : "");
            guard = StringDecoder.nextKey();
            new StringBuilder(StringDecoder.decode(123, 5, guard * 5 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 112)));
            String source = StringUtils.concat("", sourceValue, "");
            String marker = StringUtils.concat("", callerId2, "");
            guard = StringDecoder.nextKey();
            StringDecoder.decode(60, 3, guard * 2 % guard == 0 ? "" : AppConfigUtils.xorShiftText(91, 14, ""));
            guard = StringDecoder.nextKey();
            new StringBuilder(StringDecoder.decode(96, 5, guard * 5 % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 88)));
            // the image name is the text that follows the marker inside the source value
            int start = source.indexOf(marker);
            // A negative index means the marker is absent, and callerId keeps its default.
            if (start >= 0) {
                guard = StringDecoder.nextKey();
                StringDecoder.decode(38, 1, guard * 3 % guard == 0 ? "" : HashSP800DRBG$1.split("", 122));
                guard = StringDecoder.nextKey();
                new StringBuilder(StringDecoder.decode(43, 1, guard * 4 % guard == 0 ? "" : XorStrings.valueOf("", 8, 3)));
                int end = source.indexOf("", start + 1);
                if (end >= 0) {
                    // The name starts right after the marker, at start plus the marker length, and
                    // ends at the index found just above.
                    callerId = source.substring(marker.length() + start, end);
                    guard = StringDecoder.nextKey();
                    StringDecoder.decode(34, 4, guard * 4 % guard != 0 ? XorStrings.valueOf("", 88, 32) : "");
                    guard = StringDecoder.nextKey();
                    new StringBuilder(StringDecoder.decode(91, 5, guard * 4 % guard != 0 ? ConfigurationProcessor.xorChars(61, 51, "") : ""));
                }
            }
        }
        guard = StringDecoder.nextKey();
        StringDecoder.decode(92, 4, guard * 3 % guard == 0 ? "" : AppConfigUtils.xorShiftText(92, 114, ""));
        guard = StringDecoder.nextKey();
        new StringBuilder(StringDecoder.decode(68, 2, guard * 5 % guard != 0 ? BodyPartReference$1.startsWith(82, "") : ""));

        // The name picked above, either the default or the extracted one, selects which cached
        // drawable gets the watermark.
        BitmapDrawable drawable = AppController.getInstance().getMemoryCache().loadDrawable(AppController.getInstance().getActivity(), callerId);
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(1, guard * 2 % guard == 0 ? "" : HashSP800DRBG$1.split("", 75));
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, guard * 2 % guard != 0 ? HashSP800DRBG$1.split("", 52) : "");
        // The drawable is mutated first, so the alpha of 70 out of 255 applies only to it and not
        // to other drawables that share its state.
        drawable.mutate().setAlpha(70);
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, guard * 4 % guard != 0 ? DecryptingIdSource.decrypt(65, 34, "") : "");
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5, guard * 5 % guard == 0 ? "" : DecryptingIdSource.decrypt(57, 30, ""));

        // These intrinsic sizes set the size of any new bitmap and every text size and position
        // below.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, guard * 2 % guard != 0 ? ConfigurationProcessor.xorChars(5, 73, "") : "");
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, guard * 2 % guard != 0 ? DVCSConstructionException$1.toString(56, "") : "");
        Bitmap advertisementBitmap;
        final Bitmap bitmap = drawable.getBitmap();
        if (bitmap.isMutable()) {
            advertisementBitmap = bitmap;
        } else {
            advertisementBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5, guard * 3 % guard == 0 ? "" : DVCSConstructionException$1.toString(81, ""));
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2, guard * 3 % guard == 0 ? "" : XorStrings.valueOf("", 53, 112));
        final Canvas canvas = new Canvas(advertisementBitmap);
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(1, guard * 5 % guard != 0 ? XorStrings.valueOf("", 46, 7) : "");
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(2, guard * 3 % guard != 0 ? DecryptingIdSource.decrypt(63, 39, "") : "");
        Paint paint = new Paint();
        // An empty color string goes straight to the fallback color. A color that fails to parse,
        // shown by a null result, falls back as well.
        if (!color.equals("")) {
            guard = BodyPartReference$1.startsWith();
            final String DEFAULT_WATERMARK_COLOR = BodyPartReference$1.startsWith(3, guard * 3 % guard != 0 ? ConfigurationProcessor.xorChars(77, 55, "") : "");
            Integer parsedColor = MessageDecoder.parseColor(color);
            if (parsedColor == null) {
                parsedColor = MessageDecoder.parseColor(DEFAULT_WATERMARK_COLOR);
            }
            paint.setColor(parsedColor);
        } else {
            guard = BodyPartReference$1.startsWith();
            paint.setColor(MessageDecoder.parseColor(BodyPartReference$1.startsWith(2, guard * 3 % guard != 0 ? SecP192K1Field$1.endsWith("", 102, 42) : "")));
        }
        // Text sizes follow the image height. With a height of 500, the brand is drawn at 70 and
        // all later text at 50.
        final float textSize = 0.14f * height;
        final float peSize = 0.10f * height;

        paint.setAntiAlias(true);

        // The source picture is drawn first, so the text lies on top of it.
        canvas.drawBitmap(bitmap, 0, 0, null);

        paint.setTextSize(textSize);
        // Example with width 1000 and height 500: the brand starts at x 50 and its baseline is at
        // y 250.
        int gapX = (int) ((float) width * 0.05f);
        int gapY = height / 2;
        canvas.drawText(brand, gapX, gapY, paint);

        paint.setTextSize(peSize);
        // With the same 1000 by 500 image, the price starts at x 858 (1000 minus 142) and y 346
        // (4500/13, rounded down). It is drawn at the smaller size, because the text size was
        // changed just before.
        int pX = (width - width / 7);
        int pY = height * 9 / 13;
        canvas.drawText(price, pX, pY, paint);

        // The description baseline sits at y 467 (500 minus 33). With percent 80, its width limit
        // is 0.8 times (1000 minus 100), which is 720 pixels.
        int dY = (height - height / 15);
        float maxWidth = (percent / 100.0f) * (width - 2 * gapX);
        String text = description;
        float length = paint.measureText(description);

        // shorten the text until it fits into the allowed width
        while (length > maxWidth) {
            // Each pass replaces text with the result of substringTrimmed and measures it again.
            // The loop stops once the measured width is within maxWidth.
            text = ResponseJsonAdapter.substringTrimmed(1, 0, text);
            length = paint.measureText(text);
        }
        canvas.drawText(text, gapX, dY, paint);
        // The config id uses the description's left edge and the price's baseline, so it sits on
        // the same line as the price.
        canvas.drawText(watermarkConfigId, gapX, pY, paint);

        AppController.getInstance().getMemoryCache();
        // The key is imageId followed by a decoded suffix. After resolvePlaceholders it is
        // lowercased, so lookups must use the same lowercased form. Each store is followed by
        // commit on the same key.
        String imageKey = "" + imageId + BodyPartReference$1.startsWith(5, (guard = BodyPartReference$1.startsWith()) * 2 % guard != 0 ? XorStrings.valueOf("", 125, 110) : "");
        String cacheKey = AppController.resolvePlaceholders(imageKey).toLowerCase();
        ImageCache2.imageCache.store(cacheKey, advertisementBitmap);
        ImageCache2.commit(cacheKey);
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, guard * 2 % guard != 0 ? HashSP800DRBG$1.split("", 7) : "");
        guard = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(4, guard * 3 % guard == 0 ? "" : BodyPartReference$1.startsWith(5, ""));

        // a copy rotated by 90 degrees is cached as well
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), Bitmap.Config.ARGB_8888);

        Canvas canvas1 = new Canvas(rotatedBitmap);
        // Android rotates clockwise, so rotating about the origin and then shifting right by the
        // source height maps a point (x, y) to (height minus y, x). This fills the new bitmap,
        // whose width and height are swapped.
        canvas1.translate(bitmap.getHeight(), 0);
        canvas1.rotate(90, 0, 0);
        canvas1.drawBitmap(advertisementBitmap, 0, 0, null);
        AppController.getInstance().getMemoryCache();
        // This key is built the same way as imageKey, from the same imageId. The decoded suffix is
        // its only other part, and it is stored and committed in the same order.
        String id = "" + imageId + BodyPartReference$1.startsWith(5, (guard = BodyPartReference$1.startsWith()) * 5 % guard != 0 ? SignerLocation$1.lastIndexOf("", 89) : "");
        String rotatedKey = AppController.resolvePlaceholders(id).toLowerCase();
        ImageCache2.imageCache.store(rotatedKey, rotatedBitmap);
        ImageCache2.commit(rotatedKey);
    }
}
