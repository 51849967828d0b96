package app.location2;

import app.measurement.ConfigurationProcessor;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class LastLocationListener implements LocationListener {
	
	public Location lastLocation;
	
	@Override
	public final void onLocationChanged(final Location l){
		if (l != null){
            lastLocation = l;
            int valueOf = XorStrings.valueOf();
            XorStrings.valueOf(valueOf * 5 % valueOf == 0 ? "" : DecryptingIdSource.decode(39, 115, ""),
                    65, 2);
            int valueOf1 = XorStrings.valueOf();
            XorStrings.valueOf(valueOf1 * 2 % valueOf1 != 0 ? ConfigurationProcessor.decode(101, 78, "")
                    : "", 93, 2);
            int valueOf2 = XorStrings.valueOf();
            XorStrings.valueOf(valueOf2 * 5 % valueOf2 == 0 ? ""
                    : XorStrings.valueOf("", 121, 85), 3, 4);
            int valueOf3 = XorStrings.valueOf();
            XorStrings.valueOf(valueOf3 * 2 % valueOf3 != 0
                    ? DVCSConstructionException$1.toString(89, "")
                    : "", 40, 5);
            lastLocation.getProvider();
            int valueOf4 = XorStrings.valueOf();
            XorStrings.valueOf(valueOf4 * 4 % valueOf4 != 0 ? DecryptingIdSource.decode(37, 104, "")
                    : "", 124, 4);
            int valueOf5 = XorStrings.valueOf();
            XorStrings.valueOf(valueOf5 * 3 % valueOf5 == 0 ? ""
                    : AppConfigUtils.decode(35, 124, ""), 103, 3);
            lastLocation.hasAltitude();
		}
	}
	
	@Override
	public final void onProviderDisabled(final String provider){}
	
	@Override
	public final void onProviderEnabled(final String provider){}
	
	@Override
	public final void onStatusChanged(final String provider, final int status, final Bundle extras) {}
}
