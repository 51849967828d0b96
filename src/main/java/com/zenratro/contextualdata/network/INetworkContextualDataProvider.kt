package com.zenratro.contextualdata.network

/**
 * The device's network connection.
 */
interface INetworkContextualDataProvider {
    fun getNetworkConnectionType(): NetworkType?

    fun getIpAddress(): String?
}
