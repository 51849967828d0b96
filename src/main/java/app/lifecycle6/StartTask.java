/*
 * Lifecycle task with state 4 that forwards onStart to the remote map and turns any
 * RemoteException into RemoteRuntimeException.
 */
package app.lifecycle6;

import android.os.RemoteException;

import app.maps.MapFragment;
import app.network.RemoteRuntimeException;

public final class StartTask implements LifecycleTask {
   public final FragmentDelegate delegate;

   public StartTask(FragmentDelegate helper) {
      this.delegate = helper;
   }

   @Override
   public final int getState() {
      return 4;
   }

   @Override
   public final void execute() {
      // The field named delegate holds the FragmentDelegate; that object's own delegate field is
      // the map holder, read when execute runs.
      MapFragment.MapHolder holder = this.delegate.delegate;
      try {
         holder.map.onStart();
      } catch (RemoteException e) {
         throw new RemoteRuntimeException(e);
      }
   }
}
