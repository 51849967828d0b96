package prefs

/** The settings store's content, under the name the settings cache's factory uses. */
typealias Preferences = app.persistence.Preferences
