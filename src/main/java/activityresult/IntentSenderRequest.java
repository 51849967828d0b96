/*
 * Carries an IntentSender with a fill-in Intent, a flags mask and flag values, and can be written
 * to and read from a Parcel. writeToParcel and the Parcel constructor must agree on field order.
 */
package activityresult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable {
   /**
    * Lets a Parcel rebuild instances through the Parcel constructor and make typed arrays of them.
    */
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new IntentSenderRequest(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         return new IntentSenderRequest[size];
      }
   };
   public final Intent intent;
   public final int flagsMask;
   public final int flagsValues;
   public final IntentSender intentSender;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The order sender, intent, mask, values must match the reading order in the Parcel
      // constructor, or fields are read in the wrong places.
      parcel.writeParcelable(this.intentSender, flags);
      parcel.writeParcelable(this.intent, flags);
      parcel.writeInt(this.flagsMask);
      parcel.writeInt(this.flagsValues);
   }

   public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
      this.intentSender = intentSender;
      this.intent = intent;
      this.flagsMask = flagsMask;
      this.flagsValues = flagsValues;
   }

   public IntentSenderRequest(Parcel parcel) {
      // Each readParcelable gets the class loader of the type it expects.
      ClassLoader loader = IntentSender.class.getClassLoader();
      this.intentSender = (IntentSender) parcel.readParcelable(loader);
      loader = Intent.class.getClassLoader();
      this.intent = (Intent) parcel.readParcelable(loader);
      this.flagsMask = parcel.readInt();
      this.flagsValues = parcel.readInt();
   }
}
