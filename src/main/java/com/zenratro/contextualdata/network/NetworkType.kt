/*
 * Connection kinds reported by getNetworkConnectionType; DATA means cellular.
 */
package com.zenratro.contextualdata.network

enum class NetworkType {
    DATA,
    WIFI,
    OTHER,
    NONE
}
