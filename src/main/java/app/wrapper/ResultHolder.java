package app.wrapper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.measurement.ValueProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one value. Over a context it supplies the flag overrides of a debuggable build, read from the app's
 * overrides file (lines of package, flag and value), or null when there are none.
 */
public final class ResultHolder implements ValueProvider {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get3() {
        Context context = (Context) value;
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return null;
        }
        File file = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
        if (!file.isFile()) {
            return null;
        }
        Map<String, Map<String, String>> overrides = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(" ", 3);
                if (parts.length == 3) {
                    Map<String, String> flags = overrides.get(parts[0]);
                    if (flags == null) {
                        flags = new HashMap<>();
                        overrides.put(parts[0], flags);
                    }
                    flags.put(parts[1], parts[2]);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return overrides;
    }
}
