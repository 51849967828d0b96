package app.cache;

import app.files.DirectoryProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONArray;
import org.json.JSONObject;

/** Writes the disk cache's values into the files of a session's folder. */
public final class ConditionalEvent {
    public static final Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;

    public final DirectoryProvider directories;

    public ConditionalEvent(DirectoryProvider directories) {
        this.directories = directories;
    }

    private File file(String session, String name) {
        return new File(directories.sessionDir(session), name);
    }

    /** The file of the session's list. */
    public File fileFor(String session) {
        int seed = SecP192K1Field$1.endsWith();
        return file(session, SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 36, 12) : "", 5, 17));
    }

    /** Writes the session's single value. */
    public void writeValue(String session, String value) {
        int seed = SecP192K1Field$1.endsWith();
        File target = file(session, SecP192K1Field$1.endsWith(seed * 2 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 88, 3), 4, 61));
        try {
            JSONObject object = new JSONObject();
            object.put(SecP192K1Field$1.endsWith("", 3, 40), value);
            writeText(target, object.toString());
        } catch (Exception e) {
            deleteFile(target);
        }
    }

    /** Writes the session's keys (the protected ones into their own file). */
    public void writeValues(String session, Map values, boolean protectedKeys) {
        int seed = SecP192K1Field$1.endsWith();
        String name = protectedKeys
                ? SecP192K1Field$1.endsWith(seed * 4 % seed != 0 ? SecP192K1Field$1.endsWith("", 71, 9) : "", 2, 90)
                : SecP192K1Field$1.endsWith(seed * 5 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 14, 66), 3, 27);
        File target = file(session, name);
        try {
            writeText(target, new JSONObject(values).toString());
        } catch (Exception e) {
            deleteFile(target);
        }
    }

    public static void writeText(File file, String text) {
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET))) {
            writer.write(text);
            writer.flush();
        } catch (IOException e) {
            deleteFile(file);
        }
    }

    /** The list as JSON text. */
    public static String serialize(List list) {
        return new JSONArray(list).toString();
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
