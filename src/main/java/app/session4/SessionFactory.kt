package app.session4

import app.access.AccessFilter
import app.measurement.StreamFactory
import app.settings.AppSettings
import logging.LogHolder

/**
 * Builds the filter that decides which log listener hears which level: each entry of the log configuration names
 * a group and the comma-separated levels that it lets through.
 */
class SessionFactory(@JvmField val settings: AppSettings, @JvmField val streams: StreamFactory) {
    fun build(): AccessFilter = AccessFilter().apply {
        rulesByGroup = HashMap()
        (LogHolder.logSettings as? app.logsettings.LogSettings)?.config?.forEach { (group, levels) ->
            rulesByGroup[group] = levels.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
        }
    }
}
