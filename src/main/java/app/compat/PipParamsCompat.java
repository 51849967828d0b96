package app.compat;

import android.app.PictureInPictureParams;

/** The picture-in-picture params calls of API 26, kept apart from the callers as the other compat helpers are. */
public final class PipParamsCompat
{

    private PipParamsCompat()
    {
    }

    /** Takes the builder a setter gave back (the setters return the same builder) and hands it on. */
    public static PictureInPictureParams.Builder consume(PictureInPictureParams.Builder builder)
    {
        return builder;
    }
}
