/*
 * Factory lambda that builds a new BitmapImageLoader, backed by a new FileImageCache, on each
 * invoke.
 */
package app.push.factories;

import kotlin.jvm.functions.Function0;

import app.image.download.BitmapImageLoader;
import app.imagecache.FileImageCache;

public final class ClientFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new BitmapImageLoader(new FileImageCache());
    }
}
