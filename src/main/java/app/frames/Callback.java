/*
 * Receives the outcome of a Call: a Response2 on success, or an IOException on failure.
 */
package app.frames;

import java.io.IOException;

public interface Callback
{
    void onFailure(final Call call, final IOException e);
    
    void onResponse(final Call call, final Response2 response) throws IOException;
}
