/*
 * Adapts the platform MeasurementManager's callback-style calls to suspend functions. Each
 * supported call runs inside suspendCancellableCoroutine, passing DirectExecutor.INSTANCE and a
 * receiver made by toOutcomeReceiver from the continuation. The coroutine stays suspended until
 * that receiver resumes it. getCount, recordClick and registerRedirect map to
 * getMeasurementApiStatus, registerSource and registerTrigger.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.net.Uri
import android.view.InputEvent
import app.download.ProtoParser.Companion.toOutcomeReceiver
import app.messaging5.DirectExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The annotation silences API-level lint checks for MeasurementManager, which belongs to the
 * android.adservices APIs that older Android releases lack.
 */
@SuppressLint("NewApi", "ClassVerificationFailure")
open class MeasurementClient2(val mMeasurementManager: MeasurementManager) : MeasurementClient() {

    override suspend fun submitRequest(request: MeasurementRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    override suspend fun getCount(): Int {
        // The Int returned is whatever toOutcomeReceiver resumes cont with when the status
        // callback fires.
        return suspendCancellableCoroutine { cont ->
            mMeasurementManager.getMeasurementApiStatus(DirectExecutor.INSTANCE, toOutcomeReceiver(cont))
        }
    }

    override suspend fun recordClick(uri: Uri, event: InputEvent) {
        // This registers a source tied to a user InputEvent. The resumed value is typed Any and
        // discarded, so only completion matters to callers.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerSource(uri, event, DirectExecutor.INSTANCE, toOutcomeReceiver(cont))
        }
    }

    override suspend fun registerBatch(request: RegistrationBatch) {
        coroutineScope {
            throw NullPointerException()
        }
    }

    override suspend fun registerRedirect(uri: Uri) {
        // registerTrigger takes no InputEvent, so only the URI is passed, and the call again
        // suspends until the receiver resumes.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerTrigger(uri, DirectExecutor.INSTANCE, toOutcomeReceiver(cont))
        }
    }

    override suspend fun submitSourceRequest(request: SourceRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    override suspend fun submitTriggerRequest(request: TriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }
}
