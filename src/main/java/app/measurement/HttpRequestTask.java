/*
 * Performs one HTTP request on a background worker and delivers the outcome to a
 * NetworkResponseListener through a ResponseDelivery posted to the foreground. It opens the
 * connection with caching and redirects off, adds the caller's headers, and gzips and streams an
 * optional body of fixed length. It then reads the status, the headers and the whole response
 * body. Labelled blocks route the failures: an IOException is delivered as the response's error,
 * while any other throwable is delivered without an error and then rethrown. The success path and
 * both failure paths each disconnect and post one delivery.
 */
package app.measurement;

import codec.Codec;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import strings.CharTable;

public final class HttpRequestTask implements Runnable {
    public final String appId;
    public final byte[] body;
    public final NetworkResponseListener callback;
    public final NetworkUploader context;
    public final Map headers;
    public final URL url;

    /**
     * appId must not be empty, and url and callback must not be null, or construction throws. body
     * and headers may be null.
     */
    public HttpRequestTask(NetworkUploader context, String appId, URL url, byte[] body, Map headers, NetworkResponseListener callback) {
        this.context = context;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(callback);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {
        try {
            String appId = this.appId;
            NetworkUploader appContext = this.context;
            AppMeasurement appMeasurement = appContext.components;
            TaskExecutor2 taskExecutor2 = appMeasurement.workerPool;
            AppMeasurement.requireInitialized(taskExecutor2);
            // The request blocks for up to the timeouts set below, so run must be on a background
            // worker thread.
            taskExecutor2.assertBackgroundThread();
            OutputStream outputStream = null;
            // These defaults are reported when a failure comes before the status or the headers
            // are read: status 0 and null headers.
            int responseCode = 0;
            Map<String, List<String>> headerFields = null;
            HttpURLConnection httpURLConnection;
            IOException ioException;
            // Every failure leaves the matching block; the code after it releases the
            // connection and reports the result to the listener.
            ioFailed:
            {
                Throwable failure;
                failed:
                {
                    Throwable requestFailure;
                    requestFailed:
                    {
                        try {
                            URLConnection openConnection = this.url.openConnection();
                            // A URL whose connection is not HTTP, such as a file URL, raises an
                            // IOException. It is then delivered as an error instead of being
                            // thrown.
                            if (!(openConnection instanceof HttpURLConnection)) {
                                int key;
                                throw new IOException(Codec.xorShiftText(3, 3,
                                        (key = Codec.nextRandomKey()) * 4 % key != 0
                                        ? CharTable.decryptString(19, 34, "")
                                        : ""));
                            }
                            httpURLConnection = (HttpURLConnection) openConnection;
                            httpURLConnection.setDefaultUseCaches(false);
                            // The connect timeout is 60 s and the read timeout 61 s. Redirects are
                            // not followed, so a 3xx status reaches the listener unchanged.
                            httpURLConnection.setConnectTimeout(60000);
                            httpURLConnection.setReadTimeout(61000);
                            httpURLConnection.setInstanceFollowRedirects(false);
                            httpURLConnection.setDoInput(true);
                        } catch (IOException e) {
                            ioException = e;
                            httpURLConnection = null;
                            break ioFailed;
                        } catch (Throwable e) {
                            requestFailure = e;
                            httpURLConnection = null;
                            break requestFailed;
                        }
                        writeBody:
                        {
                            byte[] gzip;
                            OutputStream bodyStream;
                            try {
                                Map map = this.headers;
                                if (map != null) {
                                    // addRequestProperty adds a value rather than replacing one,
                                    // so a key already on the connection gets a second value.
                                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                        httpURLConnection.addRequestProperty((String) entry.getKey(),
                                                (String) entry.getValue());
                                    }
                                }
                                byte[] bArr = this.body;
                                // Without a body, output is never enabled and nothing is written,
                                // so the code goes straight to reading the status.
                                if (bArr == null) {
                                    break writeBody;
                                }
                                MeasurementUtils measurementUtils = appContext.context.getEventStore();
                                AppContext2.assertInitialized(measurementUtils);
                                // The compressed bytes are what gets logged by size and sent.
                                // Their length, not the original length, fixes the streaming
                                // length.
                                gzip = measurementUtils.gzip(bArr);
                                AppLogger appLogger = appMeasurement.logger;
                                AppMeasurement.requireInitialized(appLogger);
                                LogWriter logWriter = appLogger.verboseLogger;
                                int key = Codec.nextRandomKey();
                                String message = Codec.xorShiftText(54, 3,
                                        key * 2 % key != 0 ? BodyPartReference$1.startsWith(74, "")
                                        : "");
                                int length = gzip.length;
                                logWriter.logWithArg(length, message);
                                // Enabling output makes HttpURLConnection default the request
                                // method to POST.
                                httpURLConnection.setDoOutput(true);
                                int headerKey = Codec.nextRandomKey();
                                String headerName = Codec.xorShiftText(43, 5,
                                        headerKey * 4 % headerKey == 0 ? "" : CharTable.decryptString(77, 63, ""));
                                int valueKey = Codec.nextRandomKey();
                                httpURLConnection.addRequestProperty(headerName,
                                        Codec.xorShiftText(83, 1,
                                        valueKey * 4 % valueKey == 0 ? ""
                                        : HashSP800DRBG$1.split("", 21)));
                                // Fixed-length mode streams without buffering the body and
                                // requires exactly length bytes to be written before the stream is
                                // closed.
                                httpURLConnection.setFixedLengthStreamingMode(length);
                                httpURLConnection.connect();
                                bodyStream = httpURLConnection.getOutputStream();
                                responseCode = 0;
                                headerFields = null;
                            } catch (IOException e) {
                                ioException = e;
                                responseCode = 0;
                                headerFields = null;
                                break ioFailed;
                            } catch (Throwable e) {
                                requestFailure = e;
                                responseCode = 0;
                                headerFields = null;
                                break requestFailed;
                            }
                            try {
                                // Closing the stream completes the body. If writing or closing
                                // fails, the stream is kept in outputStream so the cleanup code
                                // closes it again.
                                bodyStream.write(gzip);
                                bodyStream.close();
                            } catch (IOException e) {
                                ioException = e;
                                outputStream = bodyStream;
                                break ioFailed;
                            } catch (Throwable e) {
                                requestFailure = e;
                                outputStream = bodyStream;
                                break requestFailed;
                            }
                        }
                        try {
                            // Reading the status makes the request complete if it has not already.
                            // An IOException here leaves the status at 0.
                            responseCode = httpURLConnection.getResponseCode();
                        } catch (IOException e) {
                            ioException = e;
                            responseCode = 0;
                            headerFields = null;
                            break ioFailed;
                        } catch (Throwable e) {
                            requestFailure = e;
                            responseCode = 0;
                            headerFields = null;
                            break requestFailed;
                        }
                        IOException readException;
                        InputStream inputStream;
                        try {
                            // Headers are captured before the body, so they reach the listener
                            // even when reading the body fails afterwards.
                            headerFields = httpURLConnection.getHeaderFields();
                            inputStream = null;
                        } catch (Throwable e) {
                            failure = e;
                            headerFields = null;
                            break failed;
                        }
                        readFailed:
                        {
                            byte[] responseBody;
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // For an error status, getInputStream throws an IOException, so
                                // the listener gets the real status and headers with that error
                                // and no body.
                                inputStream = httpURLConnection.getInputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    // read returns -1 at the end of the stream. A zero-byte read
                                    // also ends the loop.
                                    if (read <= 0) {
                                        break;
                                    }
                                    byteArrayOutputStream.write(buffer, 0, read);
                                }
                                responseBody = byteArrayOutputStream.toByteArray();
                            } catch (Throwable e) {
                                // The input stream is closed before the original failure is
                                // sorted. If closing fails as well, that failure replaces the
                                // original one.
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException closeError) {
                                        readException = closeError;
                                        break readFailed;
                                    } catch (Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                                try {
                                    // Rethrowing inside a try lets the catch clauses send the
                                    // failure down the IO route or the non-IO route.
                                    throw e;
                                } catch (IOException rethrown) {
                                    readException = rethrown;
                                    break readFailed;
                                } catch (Throwable rethrown) {
                                    failure = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                readException = closeError;
                                break readFailed;
                            } catch (Throwable closeError) {
                                failure = closeError;
                                break failed;
                            }
                            // Success path: the stream is already closed, so only the connection
                            // is left to release.
                            httpURLConnection.disconnect();
                            TaskExecutor2 resultExecutor = appMeasurement.workerPool;
                            AppMeasurement.requireInitialized(resultExecutor);
                            // The delivery carries the status, the full body and the headers, with
                            // no error.
                            resultExecutor.postToForeground(new ResponseDelivery(this.appId, this.callback, responseCode, null, responseBody, headerFields));
                            return;
                        }
                        // An IOException on the read side joins the same route as the earlier IO
                        // failures.
                        ioException = readException;
                        break ioFailed;
                    }
                    // A non-IO failure from the request phase joins the route that rethrows.
                    failure = requestFailure;
                }
                // outputStream is non-null only when writing or closing the body failed, so only
                // then does the cleanup close it again.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException closeError) {
                        AppLogger appLogger = appMeasurement.logger;
                        AppMeasurement.requireInitialized(appLogger);
                        LogWriter errorLogger = appLogger.errorLogger;
                        int key = Codec.nextRandomKey();
                        // A failure to close is only logged, with the app id passed through
                        // wrapSensitive, and the original failure continues.
                        errorLogger.logWithTwoArgs(Codec.xorShiftText(5, 1,
                                key * 3 % key == 0
                                ? ""
                                : StringDecoder.decode(85, 13, "")), AppLogger.wrapSensitive(appId), closeError);
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                TaskExecutor2 resultExecutor = appMeasurement.workerPool;
                AppMeasurement.requireInitialized(resultExecutor);
                // The status and headers gathered so far are delivered with no error and no body
                // before the original throwable is rethrown.
                resultExecutor.postToForeground(new ResponseDelivery(this.appId, this.callback, responseCode, null, null, headerFields));
                throw failure;
            }
            // IO failure path: the same cleanup runs before the error is delivered.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    AppLogger appLogger = appMeasurement.logger;
                    AppMeasurement.requireInitialized(appLogger);
                    LogWriter errorLogger = appLogger.errorLogger;
                    int key = Codec.nextRandomKey();
                    // As in the non-IO path, a failed close is logged and does not replace the
                    // IOException being delivered.
                    errorLogger.logWithTwoArgs(Codec.xorShiftText(88, 5,
                            key * 4 % key == 0
                            ? ""
                            : DVCSConstructionException$1.toString(120, "")), AppLogger.wrapSensitive(appId), closeError);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            TaskExecutor2 resultExecutor = appMeasurement.workerPool;
            AppMeasurement.requireInitialized(resultExecutor);
            // The status is 0 when the failure came before the response code was read. Otherwise
            // it is the real code, for example a 404 together with the exception from
            // getInputStream.
            resultExecutor.postToForeground(new ResponseDelivery(this.appId, this.callback, responseCode, ioException, null, headerFields));
        } catch (Throwable thrown) {
            // rethrow always throws. The throw here only ends the catch block under the language's
            // flow rules, so checked throwables propagate from run.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and is erased at run time, so the original throwable propagates
        // unchanged, whether it is checked or not.
        throw (T) thrown;
    }
}
