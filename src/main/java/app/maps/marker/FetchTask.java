/*
 * Runs one HTTP GET off the UI thread for a request object and hands the parsed result to a
 * callback. onPreExecute may show a progress dialog. doInBackground builds the URL from the
 * request's two points, selected and kind, reads the whole body, and parses it as JSON through
 * ResponseParser. Any exception makes it return null. onPostExecute, back on the UI thread, passes
 * a non-empty list to listener.onUpdate or calls onClear, then dismisses the dialog. request and
 * listener must be set before execute, and context too when showProgress is true.
 */
package app.maps.marker;

import measurement.ConstantTable;
import app.measurement.ResponseParser;
import measurement.StringDecoder;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONObject;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import codec.Codec;
import app.listener2.Callback;
import app.security.AppConfigUtils;

public final class FetchTask extends AsyncTask {
    public Callback listener;
    public String message;
    /**
     * Created only in onPreExecute when showProgress is true, otherwise it stays null, which
     * onPostExecute checks.
     */
    public ProgressDialog progressDialog;
    /**
     * Supplies every value in the URL and is passed back unchanged to listener.onUpdate with the
     * results.
     */
    public MapMarker request;
    public boolean showProgress;
    public Context context;

    @Override
    public final Object doInBackground(Object[] voids) {
        // Assemble the request URL from the marker's coordinates and parameters
        int seed;
        // Each URL fragment comes from SignerLocation$1.lastIndexOf. The ternary passes it an
        // empty string when seed times the multiplier is divisible by seed, and another helper's
        // text otherwise. This first fragment seeds the buffer.
        StringBuffer url = new StringBuffer(SignerLocation$1.lastIndexOf(
                ((seed = SignerLocation$1.lastIndexOf()) * 5 % seed == 0) ? "" : DVCSConstructionException$1.toString(65, ""), 4));
        int seed1 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed1 * 2 % seed1 == 0) ? "" : HashSP800DRBG$1.split("", 105)), 3));
        // The latitude and longitude of request.firstData follow the opening fragments.
        url = url.append(request.firstData.latitude).append("").append(request.firstData.longitude);
        int seed2 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed2 * 5 % seed2 == 0) ? "" : SignerLocation$1.lastIndexOf("", 97)), 2));
        // The second point's coordinates are added in the same order as the first.
        url = url.append(request.secondData.latitude).append("").append(request.secondData.longitude);
        int seed3 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed3 * 2 % seed3 == 0) ? "" : Codec.decode(33, 52, "")), 2));
        url = url.append(request.selected);
        int seed4 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed4 * 4 % seed4 == 0) ? "" : HashSP800DRBG$1.split("", 79)), 2));
        int seed5 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed5 * 3 % seed5 == 0) ? "" : SecP192K1Field$1.endsWith("", 48, 6)), 4));
        int seed6 = SignerLocation$1.lastIndexOf();
        url = url.append(SignerLocation$1.lastIndexOf(((seed6 * 4 % seed6 == 0) ? "" : BodyPartReference$1.startsWith(7, "")), 5));
        // kind is the last value appended, after the remaining fragments.
        url = url.append(request.kind);

        // These are declared outside both try blocks so every exit path can release whichever ones
        // were opened. back stays null unless parsing finishes.
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        InputStream stream = null;
        ArrayList back = null;
        boolean failed = false;
        try {
            try {
                HttpURLConnection connection1 = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection = connection1;
                connection1.connect();
                // HttpURLConnection throws an IOException here for error statuses, so the catch
                // below marks the attempt failed.
                stream = connection.getInputStream();
                BufferedReader buffer = new BufferedReader(new InputStreamReader(stream));
                reader = buffer;
                StringBuffer result = new StringBuffer();
                char[] array = new char[1024];
                // Reads at most 1024 chars per call until -1. A 2500-char body takes reads of
                // 1024, 1024 and 452, and only len chars are appended each time, so leftover chars
                // in the buffer are never copied.
                while (true) {
                    int len = buffer.read(array);
                    if (len == -1) {
                        break;
                    }
                    result.append(array, 0, len);
                }

                String res = result.toString();
                reader.close();
                stream.close();
                // Text that is not valid JSON makes the JSONObject constructor throw, which leaves
                // back null.
                back = ResponseParser.parse(new JSONObject(res));
            } catch (Exception e3) {
                int seed11 = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(
                        ((seed11 * 4 % seed11 == 0) ? "" : SecP192K1Field$1.endsWith("", 68, 103)), 4);
                e3.toString();
                failed = true;
            }
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e6) {
                    int seed16 = SignerLocation$1.lastIndexOf();
                    SignerLocation$1.lastIndexOf(((seed16 * 2 % seed16 == 0) ? "" : StringDecoder.decode(47, 43, "")), 5);
                    int seed17 = SignerLocation$1.lastIndexOf();
                    SignerLocation$1.lastIndexOf(((seed17 * 2 % seed17 == 0) ? "" : HashSP800DRBG$1.split("", 4)), 3);
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e7) {
                    int seed18 = SignerLocation$1.lastIndexOf();
                    SignerLocation$1.lastIndexOf(((seed18 * 3 % seed18 == 0) ? "" : BodyPartReference$1.startsWith(78, "")), 5);
                    int seed19 = SignerLocation$1.lastIndexOf();
                    SignerLocation$1.lastIndexOf(((seed19 * 3 % seed19 == 0) ? "" : HashSP800DRBG$1.split("", 21)), 6);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }

        // On success reader and stream are both non-null and were already closed inside the try.
        // They are closed again here, with close errors swallowed, before disconnecting and
        // returning the parsed list.
        if (!failed) {
            try {
                reader.close();
            } catch (IOException e) {
                int seed7 = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(((seed7 * 4 % seed7 == 0) ? "" : BodyPartReference$1.startsWith(56, "")), 3);
                int seed8 = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(((seed8 * 2 % seed8 == 0) ? "" : BodyPartReference$1.startsWith(76, "")), 4);
            }
            try {
                stream.close();
            } catch (IOException e2) {
                int seed9 = SignerLocation$1.lastIndexOf();
                String str19;
                if (seed9 * 3 % seed9 == 0) {
                    str19 = "";
                } else {
                    str19 = XorStrings.valueOf("", 122, 15);
                }
                SignerLocation$1.lastIndexOf(str19, 5);
                int seed10 = SignerLocation$1.lastIndexOf();
                String str210;
                if (seed10 * 3 % seed10 == 0) {
                    str210 = "";
                } else {
                    str210 = SecP192K1Field$1.endsWith("", 73, 15);
                }
                SignerLocation$1.lastIndexOf(str210, 5);
            }
            connection.disconnect();
            return back;
        }

        // The failure may have happened before any resource was opened, so each one is
        // null-checked. Returning null makes onPostExecute call onClear.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e4) {
                int seed12 = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(((seed12 * 5 % seed12 == 0) ? "" : ConstantTable.xorChars(19, 92, "")), 1);
                int seed13 = SignerLocation$1.lastIndexOf();
                SignerLocation$1.lastIndexOf(((seed13 * 2 % seed13 == 0) ? "" : AppConfigUtils.xorShiftText(23, 97, "")), 5);
            }
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e5) {
                int seed14 = SignerLocation$1.lastIndexOf();
                String str111;
                if (seed14 * 2 % seed14 == 0) {
                    str111 = "";
                } else {
                    str111 = StringDecoder.decode(73, 11, "");
                }
                SignerLocation$1.lastIndexOf(str111, 2);
                int seed15 = SignerLocation$1.lastIndexOf();
                String str210;
                if (seed15 * 3 % seed15 == 0) {
                    str210 = "";
                } else {
                    str210 = ConstantTable.xorChars(104, 96, "");
                }
                SignerLocation$1.lastIndexOf(str210, 5);
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        List places = (List) result;
        // A failed fetch (null) and an empty result are handled alike: both call onClear instead
        // of onUpdate.
        if (places == null || places.size() == 0) {
            listener.onClear();
        } else {
            listener.onUpdate(places, request);
        }
        // The dialog exists only if onPreExecute created it, so it is dismissed after the listener
        // runs.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground, showing message while the request is in
        // flight.
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }
}
