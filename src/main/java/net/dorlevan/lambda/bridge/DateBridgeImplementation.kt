package net.dorlevan.lambda.bridge

import com.dorlevan.lambda.bridge.date.DateBridge

/** The date bridge the script loader hands to the lambda engine. */
class DateBridgeImplementation : DateBridge
