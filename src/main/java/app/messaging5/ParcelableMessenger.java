/*
 * Parcelable wrapper around a Messenger built from an IBinder. Equality and hash code follow the
 * underlying binder, so hashCode stays consistent with equals. Only that binder is written to a
 * Parcel, and CREATOR is supplied by FocusableComponent.
 */
package app.messaging5;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessenger implements Parcelable {
    public static final Creator<ParcelableMessenger> CREATOR = new FocusableComponent();
    public final Messenger messenger;

    public ParcelableMessenger(IBinder target) {
        this.messenger = new Messenger(target);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        try {
            // Any argument that is not a ParcelableMessenger fails the cast and returns false
            // through the catch, so two wrappers are equal exactly when their binders are equal.
            return this.messenger.getBinder().equals(((ParcelableMessenger) otherObj).messenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(this.messenger.getBinder());
    }
}
