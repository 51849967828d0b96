/*
 * Lifecycle task with state 0 that passes the activity, map options and saved extras to the remote
 * map's initialize call. FragmentDelegate.queueTask runs it at once when a map holder exists, or
 * queues it until then. The holder is read from the delegate only when execute runs.
 */
package app.lifecycle6;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.maps.MapFragment;
import app.messaging.BundleUtils;
import app.network.RemoteRuntimeException;
import app.security.AppConfigUtils;

public final class CreateTask implements LifecycleTask {
   public final FragmentDelegate helper;
   public final Activity activity;
   public final Bundle attributes;
   public final Bundle extras;

   public CreateTask(FragmentDelegate helper, Activity activity, Bundle attributes, Bundle extras) {
      this.helper = helper;
      this.activity = activity;
      this.attributes = attributes;
      this.extras = extras;
   }

   @Override
   public final int getState() {
      return 0;
   }

   @Override
   public final void execute() {
      MapFragment.MapHolder holder = this.helper.delegate;
      Activity activity = this.activity;
      Bundle extras = this.extras;
      int key = HashSP800DRBG$1.split();
      // The options are read from attributes under a key computed by HashSP800DRBG$1.split; if no
      // entry is present, getParcelable gives null options.
      String optionsKey = HashSP800DRBG$1.split(key * 2 % key == 0 ? "" : AppConfigUtils.xorShiftText(79, 103, ""), 4);
      GoogleMapOptions options = (GoogleMapOptions) this.attributes.getParcelable(optionsKey);
      try {
         Bundle bundle = new Bundle();
         // extras is copied into a fresh bundle for the remote call, and whatever the call leaves
         // in that bundle is copied back into extras afterwards.
         BundleUtils.copyParcelables(extras, bundle);
         holder.map.initialize(new ObjectWrapper<>(activity), options, bundle);
         BundleUtils.copyParcelables(bundle, extras);
      } catch (RemoteException e) {
         // execute declares no checked exceptions, so RemoteException is rethrown wrapped in the
         // unchecked RemoteRuntimeException.
         throw new RemoteRuntimeException(e);
      }
   }
}
