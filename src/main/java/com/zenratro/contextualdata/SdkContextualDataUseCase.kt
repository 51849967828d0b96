/*
 * Collects device and environment facts from an IContextualDataProvider into an insertion-ordered
 * string map on the IO dispatcher. Fixed fields come first, and optional fields are added only
 * when non-null. Byte sizes become gigabytes with up to two decimals. Location is looked up last,
 * only when enabled, under a time limit.
 */
package com.zenratro.contextualdata

import java.text.DecimalFormat
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SdkContextualDataUseCase(
    private val cdp: IContextualDataProvider,
    private val shouldLocate: Boolean
) {

    companion object {
        const val TIMEOUT_SECONDS = 5
        /**
         * 1024^3 fits in Int, so 4294967296 bytes become 4.
         */
        const val BYTES_IN_GIGABYTE = 1024*1024*1024
    }

    suspend fun getAllAvailableData(): Map<String, String> =
        withContext(Dispatchers.IO) {
            LinkedHashMap<String, String>().apply {

                put("osName", cdp.osName)
                put("osVersion", "${cdp.osVersionNumber}")
                put("deviceModel", cdp.deviceModel)
                put("sdkVersion", cdp.sdkVersionName)
                put("language", cdp.language)
                cdp.networkConnectionType?. let { put("networkConnectionType", it.name) }
                cdp.mobileCarrierName?. let { put("carrier", it) }

                cdp.ramSizeBytes.toFloat().div(BYTES_IN_GIGABYTE).also { ramSizeInGbs ->
                    put("deviceRamSize", df.format(ramSizeInGbs))
                }

                cdp.internalStorageSizeBytes?.toFloat()?.div(BYTES_IN_GIGABYTE)?.also { storageSizeInGbs ->
                    put("internalStorageSize", df.format(storageSizeInGbs))
                }

                if (shouldLocate) {
                    // After five seconds the block is cancelled and yields null, but keys already
                    // put remain, so latitude can appear without countryCode.
                    withTimeoutOrNull(TIMEOUT_SECONDS.toDuration(DurationUnit.SECONDS)) {

                        // Try the last known location first,
                        // else request the current location
                        (cdp.getLastKnownLocation() ?: cdp.getLocation())?. let {
                            put("latitude", "${it.latitude}")
                            put("longitude", "${it.longitude}")
                            cdp.getCountry(it)?. let { countryCode -> put("countryCode", countryCode) }
                        }
                    }
                }
            }
        }

    /**
     * Prints at most two decimals and drops trailing zeros, so 3.0 becomes "3".
     */
    private val df = DecimalFormat("#.##")

}
