/*
 * Lifecycle task with state 2 that asks the remote map for its view and places that view in the
 * given FrameLayout. The inflater and container cross the binder wrapped in ObjectWrapper, and the
 * returned IFragmentWrapper is unwrapped back into a View.
 */
package app.lifecycle6;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.maps.MapFragment;
import app.messaging.BundleUtils;
import app.network.RemoteRuntimeException;

public final class CreateViewTask implements LifecycleTask {
   public final FragmentDelegate<?> helper;
   public final LayoutInflater inflater;
   public final ViewGroup container;
   public final Bundle extras;
   public final FrameLayout parent;

   public CreateViewTask(FragmentDelegate helper, FrameLayout parent, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      this.helper = helper;
      this.parent = parent;
      this.inflater = layoutInflater;
      this.container = viewGroup;
      this.extras = bundle;
   }

   @Override
   public final int getState() {
      return 2;
   }

   @Override
   public final void execute() {
      ViewGroup parent = this.parent;
      // Clearing the parent first keeps a second run from placing another map view beside the old
      // one.
      parent.removeAllViews();
      MapFragment.MapHolder holder = this.helper.delegate;
      LayoutInflater inflater = this.inflater;
      ViewGroup container = this.container;
      Bundle extras = this.extras;
      IFragmentWrapper view;
      try {
         Bundle bundle = new Bundle();
         // Extras go out in a copy and come back after onCreateView, the same round trip as in
         // CreateTask.
         BundleUtils.copyParcelables(extras, bundle);
         view = holder.map.onCreateView(new ObjectWrapper<>(inflater), new ObjectWrapper<>(container), bundle);
         BundleUtils.copyParcelables(bundle, extras);
      } catch (RemoteException e) {
         throw new RemoteRuntimeException(e);
      }
      // A wrapper that is not an ObjectWrapper is unwrapped by reflection. A result that is not a
      // View fails here with ClassCastException.
      parent.addView((View) ObjectWrapper.unwrap(view));
   }
}
