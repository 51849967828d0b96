/*
 * Checks a device for signs of root access in three independent ways. One is a native check over a
 * list of directories, another scans the same directories for a named file, and the last looks up
 * installed package names. The file and package scans keep looping after a hit so that every match
 * is logged through AppConfig. The native check is skipped, returning false, when RootBeerNative.a
 * is false.
 */
package app.security2;

import app.measurement.AppConfig;
import app.measurement.AppInfoProvider;
import app.measurement.StringDecoder;

import app.encoding.MessageFormatter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.media.c_2;

import com.scottyab.rootbeer.RootBeerNative;

import java.io.File;
import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class RootChecker {
    public final Context context;
    /**
     * Passed to the native checker to turn its debug messages on or off; it is true by default.
     */
    public boolean debugLogging = true;

    public RootChecker(Context context) {
        this.context = context;
    }

    public final boolean isRooted() {
        boolean nativeCheck = RootBeerNative.a;
        // When the flag is false, the method logs a message and reports not rooted.
        if (!nativeCheck) {
            int seed1 = SignerLocation$1.lastIndexOf();
            AppConfig.logDebug(SignerLocation$1.lastIndexOf(
                    (seed1 * 4 % seed1 != 0 ? DVCSConstructionException$1.toString(122, "") : ""), 2));
            return false;
        } else {
            String[] rootPaths = AddTimedTask.getPaths();
            final int pathCount = rootPaths.length;
            // One entry per directory. Each starts from the matching directory text and is
            // extended by MessageFormatter.appendDecoded.
            final String[] n4 = new String[pathCount];
            for (int i = 0; i < rootPaths.length; i++) {
                StringBuilder base = new StringBuilder();
                base.append(rootPaths[i]);
                int seed1 = SignerLocation$1.lastIndexOf();
                n4[i] = MessageFormatter.appendDecoded(2,
                        (seed1 * 5 % seed1 != 0 ? SecP192K1Field$1.endsWith("", 122, 39) : ""), base);
            }
            final RootBeerNative rootBeerNative = new RootBeerNative();
            boolean found = false;
            try {
                rootBeerNative.setLogDebugMessages(this.debugLogging);
                // Any positive count from the native check counts as root found.
                if (rootBeerNative.checkForRoot(n4) > 0) {
                    found = true;
                    return found;
                }
            } catch (UnsatisfiedLinkError ex) {
                // ignore
            }
            return found;
        }
    }

    public static boolean isBinaryPresent(final String binName) {
        final String[] paths = AddTimedTask.getPaths();
        boolean found = false;

        for (String dir : paths) {
            // fullPath only starts the log message; the existence test uses new File(dir,
            // binName).
            String fullPath = c_2.b(dir, binName);
            File f = new File(dir, binName);
            if (f.exists()) {
                // found stays true once set, and the loop continues so every directory holding the
                // file is logged.
                found = true;
                StringBuilder sb = AppInfoProvider.newBuilder(fullPath);
                String empty = "";
                int seed2 = DecryptingIdSource.seed();
                sb.append(DecryptingIdSource.decode(126, 4,
                        (seed2 * 3 % seed2 != 0 ? AppConfigUtils.xorShiftText(121, 107, "") : empty)));
                AppConfig.logInfo(sb.toString());
            }
        }

        return found;
    }

    public final boolean hasRootPackage(final ArrayList<String> pkgs) {
        final PackageManager pm = context.getPackageManager();
        boolean found = false;

        for (String pkgName : pkgs) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package exists.
                pm.getPackageInfo(pkgName, 0);
                found = true;
                StringBuilder sb = new StringBuilder();
                sb.append(pkgName);
                String netHdr = "";
                int seedHdr = StringDecoder.seed();
                String hdr = StringDecoder.decode(10, 1,
                        (seedHdr * 3 % seedHdr != 0 ? StringDecoder.decode(18, 62, "") : netHdr));
                sb.append(hdr);
                // Every installed match is logged, once for each time it appears in the list.
                AppConfig.logDebug(sb.toString());
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }

        return found;
    }
}
