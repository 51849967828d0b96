package events

import app.ui5.MainActivity

/** What happens to the screen, as posted on [loading.LoadingState]. */
sealed class ScreenEvent {
    /** A layout has been built and shown in the activity. */
    class Loaded(@JvmField val activity: MainActivity) : ScreenEvent()
}
