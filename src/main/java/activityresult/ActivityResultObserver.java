/*
 * Ties one key's callback in an ActivityResultRegistry to a LifecycleOwner's lifecycle. At
 * ON_START it puts the callback into the registry's callbacks map, then delivers any result stored
 * while it was away. At ON_STOP it removes only the callback, and at ON_DESTROY it unregisters the
 * key. All state it touches lives in the registry's maps and bundle, shared with the registry's
 * own methods.
 */
package activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

import resultcontract.ActivityResultContract;

public final class ActivityResultObserver implements LifecycleEventObserver {
   public final ActivityResultRegistry registry;
   public final ActivityResultCallback callback;
   public final ActivityResultContract contract;
   public final String key;

   public ActivityResultObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      String key = this.key;
      ActivityResultRegistry registry = this.registry;
      if (Lifecycle.Event.ON_START.equals(event)) {
         HashMap callbacks = registry.callbacks;
         Bundle pendingBundle = registry.pendingResultBundle;
         HashMap pendingResults = registry.pendingResults;
         ActivityResultContract contract = this.contract;
         ActivityResultCallback callback = this.callback;
         // Putting the callback back on every start lets onActivityResult deliver results directly
         // again after a stop.
         callbacks.put(key, new ActivityResultRegistry.RegisteredCallback<>(contract, callback));
         // pendingResults holds values that are already parsed, so they go to the callback as they
         // are.
         if (pendingResults.containsKey(key)) {
            Object result = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onResult(result);
         }

         // The bundle holds the raw data and result code, so these go through the contract's
         // parseResult before reaching the callback.
         PendingActivityResult pending = (PendingActivityResult) pendingBundle.getParcelable(key);
         if (pending != null) {
            pendingBundle.remove(key);
            int resultCode = pending.resultCode;
            callback.onResult(contract.parseResult(pending.data, resultCode));
            return;
         }
      } else {
         // The request code mapping stays, so a result that arrives while stopped finds no
         // callback and is stored in the bundle until the next ON_START.
         if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.callbacks.remove(key);
            return;
         }

         if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
         }
      }
   }
}
