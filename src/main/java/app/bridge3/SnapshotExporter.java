/*
 * Handles snapshots of a lambda Context in two ways. saveSnapshot writes a text description of the
 * context through the debug manager's snapshot writer. sendSnapshot looks up the screen by the
 * context's id and reports it, with a token and the snapshot name, through ConfigurationProcessor.
 */
package app.bridge3;

import app.display.DisplayHelper;
import app.functions.SnapshotHandler;
import app.measurement.ConfigurationProcessor;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

import com.dorlevan.debug_interfaces.VTDebugManager;
import com.dorlevan.lambda.Context;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;

public final class SnapshotExporter implements SnapshotHandler {

    public final void saveSnapshot(Context context, String name) {

        String contextDescription = "";
        // Any exception while describing the context is swallowed, so the snapshot is still saved,
        // with an empty description.
        try { contextDescription = DisplayHelper.instance.describe(context); }
        catch (Exception e) {}

        VTDebugManager.INSTANCE
        .getDebugContextManager()
        .getContextSnapshotWriter()
        .saveContextSnapshot(name, contextDescription);
    }

    public final void sendSnapshot(Context context, String name) {
        int seed = AppConfigUtils.nextRandomKey();
        AppConfigUtils.xorShiftText(74, 4, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.xorChars(97, 50, ""));
        ScreenRecord screenRecord = ScreenRecord.findScreen(context.getId());
        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        int reportSeed = AppConfigUtils.nextRandomKey();
        String reportToken = AppConfigUtils.xorShiftText(66, 2, reportSeed * 2 % reportSeed == 0 ? "" : SecP192K1Field$1.endsWith("", 120, 9));
        // getClass() makes a null processor fail here with NullPointerException; the report itself
        // goes through a static call.
        processor.getClass();
        ConfigurationProcessor.reportWithArgs(screenRecord, reportToken, name);
    }
}
