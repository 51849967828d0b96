/*
 * Holds the Activity that later starts intents and resolves files.
 */
package app.file

import android.app.Activity

class ActivityHolder(val activity: Activity)
