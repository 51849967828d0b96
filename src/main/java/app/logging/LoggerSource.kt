package app.logging

import app.bridge.BridgeRegistry

/** The script runtime that the lambda bridges are registered with and that runs the scripts they send. */
interface LoggerSource : BridgeRegistry
