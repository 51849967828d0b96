package app.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.screen2.ScreenRecord;
import app.share.ShareHandler;
import app.ui5.AppController;

/**
 * Shares files with other apps: an ACTION_SEND intent that carries the file (through the app's FileProvider) and
 * goes through the system chooser, limited to one app when one is asked for.
 */
public final class ShareService implements ShareHandler {

    public static final int RESULT_SHARED = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_NOT_INSTALLED = 3;

    /** Told how a share ended: shared, the file could not be shared, or the app asked for is not installed. */
    public interface ResultCallback {
        void finish(int result);
    }

    /** The screen shown, else the application: the context shares and the clipboard are reached from. */
    public static Context appContext() {
        AppController controller = AppController.getInstance();
        Activity activity = controller.getActivity();
        return activity != null ? activity : controller.getApplication();
    }

    @Override
    public boolean isInstalled(String packageName) {
        try {
            appContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void startFlow(ScreenRecord screen, String filePath, int width, String fixedHeight, String targetApp,
                          String resolution, ResultCallback callback) {
        File file = new File(filePath);
        if (!file.isFile()) {
            callback.finish(RESULT_FAILED);
            return;
        }
        if (!targetApp.equals("") && !isInstalled(targetApp)) {
            callback.finish(RESULT_NOT_INSTALLED);
            return;
        }
        Context context = appContext();
        Uri uri;
        try {
            File shared = resize(context, file, width, fixedHeight);
            uri = FileProvider.getUriForFile(context, context.getPackageName(), shared);
        } catch (IOException | IllegalArgumentException e) {
            callback.finish(RESULT_FAILED);
            return;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type != null ? type : "application/octet-stream");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!targetApp.equals("")) {
            send.setPackage(targetApp);
        }
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        callback.finish(RESULT_SHARED);
    }

    /**
     * An image file scaled to the width (and to the height given, else keeping its proportions), written to the
     * cache; the file itself when it is no image or no width is given.
     */
    private static File resize(Context context, File file, int width, String fixedHeight) throws IOException {
        if (width <= 0) {
            return file;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return file;
        }
        int height;
        try {
            height = Integer.parseInt(fixedHeight);
        } catch (NumberFormatException e) {
            height = 0;
        }
        if (height <= 0) {
            height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        boolean png = file.getName().toLowerCase().endsWith(".png");
        File out = new File(context.getCacheDir(), file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return out;
    }
}
