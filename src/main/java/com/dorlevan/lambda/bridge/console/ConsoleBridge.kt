package com.dorlevan.lambda.bridge.console

/** The console of the lambda scripts (registered with the runtime by the engine; it has a snapshot handler only when the debug console is on). */
interface ConsoleBridge
