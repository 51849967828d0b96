package com.dorlevan.lambda.bridge.date

/** The dates of the lambda scripts (registered with the runtime under its interface by the engine). */
interface DateBridge
