// Stand-in for com.google.android.gms.maps.model.LatLngBounds of play-services-maps, which is not served here:
// the south-west and north-east corners, and the builder (a_2) that the map controller fits its markers with.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.network.LatLngBoundsCreator;

public final class LatLngBounds implements Parcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new LatLngBoundsCreator();

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, southwest, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, northeast, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Builder: a = south latitude, b = north latitude, c = west longitude, d = east longitude. */
    public static final class a_2 {
        public double a = Double.POSITIVE_INFINITY;
        public double b = Double.NEGATIVE_INFINITY;
        public double c = Double.NaN;
        public double d = Double.NaN;

        /** Includes a point, extending the longitude range the shorter way round. */
        public a_2 b(LatLng point) {
            a = Math.min(a, point.latitude);
            b = Math.max(b, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(c)) {
                c = lng;
                d = lng;
            } else if (!contains(lng)) {
                if (((c - lng) + 360.0d) % 360.0d < ((lng - d) + 360.0d) % 360.0d) {
                    c = lng;
                } else {
                    d = lng;
                }
            }
            return this;
        }

        private boolean contains(double lng) {
            if (c <= d) {
                return c <= lng && lng <= d;
            }
            return c <= lng || lng <= d;
        }

        /** Builds the bounds; at least one point must have been included. */
        public LatLngBounds a() {
            if (Double.isNaN(c)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(a, c), new LatLng(b, d));
        }
    }
}
