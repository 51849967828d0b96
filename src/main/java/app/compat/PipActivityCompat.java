package app.compat;

import android.app.Activity;
import android.app.PictureInPictureParams;

/** The activity's picture-in-picture call of API 26, kept apart from the callers as the other compat helpers are. */
public final class PipActivityCompat
{

    private PipActivityCompat()
    {
    }

    /** Puts the activity in picture-in-picture mode with the given params; false when the system refuses. */
    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params)
    {
        return activity.enterPictureInPictureMode(params);
    }
}
