package handlers;

import app.config9.ErrorCode;
import app.jalvolia.FlowLauncher;
import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.JalvoLiaResults;
import app.layout7.Measurable;

import java.util.ArrayList;

/** Keeps the identifier that the screen engine hands over for the next liveness session. */
public final class SmartIDHandler implements Measurable {
    public FlowLauncher launcher;

    @Override
    public int getWidth() {
        return 6;
    }

    @Override
    public int getHeight() {
        return 578;
    }

    @Override
    public int measure2(ErrorCode errorCode, ArrayList firstList, ArrayList secondList) {
        String identifier = firstList.isEmpty() ? null : (String) firstList.get(0);
        if (identifier == null || identifier.isEmpty()) {
            return JalvoLiaResults.ResultCode.MISSING_IDENTIFIER.getCode();
        }
        ((JalvoLiaConfigurator) launcher.session).sessionInfo.value = identifier;
        return JalvoLiaResults.ResultCode.SUCCESS.getCode();
    }
}
