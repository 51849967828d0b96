package app.map;

import app.screen2.ScreenRecord;

import app.ui5.AppController;

public final class MapLoadTask
  implements Runnable
{
  public final MapController.LoadTask task;
  public final String uid;
  
  public MapLoadTask(MapController.LoadTask paramLoadTask, String paramString)
  {
    task = paramLoadTask;
    uid = paramString;
  }
  
  @Override
  public final void run()
  {
    MapController.LoadTask loadTask = task;
    loadTask.getClass();
    AppController controller = AppController.getInstance();
    ScreenRecord screen = loadTask.this$0.getScreen();
    controller.getClass();
    controller.openScreen(screen, uid, false);
  }
}
