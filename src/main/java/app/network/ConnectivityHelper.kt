package app.network

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.RemoteException
import app.measurement.SettingsRegistry
import app.measurement.ValueProvider
import app.shared.SharedState
import app.status.Argument
import app.security.AppConfigUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.r5_2
import app.ipc2.ImageService
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`

/** Connectivity check, bitmap wrapping and a measurement value selected by [type]. */
class ConnectivityHelper
    (@JvmField val type: Int) : ValueProvider {

    override fun get3(): Any? {
            return when (type) {
                3 -> {
                    val flags = SettingsRegistry.registeredFlags
                    r5_2.b.get().o0()
                }
                else -> {
                    val flags = SettingsRegistry.registeredFlags
                    r5_2.b.get().n0()
                }
            }
    }

    companion object {
        @JvmField
        var client: ImageService? = null

        /**
         * Gets the static image client.
         *
         * @return the static image client.
         */
        @JvmStatic
        fun requireClient(): ImageService {
            val current = client
            val seed = `SecP192K1Field$1`.endsWith()
            return Preconditions.checkNotNull(current as ImageService,
                `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0)
                    `SecP192K1Field$1`.endsWith("", 13, 92) else "", 4, 69))!!
        }

        /**
         * Wraps the result that the image client creates from the [bitmap].
         *
         * @param bitmap the bitmap handed to the image client.
         */
        @JvmStatic
        fun wrapBitmap(bitmap: Bitmap): ArchiveExtractor {
            return try {
                ArchiveExtractor(
                    requireClient().processBitmap(
                        bitmap
                    )
                )
            } catch (remoteException: RemoteException) {
                throw RemoteRuntimeException(
                    remoteException
                )
            }
        }

        /**
         * Checks whether the [status] is neither [Argument.HIDDEN] nor [Argument.NONE].
         *
         * @param status the status to check
         */
        @JvmStatic
        fun isVisibleStatus(status: Argument): Boolean {
            return status != Argument.HIDDEN && status != Argument.NONE
        }

        /**
         * Checks whether a network connection is available or being established.
         *
         * @param context the application context
         * @return true if the active network is connected or connecting; otherwise false
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val seed = AppConfigUtils.seed()
            val connectivityManager =
                context.getSystemService(AppConfigUtils
                    .xorShiftText(45, 2, if (seed * 3 % seed != 0)
                        `SignerLocation$1`.lastIndexOf("", 102) else "")) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var retryCount: Int = 0

        @JvmField
        var pendingIntent: Intent? = null
    }
}
