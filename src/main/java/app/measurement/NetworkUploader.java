package app.measurement;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.k2_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * The engine's network side: whether the device is online, and the upload of a batch to the address its upload
 * target names (gzip-compressed POST with the target's headers, on the background worker; the response is handed to
 * the callback on the measurement worker).
 */
public final class NetworkUploader extends GuardedTask {
    private static final int TIMEOUT_MILLIS = 60000;

    public final AppMeasurement components;

    public NetworkUploader(AppContext2 appContext2) {
        super(appContext2);
        this.components = appContext2.appContext;
    }

    @Override
    public final void execute2() {
    }

    /** Whether the device has a connected network. */
    public final boolean isNetworkConnected() {
        ensureStarted();
        ConnectivityManager manager = (ConnectivityManager) this.components.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        if (manager != null) {
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // no access to the network state: counted as offline
            }
        }
        return info != null && info.isConnected();
    }

    /** Uploads {@code batch} for {@code appId} to {@code target}; the outcome goes to {@code callback}. */
    public final void upload(String appId, EventEntry2 target, k2_2 batch, NetworkResponseListener callback) {
        ensureReady();
        ensureStarted();
        Preconditions.checkNotNull(target);
        Preconditions.checkNotNull(callback);
        final URL url;
        try {
            url = new URI(target.name).toURL();
        } catch (IllegalArgumentException | URISyntaxException | java.net.MalformedURLException e) {
            this.components.getDiagnostics().getErrorLogger().logWithArg(AppLogger.wrapSensitive(appId),
                    SignerLocation$1.lastIndexOf("", 3));
            return;
        }
        final byte[] body = batch.g();
        final Map headers = target.params;
        TaskExecutor2 worker = this.components.workerPool;
        AppMeasurement.requireInitialized(worker);
        worker.postToBackground(() -> post(appId, url, body, headers, callback));
    }

    private void post(String appId, URL url, byte[] body, Map headers, NetworkResponseListener callback) {
        int status = 0;
        Throwable failure = null;
        byte[] response = null;
        Map responseHeaders = null;
        HttpURLConnection connection = null;
        try {
            byte[] compressed = this.context.getEventStore().compress(body);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.addRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            connection.addRequestProperty(SignerLocation$1.lastIndexOf("", 3), SignerLocation$1.lastIndexOf("", 3));
            connection.setFixedLengthStreamingMode(compressed.length);
            connection.connect();
            OutputStream output = connection.getOutputStream();
            try {
                output.write(compressed);
            } finally {
                output.close();
            }
            status = connection.getResponseCode();
            responseHeaders = new HashMap(connection.getHeaderFields());
            response = read(connection);
        } catch (IOException e) {
            failure = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        final int code = status;
        final Throwable error = failure;
        final byte[] content = response;
        final Map received = responseHeaders;
        this.components.workerPool.postToForeground(() -> callback.onResponse(appId, code, error, content, received));
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        InputStream input = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (input == null) {
            return new byte[0];
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            input.close();
        }
    }
}
