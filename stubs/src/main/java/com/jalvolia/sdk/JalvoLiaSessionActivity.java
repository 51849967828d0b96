/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The face scan screen. The stand-in opens the camera, takes the preview frame size as its audit
 * image and builds the face scan from the session token and that frame; without a token or a
 * camera the session fails. The result goes to the app's processor, which answers through
 * {@link JalvoLiaFaceScanResultCallback}: succeed or cancel end the screen, retry scans again (at
 * most {@link #MAX_ATTEMPTS} times).
 */
public class JalvoLiaSessionActivity extends Activity {
    public static final String EXTRA_SESSION_TOKEN = "com.jalvolia.sdk.sessionToken";
    static final int MAX_ATTEMPTS = 3;

    private static JalvoLiaFaceScanProcessor pendingProcessor;

    private JalvoLiaFaceScanProcessor processor;
    private String sessionToken;
    private int attempts;
    private float uploadProgress;
    private JalvoLiaSessionResult lastResult;

    public static void createAndLaunchSession(Activity activity, JalvoLiaFaceScanProcessor processor, String sessionToken) {
        pendingProcessor = processor;
        Intent intent = new Intent(activity, JalvoLiaSessionActivity.class);
        intent.putExtra(EXTRA_SESSION_TOKEN, sessionToken);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processor = pendingProcessor;
        pendingProcessor = null;
        sessionToken = getIntent().getStringExtra(EXTRA_SESSION_TOKEN);
        if (processor == null) {
            finish();
            return;
        }
        runSession();
    }

    public JalvoLiaSessionResult getLastResult() {
        return lastResult;
    }

    public float getUploadProgress() {
        return uploadProgress;
    }

    private void runSession() {
        attempts++;
        lastResult = scan();
        processor.processSessionWhileJalvoLiaSDKWaits(lastResult, new JalvoLiaFaceScanResultCallback() {
            @Override
            public void succeed() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void retry() {
                if (attempts < MAX_ATTEMPTS) {
                    runSession();
                } else {
                    cancel();
                }
            }

            @Override
            public void cancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void uploadProgress(float progress) {
                uploadProgress = progress;
            }
        });
    }

    private JalvoLiaSessionResult scan() {
        String[] none = new String[] {""};
        if (sessionToken == null || sessionToken.isEmpty()) {
            return new JalvoLiaSessionResult(JalvoLiaSessionStatus.MISSING_SESSION_TOKEN, "", "", none, none);
        }
        String sessionId = UUID.nameUUIDFromBytes(sessionToken.getBytes(StandardCharsets.UTF_8)).toString();
        int width;
        int height;
        Camera camera = null;
        try {
            if (Camera.getNumberOfCameras() == 0) {
                throw new RuntimeException("no camera");
            }
            camera = Camera.open(Camera.getNumberOfCameras() - 1);
            Camera.Size size = camera.getParameters().getPreviewSize();
            width = size.width;
            height = size.height;
        } catch (RuntimeException e) {
            return new JalvoLiaSessionResult(JalvoLiaSessionStatus.CAMERA_INITIALIZATION_ISSUE, sessionId, "", none, none);
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        String audit = jpegBase64(width, height, 90);
        String lowQualityAudit = jpegBase64(Math.max(1, width / 4), Math.max(1, height / 4), 30);
        String faceScan = Base64.encodeToString((sessionId + ":" + attempts + ":" + width + "x" + height + ":" + audit)
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return new JalvoLiaSessionResult(JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, sessionId, faceScan,
                new String[] {audit}, new String[] {lowQualityAudit});
    }

    private static String jpegBase64(int width, int height, int quality) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, quality, out);
        frame.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
