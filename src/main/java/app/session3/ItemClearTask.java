/*
 * Runnable that calls scheduleRetry(0, true) on each UploadTask in AppController's item list and
 * then empties that list.
 */
package app.session3;

import app.device2.UploadTask;
import app.ui5.AppController;

import java.util.ArrayList;

public final class ItemClearTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ArrayList items = AppController.getInstance().itemList.items;
        // The loop casts each element to UploadTask, so the list must hold only UploadTask
        // objects.
        for (UploadTask uploadTask : (ArrayList<UploadTask>) items) {
            uploadTask.scheduleRetry(0, true);
        }
        items.clear();
    }
}
