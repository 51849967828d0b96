package com.dorlevan.lambda.bridge.callapi

/** What the lambda scripts reach of the app's API calls (registered with the runtime by the engine). */
interface CallApiBridge
