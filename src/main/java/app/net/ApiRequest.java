/*
 * Sends one HTTPS request and returns its status code and body text. send() folds params into the
 * URL through appendQuery, opens the connection with 10-second connect and read timeouts, copies
 * the headers map onto it, and reads the body with readStream into an ApiResponse. The finally
 * block closes the stream and disconnects whether the call returns or throws.
 */
package app.net;

import app.encoding.StringUtils;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.threading.ClassNameReference;
import app.threading.ClassPrefixSupplier;
import app.threading.ExecutorHub;
import app.codec6.DecryptingIdSource;
import app.logging.Logger;

import android.support.v4.media.c_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ApiRequest {
	public final String url;
	/**
	 * appendQuery casts keys and values to String; null values are allowed, a null map is not.
	 */
	public final HashMap params;
	/**
	 * Starts empty; fill it with String names and values before calling send().
	 */
	public final HashMap headers;

	public ApiRequest(String url, HashMap params) {
		this.url = url;
		this.params = params;
		this.headers = new HashMap();
	}

	public final ApiResponse send() throws IOException {
		ExecutorHub.ThreadUtils.checkOrLog(new ClassNameReference(), ClassPrefixSupplier.INSTANCE);

		String url = appendQuery(this.url, this.params);
		Logger tracker = Logger.instance;
		int trackSeed = DVCSConstructionException$1.toString_2();
		DVCSConstructionException$1.toString(3, trackSeed * 5 % trackSeed == 0 ? "" : ConfigurationProcessor.xorChars(16, 72, ""));
		tracker.isLoggable(2);
		// The cast needs an https URL; any other scheme throws ClassCastException here, before the
		// try block opens anything.
		HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
		InputStream inputStream = null;
		String content = null;

		try {
			connection.setReadTimeout(10000);
			connection.setConnectTimeout(10000);
			int methodSeed = DVCSConstructionException$1.toString_2();
			connection.setRequestMethod(DVCSConstructionException$1.toString(4, methodSeed * 2 % methodSeed == 0 ? "" : DVCSConstructionException$1.toString(105, "")));

			// Headers are added before connect(), after which the connection rejects new request
			// properties.
			Set<Map.Entry> headers = this.headers.entrySet();
			for (Map.Entry header : headers) {
				connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
			}

			connection.connect();
			// For an error status, getInputStream throws an IOException, so no ApiResponse carries
			// that code.
			int responseCode = connection.getResponseCode();
			inputStream = connection.getInputStream();
			if (inputStream != null) {
				content = readStream(inputStream);
			}
			return new ApiResponse(responseCode, content);

		} finally {
			if (inputStream != null) {
				inputStream.close();
			}

			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Reads the stream to its end in chunks of up to 8192 chars, e.g. 20000 chars could arrive as
	 * 8192, 8192 and 3616; the caller closes the stream.
	 */
	public static String readStream(InputStream inputStream) throws IOException {
		int seed;
		Reader reader = new BufferedReader(new InputStreamReader(inputStream, XorStrings.valueOf((seed = XorStrings.valueOf()) * 5 % seed != 0 ? BodyPartReference$1.startsWith(92, "") : "", 71, 2)));
		char[] buffer = new char[8192];
		StringBuilder stringBuilder = new StringBuilder();

		int readedBytes;
		while ((readedBytes = reader.read(buffer)) != -1) {
			stringBuilder.append(buffer, 0, readedBytes);
		}

		return stringBuilder.toString();
	}

	/**
	 * Entries come in HashMap order, which is unspecified; the first is key, separator, encoded
	 * value, and each later one adds a leading separator, so {a:"1", b:null} taken in that order
	 * gives a, separator, 1, separator, b, separator. URLEncoder throws
	 * UnsupportedEncodingException for an unknown charset name.
	 */
	public static String appendQuery(String url, HashMap params) throws UnsupportedEncodingException {
		StringBuilder stringBuilder = new StringBuilder();

		Iterator iterator = params.entrySet().iterator();
		Map.Entry paramEntry;
		String param;
		if (iterator.hasNext()) {
			paramEntry = (Map.Entry) iterator.next();
			stringBuilder.append((String) paramEntry.getKey());
			stringBuilder.append("");
			param = (String) paramEntry.getValue();
			if (param != null) {
				int seed = StringDecoder.seed();
				param = URLEncoder.encode(param, StringDecoder.decode(61, 2, seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(63, "")));
			} else {
				param = "";
			}
			stringBuilder.append(param);
		}

		while (iterator.hasNext()) {
			paramEntry = (Map.Entry) iterator.next();
			stringBuilder.append("");
			stringBuilder.append((String) paramEntry.getKey());
			stringBuilder.append("");
			param = (String) paramEntry.getValue();
			if (param != null) {
				int seed = StringDecoder.seed();
				param = URLEncoder.encode(param, StringDecoder.decode(67, 4, seed * 3 % seed != 0 ? DecryptingIdSource.decode(88, 11, "") : ""));
			} else {
				param = "";
			}
			stringBuilder.append(param);
		}

		String query = stringBuilder.toString();
		String resultUrl;
		// Empty params return url unchanged; a url already holding the marker string joins the
		// query through c_2.b, any other gets StringUtils.concat with a separator.
		if (query.isEmpty()) {
			resultUrl = url;
		} else if (url.contains("")) {
			resultUrl = c_2.b(url, !url.endsWith("") ? "".concat(query) : query);
		} else {
			resultUrl = StringUtils.concat(url, "", query);
		}

		return resultUrl;
	}
}
