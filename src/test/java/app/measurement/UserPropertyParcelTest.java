package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPropertyParcelTest {

    private static UserProperty roundTrip(UserProperty property) {
        Parcel parcel = Parcel.obtain();
        try {
            property.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (UserProperty) UserProperty.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void userPropertyCrossesTheServiceBoundaryWithItsValue() {
        UserProperty back = roundTrip(new UserProperty(1234L, "gold", "tier", "app"));
        assertEquals("tier", back.name);
        assertEquals(1234L, back.timestamp);
        assertEquals("gold", back.getValue());
        assertEquals("app", back.origin);
        assertNull(back.longValue);
    }

    @Test
    public void numericValuesKeepTheirType() {
        assertEquals(7L, roundTrip(new UserProperty(1L, 7L, "visits", "app")).getValue());
        assertEquals(2.5, roundTrip(new UserProperty(1L, 2.5, "score", "app")).getValue());
    }

    @Test
    public void firstVersionCarriesDoublesAsFloats() {
        UserProperty old = new UserProperty(1, "score", 5L, null, 1.5f, null, "app", null);
        assertEquals(1.5, old.getValue());
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherValueTypesAreRefused() {
        new UserProperty(1L, Boolean.TRUE, "flag", "app");
    }
}
