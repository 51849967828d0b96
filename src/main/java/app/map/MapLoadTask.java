/*
 * Runnable that resolves its load task's owner screen and dispatches it, with the stored uid and a
 * false flag, to the shared AppController.
 */
package app.map;

import app.screen2.ScreenRecord;

import app.ui5.AppController;

public final class MapLoadTask
  implements Runnable
{
  public final VTMapController.LoadTask task;
  public final String uid;
  
  public MapLoadTask(VTMapController.LoadTask paramLoadTask, String paramString)
  {
    task = paramLoadTask;
    uid = paramString;
  }
  
  @Override
  public final void run()
  {
    VTMapController.LoadTask loadTask = task;
    // A null task fails here, before the controller is fetched.
    loadTask.getClass();
    AppController controller = AppController.getInstance();
    ScreenRecord screen = loadTask.owner.resolveComponents();
    controller.getClass();
    controller.dispatch(screen, uid, false);
  }
}
