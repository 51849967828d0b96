package app.location2;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.messaging4.LocationSource;
import app.messaging4.MessageSender;
import permission.PermissionCallback;
import app.security.AppConfigUtils;
import app.session3.PermissionRequester;
import app.ui5.AppController;
import app.ui5.BaseScreenActivity;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import net.dorlevan.smart.VTUserApplicationSmart;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class LocationTracker implements LocationSource
{
    public final Context context;
    public boolean gpsEnabled;
    public LocationManager locationManager;
    public boolean networkEnabled;
    public LastLocationListener locationCallback;
    public MessageSender sink;
    
    public LocationTracker(final VTUserApplicationSmart vtUserApplicationSmart) {
        this.context = vtUserApplicationSmart;
    }
    
    public final boolean initProviders() {
        // Decoded values of these two calls are not used.
        final int random = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2, (((random * 2) % random == 0) ? ("") : (BodyPartReference$1.startsWith(111, ""))));
        final int random2 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5, (((random2 * 3) % random2 != 0) ? (BodyPartReference$1.startsWith(58, "")) : ("")));
        final int random3 = DVCSConstructionException$1.toString_2();
        this.locationManager = (LocationManager)this.context.getSystemService(DVCSConstructionException$1.toString(3, (((random3 * 5) % random3 == 0) ? ("") : (SignerLocation$1.lastIndexOf("", 28)))));
        if (this.locationManager != null) {
            final int random4 = DVCSConstructionException$1.toString_2();
            this.gpsEnabled = this.locationManager.isProviderEnabled(DVCSConstructionException$1.toString(4, (((random4 * 2) % random4 == 0) ? ("") : (AppConfigUtils.decodeString(18, 115, "")))));
            final int random5 = DVCSConstructionException$1.toString_2();
            this.networkEnabled = this.locationManager.isProviderEnabled(DVCSConstructionException$1.toString(3, (((random5 * 5) % random5 == 0) ? ("") : (ConfigurationProcessor.xorChars(49, 61, "")))));
            final LastLocationListener listener = new LastLocationListener();
            listener.lastLocation = null;
            this.locationCallback = listener;
            if (!this.gpsEnabled && !this.networkEnabled) {
                final int random6 = DVCSConstructionException$1.toString_2();
                this.sink.sendMessage(DVCSConstructionException$1.toString(3, (((random6 * 2) % random6 == 0) ? ("") : (SignerLocation$1.lastIndexOf("", 81)))));
                return false;
            }
            else {
                if (this.gpsEnabled) {
                    final LocationManager locationManager = this.locationManager;
                    final int value = DVCSConstructionException$1.toString_2();
                    locationManager.getLastKnownLocation(DVCSConstructionException$1.toString(4, (((value * 3) % value != 0) ? (StringDecoder.decode(70, 19, "")) : (""))));
                    final int value2 = DVCSConstructionException$1.toString_2();
                    this.locationManager.requestLocationUpdates(DVCSConstructionException$1.toString(3, (((value2 * 2) % value2 != 0) ? (SignerLocation$1.lastIndexOf("", 61)) : (""))), 0L, 0.0f, this.locationCallback);
                    final int value3 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(5, (((value3 * 4) % value3 == 0) ? ("") : (SignerLocation$1.lastIndexOf("", 65))));
                    final int value4 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(6, (((value4 * 5) % value4 == 0) ? ("") : (StringDecoder.decode(74, 98, ""))));
                }
                if (this.networkEnabled) {
                    final LocationManager locationManager2 = this.locationManager;
                    final int value5 = DVCSConstructionException$1.toString_2();
                    locationManager2.getLastKnownLocation(DVCSConstructionException$1.toString(5, (((value5 * 4) % value5 != 0) ? (XorStrings.valueOf("", 30, 59)) : (""))));
                    final int value6 = DVCSConstructionException$1.toString_2();
                    this.locationManager.requestLocationUpdates(DVCSConstructionException$1.toString(6, (((value6 * 5) % value6 != 0) ? (StringDecoder.decode(76, 29, "")) : (""))), 0L, 0.0f, this.locationCallback);
                    final int value7 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(3, (((value7 * 5) % value7 != 0) ? (HashSP800DRBG$1.split("", 91)) : ("")));
                    final int value8 = DVCSConstructionException$1.toString_2();
                    DVCSConstructionException$1.toString(1, (((value8 * 5) % value8 != 0) ? (DVCSConstructionException$1.toString(107, "")) : ("")));
                }
            }
        }
        return true;
    }
    
    @Override
    public final boolean isConfigured() {
        final AppController instance = AppController.getInstance();
        final int value = DecryptingIdSource.randomInt();
        if (instance.isPermissionGranted(DecryptingIdSource.decryptString(31, 2, (((value * 2) % value != 0) ? (HashSP800DRBG$1.split("", 88)) : (""))))) {
            final AppController instance2 = AppController.getInstance();
            final int value2 = DecryptingIdSource.randomInt();
            if (instance2.isPermissionGranted(DecryptingIdSource.decryptString(64, 2, (((value2 * 3) % value2 == 0) ? ("") : (DVCSConstructionException$1.toString(2, "")))))) {
                return true;
            }
        }
        return false;
    }
    
    public final boolean isLocationEnabled() {
        final int random = ConfigurationProcessor.randomId();
        this.locationManager = (LocationManager)this.context.getSystemService(ConfigurationProcessor.xorChars(1, 111, (((random * 4) % random == 0) ? ("") : (BodyPartReference$1.startsWith(98, "")))));
        if (this.locationManager != null) {
            final int xorChars = ConfigurationProcessor.randomId();
            if (this.locationManager.isProviderEnabled(ConfigurationProcessor.xorChars(2, 44, (((xorChars * 5) % xorChars != 0) ? (DecryptingIdSource.decryptString(96, 103, "")) : (""))))) {
                final int xorChars2 = ConfigurationProcessor.randomId();
                if (this.locationManager.isProviderEnabled(ConfigurationProcessor.xorChars(3, 118, (((xorChars2 * 2) % xorChars2 != 0) ? (HashSP800DRBG$1.split("", 22)) : (""))))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final void startTracking(final int n, final int n2, final int n3) {
        final int random = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((random * 3) % random != 0) ? (SignerLocation$1.lastIndexOf("", 80)) : ("")), 2);
        final int random2 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((random2 * 5) % random2 == 0) ? ("") : (SecP192K1Field$1.endsWith("", 123, 22))), 2);
        if (!this.initProviders()) {
            return;
        }
        this.sink.handleResponse(0);
        this.sink.disconnect();
        final int random3 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((random3 * 5) % random3 == 0) ? ("") : (SecP192K1Field$1.endsWith("", 103, 117))), 4);
        final int random4 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((random4 * 5) % random4 == 0) ? ("") : (AppConfigUtils.decodeString(67, 23, ""))), 1);
        final LocationTracker2 locationTracker2 = new LocationTracker2(this.sink, this.locationManager, this.locationCallback, true);
        locationTracker2.timeoutMillis = n * 1000;
        locationTracker2.sampleCount = n2;
        locationTracker2.accuracyThreshold = n3;
        locationTracker2.start();
        final int o = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o * 2) % o != 0) ? (SignerLocation$1.lastIndexOf("", 41)) : ("")), 4);
        final int random5 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((random5 * 5) % random5 == 0) ? ("") : (HashSP800DRBG$1.split("", 56))), 4);
    }
    
    @Override
    public final void requestPermissionAndStart(final int n1, final int n2) {

		final PermissionCallback callback = new PermissionCallback() {
        	@Override
            public final void decide(final PermissionCallback.Decision granted) {

				final PermissionCallback.Decision decision2 = PermissionCallback.Decision.GRANTED;
                final LocationTracker tracker = LocationTracker.this;
                if (granted == decision2) {
                    tracker.startLocationUpdates(n1, n2);
                    return;
                }
                if (granted == PermissionCallback.Decision.DENIED) {
                    final int random = SecP192K1Field$1.endsWith();
                    tracker.sink.sendMessage(SecP192K1Field$1.endsWith((((random * 4) % random == 0) ? ("") : (XorStrings.valueOf("", 11, 77))), 4, 53));
                }
            }
        };
        final int random = DVCSConstructionException$1.toString_2();
        final String value = DVCSConstructionException$1.toString(1, (((random * 3) % random != 0) ? (StringDecoder.decode(79, 52, "")) : ("")));
        final int myPid = Process.myPid();
        final int myUid = Process.myUid();
        final Context context = this.context;
        if (context.checkPermission(value, myPid, myUid) != -1) {
        	final int value2 = DVCSConstructionException$1.toString_2();
            if (context.checkPermission(DVCSConstructionException$1.toString(3, (((value2 * 2) % value2 != 0) ? (HashSP800DRBG$1.split("", 75)) : (""))), Process.myPid(), Process.myUid()) != -1) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        LocationTracker.this.startLocationUpdates(n1, n2);
                    }
                });
                return;
            }
        }
        final BaseScreenActivity activity = AppController.getInstance().getActivity();
        final int value3 = DVCSConstructionException$1.toString_2();
        final String permission = DVCSConstructionException$1.toString(4, (((value3 * 4) % value3 != 0) ? (SecP192K1Field$1.endsWith("", 88, 118)) : ("")));
        final int value4 = DVCSConstructionException$1.toString_2();
        PermissionRequester.request(activity, callback, 1131, permission, DVCSConstructionException$1.toString(4, (((value4 * 3) % value4 == 0) ? ("") : (AppConfigUtils.decodeString(71, 97, "")))));
    }
    
    public final void startLocationUpdates(final int n, final int n2) {
        final int o = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o * 4) % o != 0) ? (SignerLocation$1.lastIndexOf("", 72)) : ("")), 3);
        final int o2 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o2 * 3) % o2 != 0) ? (DecryptingIdSource.decryptString(44, 100, "")) : ("")), 2);
        if (!this.initProviders()) {
            return;
        }
        this.sink.handleResponse(0);
        this.sink.disconnect();
        final int o3 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o3 * 2) % o3 == 0) ? ("") : (DVCSConstructionException$1.toString(43, ""))), 3);
        final int o4 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o4 * 2) % o4 != 0) ? (HashSP800DRBG$1.split("", 89)) : ("")), 5);
        final LocationTracker2 locationTracker2 = new LocationTracker2(this.sink, this.locationManager, this.locationCallback, false);
        locationTracker2.timeoutMillis = n * 1000;
        locationTracker2.sampleCount = 1;
        locationTracker2.accuracyThreshold = n2;
        locationTracker2.start();
        final int o5 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o5 * 5) % o5 != 0) ? (XorStrings.valueOf("", 74, 32)) : ("")), 3);
        final int o6 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf((((o6 * 2) % o6 != 0) ? (ConfigurationProcessor.xorChars(47, 108, "")) : ("")), 1);
    }
}
