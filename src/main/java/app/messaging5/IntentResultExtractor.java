/*
 * Continuation that reads the completed task's result as a Bundle, takes a parcelable Intent from
 * it under a computed key, and wraps that Intent in a CloudMessage.
 */
package app.messaging5;

import app.events2.Continuation2;
import app.events2.Task;
import app.measurement.ConfigurationProcessor;

import android.content.Intent;
import android.os.Bundle;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

// Convert the task's Bundle into a CloudMessage around its Intent
public final class IntentResultExtractor implements Continuation2 {
    public static final IntentResultExtractor INSTANCE = new IntentResultExtractor();

    @Override
    public final Object then(Task task) {
        Bundle bundle = (Bundle) task.k();
        int seed = ConfigurationProcessor.randomId();
        Intent intent = (Intent) bundle.getParcelable(ConfigurationProcessor.xorChars(3, 89, (seed * 2) % seed == 0 ? "" : BodyPartReference$1.startsWith(53, "")));
        // A Bundle without that entry yields null rather than an exception, so callers must handle
        // a null result.
        return intent != null ? new CloudMessage(intent) : null;
    }
}
