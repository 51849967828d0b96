package app.device3

import com.google.firebase.FirebaseApp

/** What a session event says of the application. */
object FieldHolder {
    /** The application id the app's options name. */
    @JvmStatic
    fun installIdOf(app: FirebaseApp): String = app.options.applicationId
}
