/*
 * Hooks the image capture flow into the app's lifecycle. On launch it builds a fresh ImagePicker
 * for the activity, binds it to three indexed handlers and one named handler on the shared
 * dispatcher, and keeps it in a static field. Activity results with request code 1331 or 1332 are
 * routed to that picker, which loads the image or reports an error code using values kept in
 * default shared preferences. The other lifecycle callbacks are empty.
 */
package app.capture;

import app.session3.MessageDispatcher;
import app.auth.DeviceInfoStep;
import app.auth.PermissionStep;
import app.session2.ActivityPresenter;
import app.config9.AppComponents;
import app.config9.LifecycleHook;
import app.security.AppConfigUtils;
import activity.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.io.FileNotFoundException;
import java.io.IOException;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CaptureLifecycle implements LifecycleHook {
   /**
    * Picker created by the latest onLaunch. Each launch replaces it, so results go to the most
    * recent picker, and onResult does nothing while this is null.
    */
   public static ImagePicker currentCapture;

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onLaunch(Activity activity) {
      ImagePicker imagePicker = new ImagePicker();
      imagePicker.mimeType = null;
      imagePicker.maxWidth = null;
      imagePicker.maxHeight = null;
      imagePicker.quality = null;
      imagePicker.activity = activity;

      // Each of the three indexed handlers is bound to the same picker before it is registered.
      DeviceInfoStep deviceInfoStep = new DeviceInfoStep(0);
      deviceInfoStep.session = imagePicker;
      ActivityPresenter presenter = new ActivityPresenter();
      presenter.setHost(imagePicker);
      PermissionStep permissionStep = new PermissionStep(0);
      permissionStep.session = imagePicker;

      AppComponents.instance.dispatcher.registerIndexedHandler(deviceInfoStep);
      AppComponents.instance.dispatcher.registerIndexedHandler(presenter);
      AppComponents.instance.dispatcher.registerIndexedHandler(permissionStep);

      // Assigned before the named registration, so the static field and the named handler refer to
      // the same picker.
      currentCapture = imagePicker;
      MessageDispatcher dispatcher = AppComponents.instance.dispatcher;
      int seed = BodyPartReference$1.startsWith();
      String tag = BodyPartReference$1.startsWith(5, (seed * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(57, "")));
      dispatcher.registerNamedHandler(tag, currentCapture);
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onInit(VTUserApplicationSmart app) {
   }

   @Override
   public void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
      ImagePicker imagePicker = currentCapture;
      if (imagePicker == null) {
         return;
      }

      // Only the two request codes this flow uses are handled: 1331 from CaptureLauncher, and
      // 1332.
      if (requestCode != 1331 && requestCode != 1332) {
         return;
      }

      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(imagePicker.activity.getApplicationContext());
      int seed1 = AppConfigUtils.nextRandomKey();
      String xorShiftText = AppConfigUtils.xorShiftText(50, 3, seed1 * 4 % seed1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 111));
      // Value under the first key, passed as the first argument to loadImage in both branches; it
      // is null if nothing was stored.
      String srtPath = preferences.getString(xorShiftText, null);

      if (requestCode == 1331) {
         int seed2 = AppConfigUtils.nextRandomKey();
         // Second stored value, used only for 1331. It is also the value handed to deleteTempFile
         // on an IOException or a cancel.
         String productByte2 = preferences.getString(AppConfigUtils.xorShiftText(90, 4,
               seed2 * 2 % seed2 != 0 ? SignerLocation$1.lastIndexOf("", 124) : ""), null);

         // Any result code other than OK or CANCELED is ignored and no callback is made.
         if (resultCode == Activity.RESULT_OK) {
            try {
               imagePicker.loadImage(srtPath, productByte2, null, 1331);
            } catch (FileNotFoundException e) {
               imagePicker.onResult(1);
            } catch (IOException e) {
               imagePicker.onResult(1);
               imagePicker.deleteTempFile(productByte2);
            }
         } else if (resultCode == Activity.RESULT_CANCELED) {
            // Code 102 marks a cancel, and the unused file is then removed.
            imagePicker.onResult(102);
            imagePicker.deleteTempFile(productByte2);
         }
      } else if (requestCode == 1332) {
         // A null data intent for 1332 is treated like a cancel and reported with code 102.
         if (data == null) {
            imagePicker.onResult(102);
            return;
         }

         try {
            imagePicker.loadImage(srtPath, null, data, 1332);
            // After a successful load, the value under a third key is cleared; putString with a
            // null value removes that entry.
            android.content.SharedPreferences.Editor editor = preferences.edit();
            int seed3 = AppConfigUtils.nextRandomKey();
            String lastIndexOf = seed3 * 5 % seed3 != 0 ? BodyPartReference$1.startsWith(21, "") : "";
            editor.putString(AppConfigUtils.xorShiftText(72, 4, lastIndexOf), null);
            editor.commit();
         } catch (FileNotFoundException e) {
            imagePicker.onResult(1);
         } catch (IOException e) {
            imagePicker.onResult(1);
         }
      }
   }

   @Override
   public void onMessage(BaseActivity activity, Intent intent) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }
}
