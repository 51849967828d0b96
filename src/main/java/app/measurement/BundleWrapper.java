/*
 * Wraps an event's parameter Bundle with typed getters and iteration over its keys. The bundle is
 * held as given and read in place. Copies of the whole bundle come only from toBundle, which
 * getBundle and writeToParcel both use.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

/** The parameters of an event as they cross the service boundary: a bundle that is only read. */
public final class BundleWrapper extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new BundleWrapperCreator();

    public final Bundle bundle;

    /**
     * Callers pass a non-null bundle: every method dereferences it.
     */
    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public final int size() {
        return this.bundle.size();
    }

    public final Object get(String key) {
        return this.bundle.get(key);
    }

    public final double getDouble(String key) {
        // Bundle.getDouble returns 0.0 when the key is missing or holds another type.
        return this.bundle.getDouble(key);
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    /** A copy of the parameters. */
    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    public final Bundle getBundle() {
        return toBundle();
    }

    @Override
    public final Iterator<String> iterator() {
        // Iterates the keys of the wrapped bundle, so a for-each over a BundleWrapper yields
        // parameter names.
        return this.bundle.keySet().iterator();
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The bundle is written as field id 2, the one BundleWrapperCreator reads.
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
