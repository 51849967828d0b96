/*
 * A response body built from a content type, a byte length and a BufferedSource, which its getters
 * hand back unchanged.
 */
package app.frames;

import app.fs.BufferedByteSource;
import app.fs.BufferedSource;

public final class RealResponseBody extends ResponseBody
{
    public final BufferedSource bodySource;
    public final long byteLength;
    public final MediaType mediaType;
    
    /**
     * Stores its arguments as given without checking them, so a null type or a negative length
     * passes straight through to contentType and contentLength.
     */
    public RealResponseBody(final MediaType mediaType, final long byteLength, final BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
        this.bodySource = bodySource;
    }
    
    @Override
    public final long contentLength() {
        return this.byteLength;
    }
    
    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }
    
    @Override
    public final BufferedByteSource source() {
        return this.bodySource;
    }
}
