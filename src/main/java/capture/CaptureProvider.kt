package capture

import android.app.Activity

/** The document capture that a capture handler (app.events4.ReadHandler) is made for: the activity that asks for the camera. */
interface CaptureProvider {
    fun getActivity(): Activity?
}
