/*
 * Implements IContextualDataProvider. Device, language, memory and network values are delegated to
 * three helper providers created once per instance, and the carrier and location are read directly
 * from system services. Each property getter recomputes its value on every access.
 * getLastKnownLocation answers from cached fixes, getLocation suspends until the system delivers a
 * fresh fix, and getCountry reverse-geocodes a point from either.
 */
package com.zenratro.contextualdata

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.os.Build
import android.telephony.TelephonyManager
import com.zenratro.contextualdata.location.GeoPoint
import com.zenratro.contextualdata.memory.MemoryContextualDataProvider
import com.zenratro.contextualdata.miscellaneous.MiscellaneousContextualDataProvider
import com.zenratro.contextualdata.network.NetworkContextualDataProvider
import com.zenratro.contextualdata.network.NetworkType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Gathers the contextual data from the system: device and memory, network, carrier and location.
 * Location needs ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION; without it the location is null.
 */
class ContextualDataProvider(private val context: Context) : IContextualDataProvider {

    private val memory = MemoryContextualDataProvider(context)
    private val miscellaneous = MiscellaneousContextualDataProvider()
    private val network = NetworkContextualDataProvider(context)

    override val osName: String get() = miscellaneous.getOsName()
    override val osVersionNumber: Int get() = miscellaneous.getOsVersionNumber()
    override val deviceModel: String get() = miscellaneous.getDeviceModel()
    override val sdkVersionName: String get() = miscellaneous.getSdkVersionName()
    override val language: String get() = miscellaneous.getLanguage()
    override val networkConnectionType: NetworkType? get() = network.getNetworkConnectionType()
    /**
     * A missing TelephonyManager and an empty operator name both yield null, so callers see one
     * "unknown" value.
     */
    override val mobileCarrierName: String?
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName?.takeIf { it.isNotEmpty() }
    override val ramSizeBytes: Float get() = memory.getRamSizeBytes()
    override val internalStorageSizeBytes: Float? get() = memory.getInternalStorageSizeBytes()

    /**
     * Either permission is enough, so apps holding only coarse location still get locations.
     */
    private fun hasLocationPermission(): Boolean =
        ContextualDataUtil.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            ContextualDataUtil.isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun locationManager(): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): GeoPoint? {
        if (!hasLocationPermission()) return null
        val manager = locationManager() ?: return null
        // The newest cached fix across the enabled providers wins: a fix with time 1000 beats one
        // with time 900. Providers without a cached fix are dropped, and if none has one the
        // result is null.
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { GeoPoint(it.latitude, it.longitude) }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLocation(): GeoPoint? {
        // getCurrentLocation exists only from API level 30 (R), so older devices get null.
        if (!hasLocationPermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return null
        val manager = locationManager() ?: return null
        // Only the first enabled provider is asked; with none enabled the result is null.
        val provider = manager.getProviders(true).firstOrNull() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val cancellation = CancellationSignal()
            // Cancelling the coroutine also cancels the pending system request through the
            // CancellationSignal.
            continuation.invokeOnCancellation { cancellation.cancel() }
            manager.getCurrentLocation(provider, cancellation, context.mainExecutor) { location: Location? ->
                continuation.resume(location?.let { GeoPoint(it.latitude, it.longitude) })
            }
        }
    }

    @Suppress("DEPRECATION")
    override suspend fun getCountry(location: GeoPoint): String? {
        if (!Geocoder.isPresent()) return null
        // Any exception from the geocoder, such as an I/O failure, becomes null, and only the
        // first of at most one address is read.
        return runCatching {
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.countryCode
        }.getOrNull()
    }
}
