/*
 * Each constructor fills the two untyped fields with different objects: a Context and a
 * BaseApkPathHistory for APK recovery, a RequestExecutor and a CalcCommand for the process
 * methods, or int and float arrays of stops and positions. Every method except tryStart casts
 * these fields to the type its own path expects, so calling it on an instance built by another
 * constructor throws ClassCastException. On the process path, execute and run go to the
 * CalcCommand. getState, getContext and getDescription read the executor's current fields,
 * setEnabled(false) releases its gate, and addListener stores an exception as its response.
 */
package app.bridge3;

import android.content.Context;

import app.configuration.CalcCommand;
import app.configuration.ConfigurableProcess;
import app.configuration.SessionMessage;
import app.config9.ConfigSource;
import app.encoding.StringHelper;
import app.error5.ServiceException;
import app.measurement.ConfigurationProcessor;
import app.request2.Settings2;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;

import com.facebook.soloader.NoBaseApkException;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.recovery.BaseApkPathHistory;
import com.facebook.soloader.recovery.RecoveryStrategy;

import java.io.File;
import java.util.ArrayList;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class SessionCallback implements ConfigurableProcess, RecoveryStrategy {
    public final Object owner;
    public final Object delegate;

    public SessionCallback(Context context, BaseApkPathHistory recoveryReporter) {
        this.delegate = context;
        this.owner = recoveryReporter;
    }

    public SessionCallback(ScreenRecord screen, RequestExecutor state) {
        this.owner = state;
        // getState() reads owner, so owner must be assigned first; an executor with a null request
        // makes this constructor throw IllegalStateException.
        this.delegate = new CalcCommand(screen, getState(), null, null);
    }

    public SessionCallback(int first, int second) {
        this.delegate = new int[]{ first, second };
        this.owner = new float[]{ 0.0f, 1.0f };
    }

    /**
     * Three stops get evenly spaced positions 0, 0.5 and 1.
     */
    public SessionCallback(int first, int second, int third) {
        this.delegate = new int[]{ first, second, third };
        this.owner = new float[]{ 0.0f, 0.5f, 1.0f };
    }

    /**
     * Both lists are read by index up to stops.size(), so positions must be at least as long;
     * elements must be non-null Integer and Float values, or unboxing and the casts throw.
     */
    public SessionCallback(ArrayList stops, ArrayList positions) {
        int count = stops.size();
        this.delegate = new int[count];
        this.owner = new float[count];
        for (int i = 0; i < count; i++) {
            ((int[]) this.delegate)[i] = (Integer) stops.get(i);
            ((float[]) this.owner)[i] = (Float) positions.get(i);
        }
    }

    @Override
    public final void execute() {
        ((CalcCommand) delegate).execute();
    }

    @Override
    public final void run() {
        ((CalcCommand) delegate).run();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Only disabling releases the executor's gate; passing true does nothing.
        if (!enabled) {
            ((RequestExecutor) owner).gate.release();
        }
    }

    @Override
    public final boolean tryStart(boolean enabled) {
        // Returns the inverse of the flag, so start is allowed only when false is passed.
        return !enabled;
    }

    @Override
    public final SessionMessage getState() {
        RequestExecutor executor = (RequestExecutor) owner;
        Settings2 request = executor.request;
        if (request == null) {
            int seedCode;
            throw new IllegalStateException(DVCSConstructionException$1.toString(
                    2, (seedCode = DVCSConstructionException$1.toString_2()) * 5 % seedCode != 0 ? HashSP800DRBG$1.split("", 13) : ""));
        }

        return new SessionMessage(
                request.getUrl(),
                request.getSecure(),
                request.getRegion(),
                request.getToken(),
                executor.params,
                executor.pending
        );
    }

    @Override
    public final ScreenRecord getContext() {
        ConfigSource source = ((RequestExecutor) owner).context;
        ScreenRecord resolved = null;
        // Same resolution as ContextHolder, but repeated on each call from the executor's current
        // context.
        if (source != null && !source.isEnabled()) {
            if (source.isReady()) {
                source = NavigationStack.currentContext;
            }
            resolved = ScreenRecord.findScreen(source != null ? source.getName() : null);
        }
        return resolved;
    }

    @Override
    public final String getDescription() {
        StringBuilder result = new StringBuilder();

        int seed = ConfigurationProcessor.randomId();
        result.append(ConfigurationProcessor.xorChars(3, 125, seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 4, 72)));

        // The name comes from a freshly built SessionMessage, so this throws like getState when
        // the request is null; a null name appends nothing.
        String name = getState().name;
        result.append(name == null ? "" : name);

        return result.toString();
    }

    @Override
    public final boolean recover(UnsatisfiedLinkError error, SoSource[] removeTimedTasks) {
        String storageDirectory = ((Context) delegate).getApplicationInfo().sourceDir;
        // When the APK path no longer exists, the path is reported to the history and a
        // NoBaseApkException wrapping the link error is thrown; otherwise false reports that
        // nothing was recovered.
        if (!new File(storageDirectory).exists()) {
            StringBuilder append = StringHelper.concat3("", storageDirectory, "");
            BaseApkPathHistory report = (BaseApkPathHistory) owner;
            report.report(append);
            throw new NoBaseApkException(append.toString(), error);
        }
        return false;
    }

    @Override
    public final void addListener(ServiceException serviceException) {
        ((RequestExecutor) owner).response = serviceException;
    }
}
