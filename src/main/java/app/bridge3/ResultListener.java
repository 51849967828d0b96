/*
 * Callback contract for request outcomes: a result with response code and data, an error, or a
 * response paired with a LambdaEngine.
 */
package app.bridge3;

import app.config9.ConfigSource;

import com.dorlevan.lambda.LambdaEngine;

import java.util.HashMap;

public interface ResultListener {
    void onResult(ConfigSource source, String id, String message, String responseCode, HashMap<String, String> data);
    void onError(ConfigSource source, String id, String message);
    void onCallback(ConfigSource source, String response, LambdaEngine callback);
}
