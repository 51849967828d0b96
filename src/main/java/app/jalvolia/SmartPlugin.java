/*
 * Wires the smart-ID flow into the host app when an activity launches. One FlowLauncher is created
 * per launch and set as the launcher of every handler it registers with the global dispatcher.
 * That launcher is kept in the state field for later callbacks. onResult reads that field, so it
 * has an effect only after onLaunch has run. It clears the session info when a face scan for
 * request 1002 came back unsuccessful. The remaining lifecycle hooks do nothing.
 */
package app.jalvolia;

import activity.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.config9.AppComponents;
import app.config9.LifecycleHook;

import app.events4.ReadHandler;

import handlers.ActivityHandler;
import handlers.OperationHandler;
import handlers.SmartIDHandler;

import java.util.ArrayList;

import measurement.StringDecoder;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.spongycastle.asn1.cmc.BodyPartReference$1;

import permissions.PermissionHandler;

import security.DecoderSet;

import app.jalvolia.capture.FaceScanSession;

import app.crypto3.CmacSigner;

import app.jalvolia.vocal.JalvoLiaVocalGuidanceController;

public final class SmartPlugin implements LifecycleHook {
   /**
    * Null until onLaunch runs, which is why onResult checks it before use.
    */
   public FlowLauncher state;

   @Override
   public void onLaunch(final Activity activity) {
      FlowLauncher state = new FlowLauncher();
      new ArrayList<>();
      state.activity = activity;
      state.session = new JalvoLiaConfigurator(activity);
      // The success and failure handlers are stored on the launcher and later registered by
      // casting them back, so they must stay CmacSigner and ReadHandler instances.
      state.onSuccess = new CmacSigner(state, activity);
      state.onFailure = new ReadHandler(state, activity);
      ActivityHandler activityHandler = new ActivityHandler();
      activityHandler.permissions = new ArrayList<>();
      activityHandler.launcher = state;
      activityHandler.activity = activity;
      // Every registration goes to the dispatcher held by AppComponents.instance, and each
      // onLaunch call creates and registers a fresh set of handlers bound to its own launcher.
      AppComponents.instance.dispatcher.registerValueHandler(activityHandler);
      OperationHandler operationHandler = new OperationHandler();
      operationHandler.launcher = state;
      AppComponents.instance.dispatcher.registerValueHandler(operationHandler);
      SmartIDHandler smartIdHandler = new SmartIDHandler();
      smartIdHandler.launcher = state;
      AppComponents.instance.dispatcher.registerValueHandler(smartIdHandler);
      // The decoder set for permission handling is built from the application context, not from
      // the activity itself.
      AppComponents.instance.dispatcher.registerListHandler(new PermissionHandler(state, new DecoderSet(activity.getApplicationContext()), activity));
      AppComponents.instance.dispatcher.registerListHandler((CmacSigner) state.onSuccess);
      AppComponents.instance.dispatcher.registerListHandler((ReadHandler) state.onFailure);
      AppComponents.instance.dispatcher.registerValueHandler(new JalvoLiaVocalGuidanceController(state, activity));
      // Assigned only after all handlers are registered, so onResult sees a fully wired launcher.
      this.state = state;
      int seed = BodyPartReference$1.startsWith();
      // Registers the same launcher under a name built by BodyPartReference$1.startsWith, in
      // addition to the handler registrations above.
      AppComponents.instance.dispatcher.registerNamedHandler(BodyPartReference$1.startsWith(1,
            seed * 3 % seed == 0 ? "" : StringDecoder.decryptString(98, 108, "")), this.state);
   }

   @Override
   public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
      // 1002 is the only request code handled; results for other codes leave the state unchanged.
      if (requestCode == 1002) {
         FlowLauncher launcher = this.state;
         if (launcher != null) {
            // The cast assumes the session is still the JalvoLiaConfigurator assigned in onLaunch.
            JalvoLiaConfigurator configurator = (JalvoLiaConfigurator)launcher.session;
            FaceScanSession request = configurator.sessionRequest;
            // Nothing changes when there is no scan request or it already succeeded; only a failed
            // scan resets sessionInfo to an empty string.
            if (request == null || request.success) {
               return;
            }
            configurator.sessionInfo.value = "";
         }
      }

   }

   @Override
   public void onMessage(BaseActivity message, Intent intent) {

   }

   @Override
   public void onInit(VTUserApplicationSmart smart) {

   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {

   }

   @Override
   public void onActivityStarted(Activity activity) {

   }

   @Override
   public void onActivityResumed(Activity activity) {

   }

   @Override
   public void onActivityPaused(Activity activity) {

   }

   @Override
   public void onActivityStopped(Activity activity) {

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

   }

   @Override
   public void onActivityDestroyed(Activity activity) {

   }
}
