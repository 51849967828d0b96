package com.zenratro.contextualdata.location

/**
 * Data class to store the latitude and longitude data from a geopoint.
 *
 * @property latitude The latitude of this geopoint.
 * @property longitude The longitude of this geopoint.
 *
 */
data class GeoPoint(

    val latitude: Double,
    val longitude: Double

)
