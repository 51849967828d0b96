package app.config5

/** The host of the configured screens: closes the progress dialogs the configuration opened. */
interface ConfigurationHost {
    fun dismissDialog(dialogId: String)
}
