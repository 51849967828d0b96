/*
 * Acts as a component factory that hands the container to TransportRegistrar and returns what it
 * builds, and as a failure listener that reports one fixed push failure to PushManager for any
 * exception, without passing the exception on.
 */
package app.transport;

import app.dispatch.ComponentContainer;
import app.dispatch.ComponentFactory;
import app.events2.OnFailureListener;
import app.async2.PushErrors;
import net.dorlevan.android.implementation.push_wrapper.PushManager;

import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportInitializer implements ComponentFactory, OnFailureListener {
   public static int computeSize(int value, int first, int second) {
      return k_2.s(value) + first + second;
   }

   @Override
   public Object getComponents(ComponentContainer container) {
      return TransportRegistrar.a(container);
   }

   @Override
   public void onFailure(Exception exception) {
      PushManager.notifyError(PushErrors.Failure.INSTANCE);
   }
}
