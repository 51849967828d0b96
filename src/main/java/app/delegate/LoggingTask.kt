package app.delegate

import app.configuration.ConstantsHolder
import app.configuration.ProcessStep
import app.events.EventType
import app.net2.AnalyticsDispatcher

class LoggingTask(
    val delegate: ProcessStep,
    val reporter: AnalyticsDispatcher,
    secret: String
) : ProcessStep {

    val level = when (secret) {
        ConstantsHolder.SECONDARY_TAG -> EventType.SECONDARY
        ConstantsHolder.PRIMARY_TAG -> EventType.PRIMARY
        else -> EventType.DEFAULT
    }

    override fun getDescription(): String = delegate.description.toString()

    override fun execute() {
        reporter.dispatch(description, emptyMap<String, String>(), level)
        delegate.execute()
    }
}
