/*
 * Lifecycle task with state 1 that calls the remote map's onCreate with a copy of the saved state.
 * Before the call it may add one parcelable taken from the holder fragment's arguments. After the
 * call it copies the bundle back into savedState.
 */
package app.lifecycle6;

import android.os.Bundle;
import android.os.RemoteException;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.maps.MapFragment;
import app.messaging.BundleUtils;
import app.network.RemoteRuntimeException;
import app.security.AppConfigUtils;

public final class SaveInstanceTask implements LifecycleTask {
   public final FragmentDelegate helper;
   public final Bundle savedState;


   public SaveInstanceTask(FragmentDelegate helper, Bundle bundle) {
      this.helper = helper;
      this.savedState = bundle;
   }

   @Override
   public final int getState() {
      // In pruning order it sits between CreateTask (0) and CreateViewTask (2).
      return 1;
   }

   @Override
   public final void execute() {
      MapFragment.MapHolder holder = this.helper.delegate;
      Bundle savedState = this.savedState;
      try {
         Bundle bundle = new Bundle();
         BundleUtils.copyParcelables(savedState, bundle);
         // A fragment without arguments skips the extra entry.
         Bundle arguments = holder.fragment.getArguments();
         if (arguments != null) {
            int key = AppConfigUtils.nextRandomKey();
            // Only when the arguments contain the checked key is that key's parcelable put into
            // the outgoing bundle, under a separately computed target key.
            if (arguments.containsKey(AppConfigUtils.xorShiftText(63, 3, key * 2 % key != 0 ? SecP192K1Field$1.endsWith("", 49, 19) : ""))) {
               int targetKeyValue = AppConfigUtils.nextRandomKey();
               String targetKey = AppConfigUtils.xorShiftText(113, 3, targetKeyValue * 2 % targetKeyValue == 0 ? "" : DVCSConstructionException$1.toString(52, ""));
               int sourceKeyValue = AppConfigUtils.nextRandomKey();
               BundleUtils.putParcelable(bundle, targetKey, arguments.getParcelable(AppConfigUtils.xorShiftText(116, 5, sourceKeyValue * 2 % sourceKeyValue == 0 ? "" : DVCSConstructionException$1.toString(6, ""))));
            }
         }
         holder.map.onCreate(bundle);
         // Runs only if onCreate returns normally. On RemoteException nothing is copied back into
         // savedState.
         BundleUtils.copyParcelables(bundle, savedState);
      } catch (RemoteException e) {
         throw new RemoteRuntimeException(e);
      }
   }
}
