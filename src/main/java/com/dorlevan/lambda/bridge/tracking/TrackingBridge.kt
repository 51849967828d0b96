package com.dorlevan.lambda.bridge.tracking

/** What the lambda scripts reach of the app's tracking (registered with the runtime by the engine). */
interface TrackingBridge
