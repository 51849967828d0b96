/*
 * Round-trips EventParcel and BatchUploadStatus through an Android Parcel under Robolectric and
 * checks that their scalar fields come back unchanged.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventParcelTest {

    @Test
    public void loggedEventCrossesTheBinderWhole() {
        Bundle params = new Bundle();
        params.putLong("value", 7L);
        EventParcel event = new EventParcel("purchase", new BundleWrapper(params), "app", 1234L);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets the creator read from the
        // start.
        parcel.setDataPosition(0);
        EventParcel read = EventParcel.CREATOR.createFromParcel(parcel);
        // The read object is already built, so the parcel can go back to the pool before the
        // asserts.
        parcel.recycle();
        assertEquals("purchase", read.name);
        assertEquals("app", read.origin);
        assertEquals(1234L, read.timestamp);
    }

    @Test
    public void uploadStatusKeepsItsTimes() {
        // Status 204 with start and end times 10 and 20, distinct values so a swapped field would
        // show.
        BatchUploadStatus status = new BatchUploadStatus(204, 10L, 20L);
        Parcel parcel = Parcel.obtain();
        status.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BatchUploadStatus read = BatchUploadStatus.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(204, read.statusCode);
        assertEquals(10L, read.startTimeMillis);
        assertEquals(20L, read.endTimeMillis);
    }
}
