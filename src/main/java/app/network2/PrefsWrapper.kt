package app.network2

import app.security.EncryptedPrefs

/** The encrypted preferences a call is handed (FaceScanSession, TaskRunnable), kept with the call. */
class PrefsWrapper(@JvmField val prefs: EncryptedPrefs)
