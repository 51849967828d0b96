package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentResultResponseTest {

    @Test
    public void grantedConsentSurvivesTheParcel() {
        ConsentResultResponse sent = new ConsentResultResponse(
                new ArrayList<>(Arrays.asList("email", "profile")), "token-1");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ConsentResultResponse received = ConsentResultResponse.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(Arrays.asList("email", "profile"), received.grantedScopes);
        assertEquals("token-1", received.token);
        assertTrue(received.getStatus().isSuccess());
    }

    @Test
    public void consentWithoutTokenWasCanceled() {
        ConsentResultResponse response = new ConsentResultResponse(new ArrayList<>(), null);
        assertFalse(response.getStatus().isSuccess());
    }
}
