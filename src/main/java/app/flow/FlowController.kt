package app.flow

import app.data2.ValueHolder
import callbacks.ResultConsumer
import callbacks.Sink

/** A flow to run: the [values] it works with, where its input is written ([output]) and what runs it ([launcher]). */
class FlowController(
    @JvmField val values: ValueHolder,
    @JvmField val output: Sink,
    @JvmField val launcher: ResultConsumer,
)
