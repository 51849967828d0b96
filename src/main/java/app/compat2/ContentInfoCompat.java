/*
 * Describes inserted content (clip, source, flags, optional link URI and extras) behind the
 * ContentInfoImpl interface, with two back ends. ContentInfoApi31Wrapper delegates every read to a
 * platform ContentInfo, while ContentInfoCompatImpl stores the values itself and checks them when
 * it is constructed. Each back end has its own builder, and both implement ContentInfoBuilder, so
 * callers set the optional values and then call build(). toContentInfo only succeeds for the
 * wrapper, because the self-held form has no platform object behind it.
 */
package app.compat2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Locale;
import java.util.Objects;

/**
 * Content inserted into a view, together with the source of the operation and any optional
 * flags.
 *
 * <p>This compat object is a wrapper of {@link ContentInfo}.
 */
public final class ContentInfoCompat {

    /**
     * Chosen back end. Every accessor below forwards to it, so behaviour depends on which builder
     * or factory created this object.
     */
    public final ContentInfoImpl impl;

    /**
     * Builder for {@link ContentInfoCompat} backed by {@link ContentInfo.Builder}.
     */
    public static final class ContentInfoBuilderApi31 implements ContentInfoBuilder {

        /**
         * Platform builder created once in the constructor. Each setter writes into it, and
         * build() reads it.
         */
        public final ContentInfo.Builder builder;

        /**
         * Creates a new builder for the given data and source.
         *
         * @param clip   The data to be inserted.
         * @param source The source of the operation.
         */
        public ContentInfoBuilderApi31(ClipData clip, int source) {
            // ContentInfoBuilderHelper simply calls the ContentInfo.Builder constructor with the
            // same clip and source.
            builder = ContentInfoBuilderHelper.newBuilder(clip, source);
        }

        /**
         * See {@link ContentInfoBuilder#setLinkUri(Uri)}.
         */
        @Override
        public final void setLinkUri(Uri uri) {
            ContentInfoHelper.setLinkUri(builder, uri);
        }

        /**
         * See {@link ContentInfoBuilder#setExtras(Bundle)}.
         */
        @Override
        public final void setExtras(Bundle extras) {
            ContentInfoExtrasHelper.setExtras(builder, extras);
        }

        /**
         * See {@link ContentInfoBuilder#setFlags(int)}.
         */
        @Override
        public final void setFlags(int flags) {
            ContentInfoFlagsHelper.setFlags(builder, flags);
        }

        /**
         * See {@link ContentInfoBuilder#build()}.
         */
        @Override
        public final ContentInfoCompat build() {
            // Each call builds a new platform ContentInfo and wraps it in the API 31 back end.
            return new ContentInfoCompat(new ContentInfoCompat.ContentInfoApi31Wrapper(builder.build()));
        }
    }

    /**
     * Builder for {@link ContentInfoCompat}.
     */
    public static final class ContentInfoBuilderCompat implements ContentInfoBuilder {

        /**
         * clip and source have no setter in ContentInfoBuilder, so callers assign these fields
         * directly before build(). clip must be non-null and source must lie within 0..5, or
         * build() throws.
         */
        public ClipData clip;
        public int source;
        /**
         * Only bit 0x1 may be set; build() rejects any other bit.
         */
        public int flags;
        public Uri linkUri;
        public Bundle extras;

        /**
         * See {@link ContentInfoBuilder#setLinkUri(Uri)}.
         */
        @Override
        public final void setLinkUri(Uri uri) {
            linkUri = uri;
        }

        /**
         * See {@link ContentInfoBuilder#setExtras(Bundle)}.
         */
        @Override
        public final void setExtras(Bundle extras) {
            this.extras = extras;
        }

        /**
         * See {@link ContentInfoBuilder#setFlags(int)}.
         */
        @Override
        public final void setFlags(int flags) {
            this.flags = flags;
        }

        /**
         * See {@link ContentInfoBuilder#build()}.
         */
        @Override
        public final ContentInfoCompat build() {
            // Validation happens in the ContentInfoCompatImpl constructor, so an invalid clip,
            // source or flags value fails here rather than in the setters.
            return new ContentInfoCompat(new ContentInfoCompatImpl(this));
        }
    }

    /**
     * Common setter surface for both builders, so calling code can fill either back end the same
     * way.
     */
    public interface ContentInfoBuilder {

        /**
         * See {@link ContentInfo.Builder#setLinkUri(Uri)}.
         */
        void setLinkUri(Uri uri);

        /**
         * See {@link ContentInfo.Builder#setExtras(Bundle)}.
         */
        void setExtras(Bundle extras);

        /**
         * See {@link ContentInfo.Builder#setFlags(int)}.
         */
        void setFlags(int flags);

        /**
         * See {@link ContentInfo.Builder#build()}.
         */
        ContentInfoCompat build();
    }

    /**
     * Wraps a ready back end; the builders and fromContentInfo all end here.
     */
    public ContentInfoCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }

    /**
     * Wraps the given {@link ContentInfo}.
     */
    public static ContentInfoCompat fromContentInfo(ContentInfo info) {
        // A null info throws NullPointerException from the wrapper's constructor.
        return new ContentInfoCompat(new ContentInfoApi31Wrapper(info));
    }

    /**
     * See {@link ContentInfo#getClip()}.
     */
    public ClipData getClip() {
        return impl.getClip();
    }

    /**
     * See {@link ContentInfo#getSource()}.
     */
    public int getSource2() {
        // Read straight from the back end. The self-held form guarantees a source in 0..5 and
        // flags of 0 or 1.
        return impl.getSource();
    }

    /**
     * See {@link ContentInfo#getFlags()}.
     */
    public int getFlags2() {
        return impl.getFlags();
    }

    /**
     * Returns the underlying {@link ContentInfo} object; throws a NullPointerException if there is
     * none.
     */
    public ContentInfo toContentInfo() {
        // Only the API 31 wrapper returns a platform object. ContentInfoCompatImpl returns null,
        // so requireNonNull throws for content built with ContentInfoBuilderCompat.
        ContentInfo info = impl.getContentInfo();
        Objects.requireNonNull(info);
        return info;
    }

    /**
     * See {@link ContentInfo#toString()}.
     */
    @Override
    public String toString() {
        // The text format differs per back end: the wrapper embeds the platform toString, and the
        // self-held form lists its fields by name.
        return impl.toString();
    }

    /**
     * Compatibility wrapper for {@link ContentInfo}.
     */
    public static final class ContentInfoApi31Wrapper implements ContentInfoImpl {

        public final ContentInfo info;

        public ContentInfoApi31Wrapper(ContentInfo info) {
            // Rejecting null here lets every accessor dereference info without a further check.
            Objects.requireNonNull(info);
            this.info = info;
        }

        @Override
        public final ClipData getClip() {
            return info.getClip();
        }

        @Override
        public final int getSource() {
            return info.getSource();
        }

        @Override
        public final int getFlags() {
            return info.getFlags();
        }

        @Override
        public final String toString() {
            return "ContentInfoCompat{" + info + "}";
        }

        @Override
        public final ContentInfo getContentInfo() {
            return info;
        }
    }

    /**
     * Implementation that holds the values itself.
     */
    public static final class ContentInfoCompatImpl implements ContentInfoImpl {

        /**
         * Builder values are copied into final fields at construction, so later builder changes do
         * not reach this object. The ClipData, Uri and Bundle references are shared with the
         * builder, not duplicated.
         */
        public final ClipData clip;
        public final int source;
        public final int flags;
        public final Uri linkUri;
        public final Bundle extras;

        public ContentInfoCompatImpl(ContentInfoBuilderCompat b) {

            // Checks run in the order clip, source, flags; the first failure throws, and later
            // values are not examined.
            ClipData clip = b.clip;
            Objects.requireNonNull(clip);
            this.clip = clip;
            int source = b.source;
            // source must lie in 0..5, matching the six names in toString. For example, -1 throws
            // the "too low" message and 6 throws the "too high" one.
            if (source < 0) {
                Locale locale = Locale.US;
                throw new IllegalArgumentException("source is out of range of [0, 5] (too low)");
            } else if (source > 5) {
                Locale locale = Locale.US;
                throw new IllegalArgumentException("source is out of range of [0, 5] (too high)");
            } else {
                this.source = source;
                int flags = b.flags;
                // Masking with 1 keeps only the allowed bit, so any other set bit makes the masked
                // value differ. For example, flags 3 gives 3 & 1 = 1, which is not 3, and the
                // message reports 0x3 against 0x1.
                if ((flags & 1) != flags) {
                    throw new IllegalArgumentException("Requested flags 0x"
                            + Integer.toHexString(flags)
                            + ", but only 0x"
                            + Integer.toHexString(1)
                            + " are allowed");
                } else {
                    this.flags = flags;
                    // linkUri and extras are optional and stored without checks; null means
                    // absent.
                    linkUri = b.linkUri;
                    extras = b.extras;
                }
            }
        }

        @Override
        public final int getSource() {
            return source;
        }

        @Override
        public final ClipData getClip() {
            return clip;
        }

        @Override
        public final int getFlags() {
            return flags;
        }

        @Override
        public final String toString() {
            // Maps sources 0..5 to their constant names and otherwise prints the number.
            String sourceString = source == 0 ? "SOURCE_APP"
                    : source == 1 ? "SOURCE_CLIPBOARD"
                    : source == 2 ? "SOURCE_INPUT_METHOD"
                    : source == 3 ? "SOURCE_DRAG_AND_DROP"
                    : source == 4 ? "SOURCE_AUTOFILL"
                    : source == 5 ? "SOURCE_PROCESS_TEXT"
                    : String.valueOf(source);
            // Only bit 1 has a name; flags 0 prints as "0".
            String flagsString = (flags & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flags);
            StringBuilder builder =
                    new StringBuilder()
                            .append("ContentInfoCompat{")
                            .append("clip=")
                            .append(clip.getDescription())
                            .append(", source=")
                            .append(sourceString)
                            .append(", flags=")
                            .append(flagsString);
            // Prints only the URI's length, not the URI itself; for example, a 23-character URI
            // gives hasLinkUri(23). Extras appear only as a marker.
            String linkUriString = (linkUri == null) ? "" : ", hasLinkUri(" + linkUri.toString().length() + ")";
            builder.append(linkUriString);
            String extrasString = (extras == null) ? "" : ", hasExtras";
            builder.append(extrasString);
            return builder.append("}").toString();
        }

        @Override
        public final ContentInfo getContentInfo() {
            // There is no platform object behind this form, which is why toContentInfo fails for
            // it.
            return null;
        }
    }

    /**
     * Access to the values of a content insertion.
     */
    public interface ContentInfoImpl {

        /**
         * Read surface shared by both back ends. getContentInfo returns null when no platform
         * object exists.
         */
        ClipData getClip();

        int getSource();

        int getFlags();

        ContentInfo getContentInfo();
    }

}
