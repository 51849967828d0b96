package app.captureparams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** Reads the configuration a screen passes to the document capture: a JSON object of settings. */
public final class ParamParser {
    private ParamParser() {
    }

    public static HashMap<String, String> parse(String text) throws ParseException {
        HashMap<String, String> settings = new HashMap<>();
        try {
            JSONObject object = new JSONObject(text);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                settings.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            throw new ParseException(e.getMessage(), e);
        }
        return settings;
    }
}
