package handlers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.config9.ErrorCode;
import app.jalvolia.FlowLauncher;
import app.jalvolia.JalvoLiaResults;
import app.layout7.Measurable;

import java.util.ArrayList;

/** Tells the screen engine whether the liveness activity holds the permissions it is asked about. */
public final class ActivityHandler implements Measurable {
    public ArrayList<String> permissions;
    public FlowLauncher launcher;
    public Activity activity;

    @Override
    public int getWidth() {
        return 4;
    }

    @Override
    public int getHeight() {
        return 578;
    }

    @Override
    public int measure2(ErrorCode errorCode, ArrayList firstList, ArrayList secondList) {
        permissions.clear();
        for (Object name : firstList) {
            permissions.add((String) name);
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return JalvoLiaResults.ResultCode.PERMISSION_DENIED.getCode();
            }
        }
        return JalvoLiaResults.ResultCode.SUCCESS.getCode();
    }
}
