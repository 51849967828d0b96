package com.zenratro.contextualdata

import com.zenratro.contextualdata.location.GeoPoint
import com.zenratro.contextualdata.network.NetworkType

/**
 * The contextual data SdkContextualDataUseCase gathers about the device and where it is.
 */
interface IContextualDataProvider {
    val osName: String
    val osVersionNumber: Int
    val deviceModel: String
    val sdkVersionName: String
    val language: String
    val networkConnectionType: NetworkType?
    val mobileCarrierName: String?
    val ramSizeBytes: Float
    val internalStorageSizeBytes: Float?

    /**
     * The last location the system knows, or null (also without location permission).
     */
    suspend fun getLastKnownLocation(): GeoPoint?

    /**
     * A new location fix, or null when none can be had.
     */
    suspend fun getLocation(): GeoPoint?

    /**
     * ISO code of the country at the location, or null when it cannot be resolved.
     */
    suspend fun getCountry(location: GeoPoint): String?
}
