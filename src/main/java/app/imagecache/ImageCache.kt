/*
 * Declares the image cache contract and its result value, which pairs a url with a Bitmap that is
 * null when nothing could be loaded.
 */
package app.imagecache

import A6.StringTable
import android.graphics.Bitmap
import android.content.Context
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

interface ImageCache {
    fun contains(context: Context, url: String): Boolean
    fun load(context: Context, url: String): CacheResult
    class CacheResult(val url: String, val bitmap: Bitmap?) {
        /**
         * Two results are equal when their urls match and their bitmaps are equal by
         * Bitmap.equals; two null bitmaps count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ImageCache.CacheResult) {
                return false
            }
            if (url != other.url) {
                return false
            }
            return if (bitmap != other.bitmap) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            // Matches equals: a null bitmap contributes 0, so url u with no bitmap hashes to
            // u.hashCode() * 31.
            return url.hashCode() * 31 + (bitmap?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // The output is a decoded prefix, the url, a decoded separator, the bitmap, then a
            // closing parenthesis.
            val builder = StringBuilder()
            val first = StringTable.seed()
            builder.append(StringTable.decode(92, 4, if (first * 4 % first == 0) "" else `BodyPartReference$1`.startsWith(28, ""))).append(url)
            val second = StringTable.seed()
            return builder.append(StringTable.decode(1, 4, if (second * 4 % second != 0) `SignerLocation$1`.lastIndexOf("", 22) else "")).append(bitmap)
                .append(')').toString()
        }
    }
}
