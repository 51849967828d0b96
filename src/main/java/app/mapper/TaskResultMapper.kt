package app.mapper

import app.codec3.MessageConverter
import app.time.Clock

/** Mapper of task results. */
class TaskResultMapper(@JvmField val converter: MessageConverter, @JvmField val clock: Clock)
