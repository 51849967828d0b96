/*
 * Builds, sends and parses a remote-config request. buildParams turns writer fields into query
 * parameters, buildRequest creates the ApiRequest for the endpoint and adds two headers, and
 * addRequestFields adds the writer's fields and some fixed values as headers. parseResponse
 * accepts only status codes 200 to 203 and returns the parsed JSON body, or null on failure.
 * Header and parameter names are computed at runtime rather than written as literals.
 */
package app.remote.config;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;
import app.measurement.PinVerifier;
import app.measurement.StringDecoder;
import app.metrics.EventTracker;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.security.AppConfigUtils;

import app.storage.ConfigPayload;
import app.storage.DatabaseMigrations;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.HashMap;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONObject;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * 获取并解析远程配置的网络请求封装。
 */
public final class ConfigRequest {
    public final String endpoint;
    public final PinVerifier requestSender;
    /**
     * The shared EventTracker instance, which also receives the events from ConfigFetchTask.
     */
    public final EventTracker tracker = EventTracker.INSTANCE;

    public ConfigRequest(String endpoint, PinVerifier requestSender) {
        this.requestSender = requestSender;
        this.endpoint = endpoint;
    }

    /**
     * Always adds user agent, SDK version and timeout; for example, a timeoutMillis of 5000 is
     * stored as the string "5000". The session id is added only when present.
     */
    public static HashMap<String, String> buildParams(NestedWriter writer) {
        HashMap<String, String> params = new HashMap<>();

        int guard = XorStrings.valueOf();
        params.put(XorStrings.valueOf(guard * 2 % guard != 0 ? DecryptingIdSource.decrypt(120, 125, "") : "", 72, 2),
                writer.userAgent);
        int guard1 = XorStrings.valueOf();
        params.put(XorStrings.valueOf(guard1 * 3 % guard1 != 0
                ? StringDecoder.decode(26, 48, "") : "", 70, 2),
                writer.sdkVersion);
        int guard2 = XorStrings.valueOf();
        params.put(XorStrings.valueOf(guard2 * 5 % guard2 != 0
                ? SecP192K1Field$1.endsWith("",
                28, 107) : "", 121, 5), Integer.toString(writer.timeoutMillis));

        String sessionId = writer.sessionId;

        // TextUtils.isEmpty is true for both null and "", so neither adds the session key.
        if (!TextUtils.isEmpty(sessionId)) {
            int guard3 = XorStrings.valueOf();
            params.put(XorStrings.valueOf(guard3 * 3 % guard3 != 0
                    ? SecP192K1Field$1.endsWith("",
                    114, 26) : "", 51, 4), sessionId);
        }
        return params;
    }

    /**
     * The params go to the ApiRequest constructor. Two headers are added: a version header whose
     * value is a computed prefix followed by DatabaseMigrations.getVersion(), and a second header
     * with a computed value.
     */
    public final ApiRequest buildRequest(HashMap<String, String> params) {
        ApiRequest request = new ApiRequest(this.endpoint, params);

        int guard = DecryptingIdSource.nextId();
        String versionKey = DecryptingIdSource.decrypt(89, 3,
                guard * 3 % guard != 0
                ? HashSP800DRBG$1.split("",
                19) : "");
        StringBuilder builder = new StringBuilder();
        int guard1 = DecryptingIdSource.nextId();
        String versionValue = builder.append(DecryptingIdSource.decrypt(65, 5,
                guard1 * 5 % guard1 != 0 ? StringDecoder.decode(41, 63, "") : "")).append(DatabaseMigrations.getVersion()).toString();
        request.headers.put(versionKey, versionValue);
        int guard2 = DecryptingIdSource.nextId();
        String fixedKey = DecryptingIdSource.decrypt(43, 4,
                guard2 * 5 % guard2 == 0 ? ""
                : DVCSConstructionException$1.toString(84, ""));
        int guard3 = DecryptingIdSource.nextId();
        request.headers.put(fixedKey,
                DecryptingIdSource.decrypt(82, 5,
                guard3 * 2 % guard3 != 0 ? AppConfigUtils.decode(113, 74, "") : ""));

        return request;
    }

    /**
     * Every header goes through putIfNotNull, so a null writer field omits its header instead of
     * failing. The payload is the exception: it is read from writer.payloadProvider and cast to
     * ConfigPayload, so a provider returning another type throws ClassCastException and one
     * returning null throws NullPointerException.
     */
    public static void addRequestFields(ApiRequest request, NestedWriter writer) {
        int guard = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(3, 5,
                guard * 5 % guard != 0 ? DecryptingIdSource.decrypt(66, 122, "")
                : ""), writer.appId);
        int guard1 = DecryptingIdSource.nextId();
        String fixedKey = DecryptingIdSource.decrypt(87, 3,
                guard1 * 4 % guard1 != 0 ? SecP192K1Field$1.endsWith("", 97, 46)
                : "");
        int guard2 = DecryptingIdSource.nextId();
        putIfNotNull(request, fixedKey, DecryptingIdSource.decrypt(122, 2, guard2 * 4 % guard2 == 0 ? "" : XorStrings.valueOf("", 65, 38)));
        int guard3 = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(109, 3,
                guard3 * 3 % guard3 == 0
                ? ""
                : HashSP800DRBG$1.split("", 108)), DatabaseMigrations.getVersion());
        int guard4 = DecryptingIdSource.nextId();
        String fixedKey1 = DecryptingIdSource.decrypt(40, 3, guard4 * 2 % guard4 != 0 ? DecryptingIdSource.decrypt(76, 56, "") : "");
        int guard5 = DecryptingIdSource.nextId();
        putIfNotNull(request, fixedKey1,
                DecryptingIdSource.decrypt(20, 3,
                guard5 * 4 % guard5 != 0 ? ConfigurationProcessor.transform(57, 35, "")
                : ""));

        int guard6 = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(14, 1,
                guard6 * 5 % guard6 != 0 ? DecryptingIdSource.decrypt(111, 91, "")
                : ""), writer.deviceId);
        int guard7 = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(4, 5,
                guard7 * 4 % guard7 == 0
                ? ""
                : XorStrings.valueOf("", 89, 9)), writer.platform);
        int guard8 = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(6, 2,
                guard8 * 3 % guard8 != 0
                ? BodyPartReference$1.startsWith(3,
                "")
                : ""), writer.locale);
        int guard9 = DecryptingIdSource.nextId();
        putIfNotNull(request, DecryptingIdSource.decrypt(6, 1,
                guard9 * 3 % guard9 != 0
                ? AppConfigUtils.decode(24, 24,
                "")
                : ""),
                ((ConfigPayload) writer.payloadProvider.get()).value);
    }

    @Nullable
    public final JSONObject parseResponse(ApiResponse response) {
        int statusCode = response.statusCode;
        int guard = StringDecoder.seed();
        StringDecoder.decode(72, 1,
                guard * 4 % guard == 0 ? ""
                : XorStrings.valueOf("", 82, 57));
        tracker.track(2);

        // Only codes 200 to 203 pass. For example, 204 or 304 finishes the tracker and returns
        // null without reading the body.
        if (statusCode != 200 && statusCode != 201 && statusCode != 202 && statusCode != 203) {
            int guard1 = StringDecoder.seed();
            StringDecoder.decode(89, 1,
                    guard1 * 2 % guard1 == 0 ? ""
                    : DVCSConstructionException$1.toString(40, ""));
            int guard2 = StringDecoder.seed();
            StringDecoder.decode(120, 5, guard2 * 4 % guard2 == 0 ? "" : AppConfigUtils.decode(7, 119, ""));
            tracker.finish();
            return null;
        }

        String responseBody = response.body;
        try {
            // A malformed or null body throws inside the JSONObject constructor; the catch records
            // two events and returns null.
            return new JSONObject(responseBody);
        } catch (Exception e) {
            int guard3 = AppConfigUtils.seed();
            AppConfigUtils.decode(120, 5,
                    guard3 * 2 % guard3 == 0 ? ""
                    : XorStrings.valueOf("", 86, 21));
            tracker.track(5);
            int guard4 = AppConfigUtils.seed();
            AppConfigUtils.decode(65, 3,
                    guard4 * 5 % guard4 != 0 ? StringDecoder.decode(58, 28, "")
                    : "");
            tracker.track(5);
            return null;
        }
    }

    /**
     * Only null is skipped; an empty string is still written as a header value.
     */
    public static void putIfNotNull(ApiRequest request, String key, @Nullable String value) {
        if (value != null) {
            request.headers.put(key, value);
        }
    }
}
