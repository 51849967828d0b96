/*
 * Serves two callers through one untyped target. As a Continuation2, then runs target as a
 * Runnable and yields an already-finished null task, which SerialExecutor uses to chain queued
 * runnables. executeRequest instead treats target as an HttpTransport and makes one HTTP exchange:
 * it opens the request URL, sets timeouts and headers, streams the payload as gzip-compressed
 * JSON, then turns the outcome into an HttpTransport.Response of status code, optional redirect
 * URL and wait time. Write-side failures become synthetic 500 or 400 responses, redirects return
 * their target, and only a 200 has its body parsed.
 */
package app.threading;

import app.attributes.BuilderException;
import app.codec6.Codec;
import app.security.AppConfigUtils;
import app.json.JsonEncoderConfig;
import app.json.JsonEncoderContext;
import app.logging.LogHelper;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.render2.MergePathsHelper;
import app.trace.SessionMessage;
import app.trace.TraceStamp;
import app.transport.HttpTransport;

import app.events2.Continuation2;
import app.events2.Tasks;

import android.util.Log;

import app.events2.Task;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class HttpRequestContinuation implements Continuation2 {
    /**
     * Cast per use, to Runnable in then and to HttpTransport in executeRequest; calling the method
     * whose type target lacks throws ClassCastException.
     */
    public final Object target;
    public HttpRequestContinuation(Object target) {
        this.target = target;
    }

    @Override
    public Object then(Task task) {
        ((Runnable) target).run();
        return Tasks.forResult(null);
    }

    /**
     * IOExceptions raised while opening the output stream or writing the payload become status
     * codes, but those from openConnection, getResponseCode, building a redirect URL or reading
     * the body propagate to the caller.
     */
    public HttpTransport.Response executeRequest(HttpTransport.Request params) throws IOException {
        URL realUrl = params.url;
        HttpTransport httpClient = (HttpTransport) target;
        int i = DVCSConstructionException$1.toString_2();
        String requestLogTag = DVCSConstructionException$1.toString(3, i * 2 % i == 0 ? "" : AppConfigUtils.xorShiftText(82, 35, ""));
        int modi = DVCSConstructionException$1.toString_2();
        String requestLogFormat = DVCSConstructionException$1.toString(5, modi * 3 % modi != 0 ? Codec.decryptString(119, 65, "") : "");
        String headerValue = params.headerValue;
        // Level 4 is Log.INFO, so String.format runs only when that level is enabled for the tag.
        if (Log.isLoggable(LogHelper.tag(requestLogTag), 4)) {
            String.format(requestLogFormat, realUrl);
        }
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // HttpTransport instance.
        conn.setConnectTimeout(30_000);
        conn.setReadTimeout(httpClient.readTimeoutMs);
        // Needed because the payload is written to the request body below.
        conn.setDoOutput(true);

        // With automatic following off, getResponseCode reports a 3xx status itself, which the
        // redirect branch further down depends on.
        conn.setInstanceFollowRedirects(false);
        i = DVCSConstructionException$1.toString_2();
        // setRequestMethod must run before getOutputStream opens the connection, or it throws.
        conn.setRequestMethod(DVCSConstructionException$1.toString(4, i * 4 % i == 0 ? "" : ConfigurationProcessor.xorChars(73, 39, "")));
        modi = DVCSConstructionException$1.toString_2();
        String formattedHeader = DVCSConstructionException$1.toString(2, modi * 5 % modi != 0 ? BodyPartReference$1.startsWith(1, "") : "");
        i = DVCSConstructionException$1.toString_2();
        String headerFormat = DVCSConstructionException$1.toString(5, i * 2 % i == 0 ? "" : AppConfigUtils.xorShiftText(69, 48, ""));
        modi = DVCSConstructionException$1.toString_2();
        conn.setRequestProperty(formattedHeader, String.format(headerFormat, DVCSConstructionException$1.toString(3, modi * 2 % modi != 0 ? AppConfigUtils.xorShiftText(99, 126, "") : "")));
        i = DVCSConstructionException$1.toString_2();
        String secondHeader = DVCSConstructionException$1.toString(5, i * 3 % i == 0 ? "" : StringDecoder.decode(57, 13, ""));
        modi = DVCSConstructionException$1.toString_2();
        String secondHeaderValue = DVCSConstructionException$1.toString(2, modi * 2 % modi == 0 ? "" : HashSP800DRBG$1.split("", 81));
        conn.setRequestProperty(secondHeader, secondHeaderValue);
        i = DVCSConstructionException$1.toString_2();
        String thirdHeader = DVCSConstructionException$1.toString(3, i * 5 % i != 0 ? StringDecoder.decode(118, 18, "") : "");
        modi = DVCSConstructionException$1.toString_2();
        String thirdHeaderValue = DVCSConstructionException$1.toString(3, modi * 3 % modi != 0 ? HashSP800DRBG$1.split("", 75) : "");
        conn.setRequestProperty(thirdHeader, thirdHeaderValue);
        i = DVCSConstructionException$1.toString_2();
        String fourthHeader = DVCSConstructionException$1.toString(5, i * 4 % i != 0 ? BodyPartReference$1.startsWith(38, "") : "");
        modi = DVCSConstructionException$1.toString_2();
        String fourthHeaderValue = DVCSConstructionException$1.toString(5, modi * 3 % modi != 0 ? DVCSConstructionException$1.toString(26, "") : "");
        conn.setRequestProperty(fourthHeader, fourthHeaderValue);
        // This header is sent only when the request carries a non-null headerValue.
        if (headerValue != null) {
            i = DVCSConstructionException$1.toString_2();
            String optionalHeader = DVCSConstructionException$1.toString(3, i * 5 % i != 0 ? HashSP800DRBG$1.split("", 34) : "");
            conn.setRequestProperty(optionalHeader, headerValue);
        }
        // Resources close in reverse order: the GZIP stream first, writing its trailer, then the
        // connection's raw stream.
        try (OutputStream outputStream = conn.getOutputStream(); OutputStream wrappedOutputStream = new GZIPOutputStream(outputStream)) {
            MergePathsHelper mapper = httpClient.encoder;
            SessionMessage payload = params.payload;
            OutputStreamWriter rawWriter = new OutputStreamWriter(wrappedOutputStream);
            BufferedWriter writer = new BufferedWriter(rawWriter);
            JsonEncoderConfig config = (JsonEncoderConfig) mapper.config;
            // A fresh encoder context is built for each request from the transport's shared
            // config: object and value encoders, a fallback encoder and the null-skipping flag.
            JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(payload);
            encoderContext.finish();
            // This flush must happen before the resources close, since the character writers
            // wrapped around the GZIP stream are not themselves in the resource list.
            encoderContext.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            i = DVCSConstructionException$1.toString_2();
            String errorTag = DVCSConstructionException$1.toString(3, i * 3 % i != 0 ? BodyPartReference$1.startsWith(8, "") : "");
            modi = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(4, modi * 3 % modi != 0 ? ConfigurationProcessor.xorChars(31, 2, "") : "");
            Log.isLoggable(LogHelper.tag(errorTag), 6);
            return new HttpTransport.Response(500, null, 0L);
        } catch (BuilderException | IOException e) {
            i = DVCSConstructionException$1.toString_2();
            String errorTag = DVCSConstructionException$1.toString(4, i * 5 % i != 0 ? StringDecoder.decode(79, 86, "") : "");
            modi = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(3, modi * 4 % modi != 0 ? BodyPartReference$1.startsWith(97, "") : "");
            Log.isLoggable(LogHelper.tag(errorTag), 6);
            return new HttpTransport.Response(400, null, 0L);
        }
        // Blocks until the server answers; an IOException here is not caught.
        int responseCode = conn.getResponseCode();
        modi = DVCSConstructionException$1.toString_2();
        String responseLogTag = DVCSConstructionException$1.toString(1, modi * 5 % modi == 0 ? "" : DVCSConstructionException$1.toString(39, ""));
        i = DVCSConstructionException$1.toString_2();
        String responseLogFormat = DVCSConstructionException$1.toString(2, i * 2 % i == 0 ? "" : Codec.decryptString(92, 14, ""));
        Integer integer = responseCode;
        if (Log.isLoggable(LogHelper.tag(responseLogTag), 4)) {
            String.format(responseLogFormat, integer);
        }
        // Two response headers are read and each is passed with a tag and message to
        // LogHelper.logHeader; their values do not affect the returned Response.
        modi = DVCSConstructionException$1.toString_2();
        String responseHeaderTag = DVCSConstructionException$1.toString(2, modi * 4 % modi == 0 ? "" : AppConfigUtils.xorShiftText(63, 19, ""));
        i = DVCSConstructionException$1.toString_2();
        String responseHeaderMessage = DVCSConstructionException$1.toString(4, i * 2 % i == 0 ? "" : ConfigurationProcessor.xorChars(90, 3, ""));
        modi = DVCSConstructionException$1.toString_2();
        String responseHeaderName = DVCSConstructionException$1.toString(6, modi * 3 % modi != 0 ? SignerLocation$1.lastIndexOf("", 44) : "");
        LogHelper.logHeader(conn.getHeaderField(responseHeaderName), responseHeaderTag, responseHeaderMessage);
        i = DVCSConstructionException$1.toString_2();
        String otherHeaderTag = DVCSConstructionException$1.toString(2, i * 5 % i != 0 ? Codec.decryptString(95, 41, "") : "");
        modi = DVCSConstructionException$1.toString_2();
        String otherHeaderMessage = DVCSConstructionException$1.toString(4, modi * 5 % modi == 0 ? "" : SignerLocation$1.lastIndexOf("", 97));
        i = DVCSConstructionException$1.toString_2();
        String otherHeaderName = DVCSConstructionException$1.toString(2, i * 5 % i == 0 ? "" : DVCSConstructionException$1.toString(66, ""));
        LogHelper.logHeader(conn.getHeaderField(otherHeaderName), otherHeaderTag, otherHeaderMessage);
        // Redirects are handed back to the caller instead of being followed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            modi = DVCSConstructionException$1.toString_2();
            String redirectHeader = DVCSConstructionException$1.toString(3, modi * 3 % modi == 0 ? "" : Codec.decryptString(51, 74, ""));
            // new URL throws MalformedURLException, an IOException, if this header is missing or
            // malformed, and that propagates to the caller.
            String redirectTarget = conn.getHeaderField(redirectHeader);
            return new HttpTransport.Response(responseCode, new URL(redirectTarget), 0L);
        }

        // Any other status, for example 404 or 503, returns just the code; the body is not read
        // and the wait is 0.
        if (responseCode != 200) {
            return new HttpTransport.Response(responseCode, null, 0L);
        } else {
            try (InputStream inputStream = conn.getInputStream()) {
                modi = DVCSConstructionException$1.toString_2();
                String compressionHeader = DVCSConstructionException$1.toString(3, modi * 4 % modi == 0 ? "" : SecP192K1Field$1.endsWith("", 79, 18));
                String contentEncoding = conn.getHeaderField(compressionHeader);

                int modi2 = Codec.randomInt();
                InputStream bodyStream;
                // equals is called on the built string, so a missing encoding header (null)
                // compares false and the body is read uncompressed.
                if (Codec.decryptString(58, 1, modi2 * 3 % modi2 == 0 ? "" : ConfigurationProcessor.xorChars(100, 56, "")).equals(contentEncoding)) {
                    bodyStream = new GZIPInputStream(inputStream);
                } else {
                    bodyStream = inputStream;
                }

                // This nested try closes bodyStream; in the gzip case that also closes the
                // underlying input stream.
                try (InputStream stream = bodyStream) {
                    // For example, a 200 whose parsed waitMillis is 1500 returns a Response of
                    // 200, null and 1500.
                    long waitMillis = TraceStamp.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                    return new HttpTransport.Response(responseCode, null, waitMillis);
                }
            }
        }
    }
}
