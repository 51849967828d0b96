/*
 * Runs one remote-config round trip as a Callable for the request and writer found in owner.entry.
 * It builds query parameters and a request from the writer, adds the writer's fields as headers,
 * sends the request and returns the JSONObject from parseResponse. The result is null when the
 * status is rejected, the body fails to parse, or the send throws IOException.
 */
package app.remote.config;

import app.threading.ClassNameReference;
import app.threading.ClassPrefixSupplier;
import app.threading.ExecutorHub;
import app.codec6.DecryptingIdSource;
import app.metrics.EventTracker;
import app.net.ApiRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ConfigFetchTask implements Callable {
    public final ConsentParcel owner;

    public ConfigFetchTask(ConsentParcel owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Entry entry = owner.entry;
        ConfigRequest request = entry.request;
        NestedWriter writer = entry.writer;
        EventTracker tracker = request.tracker;
        ExecutorHub.Registry registry = ExecutorHub.registry;
        // Registration runs on every call, before any request is built.
        ExecutorHub.Registry.register(new ClassNameReference(registry), ClassPrefixSupplier.INSTANCE);

        try {
            HashMap<String, String> params = ConfigRequest.buildParams(writer);
            ApiRequest apiRequest = request.buildRequest(params);

            // This must follow buildRequest, because it writes into the headers of the request
            // created there.
            ConfigRequest.addRequestFields(apiRequest, writer);

            int guard = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(5,
                    guard * 4 % guard != 0 ? DVCSConstructionException$1.toString(55, "")
                    : "");
            tracker.track(3);
            int guard1 = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(2,
                    guard1 * 5 % guard1 != 0 ? DecryptingIdSource.decrypt(10, 45, "")
                    : "");
            params.toString();
            tracker.track(2);

            // Only an IOException from building or sending reaches the catch below; a bad status
            // or body already comes back as null from parseResponse.
            return request.parseResponse(apiRequest.send());

        } catch (IOException e) {
            int guard = BodyPartReference$1.startsWith();
            BodyPartReference$1.startsWith(5,
                    guard * 3 % guard != 0 ? HashSP800DRBG$1.split("", 103)
                    : "");
            // The tracker is finished on the failure path, the same way parseResponse does for a
            // rejected status.
            tracker.finish();
            return null;
        }
    }
}
