/*
 * Click listener that starts a fixed intent from a fixed context.
 */
package app.lifecycle6;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.spongycastle.asn1.esf.SignerLocation$1;

import app.measurement.ConstantTable;
import app.security.AppConfigUtils;

public final class StartActivityClickListener implements View.OnClickListener {
   public final Context context;
   public final Intent intent;

   public StartActivityClickListener(Context context, Intent intent) {
      this.context = context;
      this.intent = intent;
   }

   @Override
   public final void onClick(View view) {
      try {
         // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on the
         // intent; this listener sets no flags itself.
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // The messages are decoded but not used
         int key = AppConfigUtils.nextRandomKey();
         // When no activity matches, the click does nothing: the exception is neither rethrown nor
         // reported.
         AppConfigUtils.xorShiftText(21, 5, key * 4 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 57));
         int suffixKey = AppConfigUtils.nextRandomKey();
         AppConfigUtils.xorShiftText(113, 1, suffixKey * 5 % suffixKey != 0 ? ConstantTable.xorChars(51, 7, "") : "");
      }

   }
}
