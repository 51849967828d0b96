package app.share;

import app.screen2.ScreenRecord;
import app.sharing.ShareService;

/** Shares what a screen hands it with another app of the device. */
public interface ShareHandler {

    /** Whether the app of the given package is installed. */
    boolean isInstalled(String packageName);

    /** Shares the file, as an image of the given size when it is one, with the app asked for (any when empty). */
    void startFlow(ScreenRecord screen, String filePath, int width, String fixedHeight, String targetApp,
                   String resolution, ShareService.ResultCallback callback);
}
