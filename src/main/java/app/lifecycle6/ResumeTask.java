/*
 * Lifecycle task with the highest state, 5, that forwards onResume to the remote map and rethrows
 * any RemoteException unchecked.
 */
package app.lifecycle6;

import android.os.RemoteException;

import app.maps.MapFragment;
import app.network.RemoteRuntimeException;

public final class ResumeTask implements LifecycleTask {
   public final FragmentDelegate helper;

   public ResumeTask(FragmentDelegate helper) {
      this.helper = helper;
   }

   @Override
   public final int getState() {
      // Because it is last in state order, pruneTasks with any limit up to 5 removes this task.
      return 5;
   }

   @Override
   public final void execute() {
      MapFragment.MapHolder holder = this.helper.delegate;
      try {
         holder.map.onResume();
      } catch (RemoteException e) {
         throw new RemoteRuntimeException(e);
      }
   }
}
