package com.dorlevan.lambda.bridge.tracking

import app.measurement.StateMap

/**
 * Bridge of the tracking: holds the tracking handler
 */
class TrackingBridgeImplementation(private val trackingHandler: StateMap) : TrackingBridge
