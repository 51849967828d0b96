/*
 * Performs one HTTP request on a background worker and posts the outcome back to the foreground.
 * The constructor checks the tag, URL and callback. run opens the connection and adds the given
 * headers. When a body is present, run gzip-compresses and uploads it. It then reads the status
 * code, the response headers and the full body, and closes and disconnects. The success path and
 * both failure paths end in deliverResult, which queues a ResultRunnable2 on the worker pool's
 * foreground queue. An IOException travels inside that result; any other throwable is delivered
 * without an error and then rethrown.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class HttpRequestTask2 implements Runnable {
    public final LogListener callback;
    public final Map headers;
    public final byte[] body;
    public final URL url;
    public final String tag;
    public final DisabledJobHelper service;

    public HttpRequestTask2(DisabledJobHelper service, String tag, URL url, byte[] body, HashMap headers, LogListener callback) {
        this.service = service;
        // The service is stored before these checks run. An empty tag or a null URL or callback is
        // rejected. Body and headers may be null, meaning no upload and no extra headers.
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    /**
     * The result is not handed over on this thread: the code, error, body and headers are packed
     * into a ResultRunnable2 and queued with postToForeground.
     */
    public final void deliverResult(int responseCode, IOException error, byte[] responseBody, Map responseHeaders) {
        TaskExecutor2 workerPool = ((AppMeasurement) service.context).workerPool;
        AppMeasurement.requireInitialized(workerPool);
        workerPool.postToForeground(new ResultRunnable2(this, responseCode, error, responseBody, responseHeaders));
    }

    @Override
    public final void run() {
        try {
            String logTag = this.tag;
            DisabledJobHelper bridgeClient = this.service;
            AppMeasurement appContext = (AppMeasurement) bridgeClient.context;
            AppMeasurement app = (AppMeasurement) bridgeClient.context;
            TaskExecutor2 workerPool = appContext.workerPool;
            AppMeasurement.requireInitialized(workerPool);
            // Must run on the background thread; this check comes before any network I/O is
            // attempted.
            workerPool.assertBackgroundThread();
            // When a failure comes before they are read, the code stays 0 and the headers stay
            // null, and deliverResult receives those defaults.
            int responseCode = 0;
            Map<String, List<String>> responseHeaders = null;
            HttpURLConnection connection;
            OutputStream outputStream;
            IOException error;
            // Two labeled blocks route failures. break failed keeps an IOException in error and
            // falls to the cleanup at the end. break crashed keeps any other throwable in failure,
            // cleans up, delivers without a body and rethrows it.
            failed: {
                Throwable failure;
                crashed: {
                    try {
                        URLConnection urlConnection = this.url.openConnection();
                        // A URL for another scheme, such as file, gives a connection that is not
                        // HTTP; this is reported as an IOException through the failed path.
                        if (!(urlConnection instanceof HttpURLConnection)) {
                            int seed = SignerLocation$1.lastIndexOf();
                            throw new IOException(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                                    ? HashSP800DRBG$1.split("", 82)
                                    : "", 1));
                        }
                        connection = (HttpURLConnection) urlConnection;
                        connection.setDefaultUseCaches(false);
                        // The connect timeout is 60000 ms and the read timeout 61000 ms. Redirects
                        // are not followed, so a 3xx status is delivered as the response code
                        // itself.
                        connection.setConnectTimeout(60000);
                        connection.setReadTimeout(61000);
                        connection.setInstanceFollowRedirects(false);
                        connection.setDoInput(true);
                    } catch (IOException e) {
                        error = e;
                        connection = null;
                        outputStream = null;
                        break failed;
                    } catch (Throwable t) {
                        failure = t;
                        connection = null;
                        outputStream = null;
                        break crashed;
                    }
                    sendBody: {
                        byte[] compressed;
                        try {
                            Map requestHeaders = this.headers;
                            if (requestHeaders != null) {
                                for (Map.Entry header : (Set<Map.Entry>) requestHeaders.entrySet()) {
                                    connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
                                }
                            }
                            byte[] body = this.body;
                            // A null body skips compression and upload; getResponseCode below then
                            // opens the connection implicitly.
                            if (body == null) {
                                break sendBody;
                            }
                            try {
                                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                                // The body is compressed fully in memory. Closing the gzip stream
                                // writes its trailer, so the bytes are taken only after close.
                                OutputStream gzipStream = new GZIPOutputStream(byteStream);
                                gzipStream.write(body);
                                gzipStream.close();
                                byteStream.close();
                                compressed = byteStream.toByteArray();
                            } catch (IOException e) {
                                AppLogger logger = app.logger;
                                AppMeasurement.requireInitialized(logger);
                                LogWriter errorLogger = logger.errorLogger;
                                int seed = SignerLocation$1.lastIndexOf();
                                errorLogger.logWithArg(e, SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                                        ? ProtoStrings.valueOf("", 56, 109) : "", 2));
                                throw e;
                            }
                            AppLogger logger = app.logger;
                            AppMeasurement.requireInitialized(logger);
                            LogWriter verboseLogger = logger.verboseLogger;
                            int seed = SignerLocation$1.lastIndexOf();
                            String message = SignerLocation$1.lastIndexOf(seed * 5 % seed == 0
                                    ? "" : HashSP800DRBG$1.split("", 18), 4);
                            // The compressed length, not the raw body length, is logged and used
                            // for the fixed streaming mode, so the declared length matches the
                            // bytes written.
                            int length = compressed.length;
                            verboseLogger.logWithArg(length, message);
                            connection.setDoOutput(true);
                            int seed1 = SignerLocation$1.lastIndexOf();
                            String headerName = SignerLocation$1.lastIndexOf(seed1 * 4 % seed1 == 0
                                    ? "" : ConstantTable.xorChars(118, 52, ""), 3);
                            int seed2 = SignerLocation$1.lastIndexOf();
                            connection.addRequestProperty(headerName,
                                    SignerLocation$1.lastIndexOf(seed2 * 3 % seed2 != 0
                                    ? SecP192K1Field$1.endsWith("", 30, 91) : "", 3));
                            // Fixed-length mode must be set before connect; writing a different
                            // number of bytes than length makes the stream fail.
                            connection.setFixedLengthStreamingMode(length);
                            connection.connect();
                            outputStream = connection.getOutputStream();
                            responseHeaders = null;
                        } catch (IOException e) {
                            error = e;
                            responseHeaders = null;
                            outputStream = null;
                            break failed;
                        } catch (Throwable t) {
                            failure = t;
                            responseHeaders = null;
                            outputStream = null;
                            break crashed;
                        }
                        try {
                            // If the write or close fails, outputStream stays set, so the final
                            // cleanup tries to close it again and logs any further failure.
                            outputStream.write(compressed);
                            outputStream.close();
                        } catch (IOException e) {
                            error = e;
                            break failed;
                        } catch (Throwable t) {
                            failure = t;
                            break crashed;
                        }
                    }
                    try {
                        responseCode = connection.getResponseCode();
                        // The upload stream is already closed here, so it is cleared to keep the
                        // cleanup code from closing it a second time.
                        outputStream = null;
                    } catch (IOException e) {
                        error = e;
                        responseHeaders = null;
                        outputStream = null;
                        break failed;
                    } catch (Throwable t) {
                        failure = t;
                        responseHeaders = null;
                        outputStream = null;
                        break crashed;
                    }
                    InputStream inputStream;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Headers are captured before the body is read, so a failure while reading
                        // the body still delivers them with the code.
                        responseHeaders = connection.getHeaderFields();
                        // inputStream starts as null so the catch below can tell whether a stream
                        // was actually opened before closing it.
                        inputStream = null;
                    } catch (IOException e) {
                        error = e;
                        responseHeaders = null;
                        break failed;
                    } catch (Throwable t) {
                        failure = t;
                        responseHeaders = null;
                        break crashed;
                    }
                    byte[] responseBytes;
                    try {
                        ByteArrayOutputStream readBuffer = new ByteArrayOutputStream();
                        // For status codes of 400 and above, getInputStream throws. Such responses
                        // therefore end in the failed path, keeping their code and headers but
                        // carrying no body.
                        inputStream = connection.getInputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int readCount = inputStream.read(buffer);
                            // read returns -1 at end of stream, and a zero count also stops the
                            // loop. Chunks of up to 1024 bytes are gathered until the whole body
                            // is in memory.
                            if (readCount <= 0) {
                                break;
                            }
                            readBuffer.write(buffer, 0, readCount);
                        }
                        responseBytes = readBuffer.toByteArray();
                    } catch (Throwable t) {
                        // The stream is closed and the original throwable is rethrown, so it is
                        // sorted into failed or crashed. If the close itself fails, that failure
                        // takes the original's place.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            throw t;
                        } catch (IOException e) {
                            error = e;
                            outputStream = null;
                            break failed;
                        } catch (Throwable t2) {
                            failure = t2;
                            outputStream = null;
                            break crashed;
                        }
                    }
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        error = e;
                        outputStream = null;
                        break failed;
                    } catch (Throwable t) {
                        failure = t;
                        outputStream = null;
                        break crashed;
                    }
                    // On success the connection is disconnected first, then the body is delivered
                    // with a null error.
                    connection.disconnect();
                    deliverResult(responseCode, null, responseBytes, responseHeaders);
                    return;
                }
                // Crash cleanup logs a close failure instead of propagating it. It then
                // disconnects, delivers with no body and rethrows the original throwable.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        AppLogger logger = app.logger;
                        AppMeasurement.requireInitialized(logger);
                        LogWriter errorLogger = logger.errorLogger;
                        int seed = SignerLocation$1.lastIndexOf();
                        errorLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 2 % seed != 0
                                ? SecP192K1Field$1.endsWith("", 73, 78)
                                : "",
                                4), AppLogger.wrapSensitive(logTag), e);
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
                deliverResult(responseCode, null, null, responseHeaders);
                throw failure;
            }
            // The IOException cleanup mirrors the crash path but hands the caught error to
            // deliverResult instead of rethrowing.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    AppLogger logger = app.logger;
                    AppMeasurement.requireInitialized(logger);
                    LogWriter errorLogger = logger.errorLogger;
                    int seed = SignerLocation$1.lastIndexOf();
                    errorLogger.logWithTwoArgs(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0
                            ? ConstantTable.xorChars(120, 39, "")
                            : "",
                            3), AppLogger.wrapSensitive(logTag), e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, error, null, responseHeaders);
        } catch (Throwable thrown) {
            // Anything escaping is rethrown unchanged through sneakyThrow, which lets checked
            // exceptions leave run even though run cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
