/*
 * Builds a MeasurementApi33 around the platform MeasurementManager taken from the constructor's
 * context rather than from p1.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context

class ManagerFactory(private val context: Context) : ((Context) -> MeasurementApi33) {
    override fun invoke(p1: Context): MeasurementApi33 {
        return MeasurementApi33(MeasurementManager.get(context))
    }
}
