package handlers;

import app.config9.ErrorCode;
import app.jalvolia.FlowLauncher;
import app.jalvolia.JalvoLiaConfigurator;
import app.jalvolia.JalvoLiaResults;
import app.layout7.Measurable;

import com.jalvolia.sdk.JalvoLiaSDKStatus;

import java.util.ArrayList;

import jalvolia.BiometricErrors;

/** Tells the screen engine whether the liveness SDK is initialised, so that a session can start. */
public final class OperationHandler implements Measurable {
    public FlowLauncher launcher;

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 578;
    }

    @Override
    public int measure2(ErrorCode errorCode, ArrayList firstList, ArrayList secondList) {
        JalvoLiaConfigurator configurator = (JalvoLiaConfigurator) launcher.session;
        if (configurator.getSdkStatus() != JalvoLiaSDKStatus.INITIALIZED) {
            return BiometricErrors.Code.NOT_INITIALIZED.value;
        }
        return JalvoLiaResults.ResultCode.SUCCESS.getCode();
    }
}
