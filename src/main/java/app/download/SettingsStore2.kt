/*
 * Keeps a stored record in step with the current measurement settings. When settings exist, init
 * writes the app config position into the record. It then compares environment, project, service
 * and dataLoss against the stored values, and any blank or changed value resets the position.
 * getState returns live values when settings exist, else the stored record.
 */
package app.download

import app.config5.AppContext
import app.measurement.MeasurementSettings

class SettingsStore2(val store: RecordHolder,
                     val settings: MeasurementSettings?
) : ProcessorHost {

    init {
        if (settings != null) {
            // The position is written first so that a settings mismatch below can replace it with
            // ver 1 and lastValue 0.
            setPosition(
                AppContext.getInstance().run { appConfig.values }.get(26).toInt(), AppContext.getInstance().
                    run { appConfig.revision() })
            val environment = MeasurementSettings.environment()
            val project = MeasurementSettings.project()
            val service = MeasurementSettings.service()
            val dataLoss = MeasurementSettings.dataLoss()
            val patchId = MeasurementSettings.patchId()
            val config = store.getRecord()
            // A null or blank value counts as a mismatch, as does any difference: stored project
            // "a" against current "b" resets the position.
            if (environment.isNullOrBlank() || environment != config.environment || project.isNullOrBlank() ||
                project != config.project || service.isNullOrBlank() || service != config.service || dataLoss.isBlank() || dataLoss != config.dataLoss) {
                config.apply {
                    ver = 1
                    lastValue = 0
                }
            }
            config.run {
                // Null values keep the stored field, while dataLoss and patchId always overwrite
                // it.
                environment?.let { this.environment = it }
                project?.let { this.project = it }
                service?.let { this.service = it }
                this.dataLoss = dataLoss
                this.regPatch = patchId
            }
            store.setRecord(config)
        }
    }

    /**
     * The whole record is read, changed and written back; without setRecord the change would not
     * persist.
     */
    override fun setPosition(version: Int, lastValue: Int) {
        val config = store.getRecord()
        config.apply {
            ver = version
            this.lastValue = lastValue
        }
        store.setRecord(config)
    }

    /**
     * With settings the state is built fresh from settings and app config and ignores the store.
     */
    override fun getState(): ConditionalEvent = if (settings != null) {
        ConditionalEvent(
            MeasurementSettings.environment(), MeasurementSettings.project(),
            MeasurementSettings.service(), MeasurementSettings.dataLoss(),
            AppContext.getInstance().run { appConfig.values }.get(26).toInt(),
            AppContext.getInstance().run { appConfig.revision() }, MeasurementSettings.patchId()
        )
    } else store.getRecord()
}
