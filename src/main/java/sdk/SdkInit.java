package sdk;

import android.content.Context;

import java.io.File;

/**
 * Set up once when the Application attaches its base context: keeps where the app's code (its APK) and its data
 * stand, so that the code loaded later can find them.
 */
public final class SdkInit {

    public static volatile boolean initialized = false;
    public static File codeFile;
    public static File dataDir;

    private SdkInit() {
    }

    public static synchronized void init(Context context, File sourceFile, File dataDirectory) {
        if (initialized) {
            return;
        }
        codeFile = sourceFile;
        dataDir = dataDirectory;
        initialized = true;
    }
}
