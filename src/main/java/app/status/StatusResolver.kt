package app.status

import app.display.DisplaySettings

/** Works out the display mode that the stored settings ask for. */
interface StatusResolver {
    fun resolve(): DisplaySettings.Mode
}
