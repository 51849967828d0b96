package app.measurement;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** What a bundle tells about the device it comes from: the time zone offset and the locale. */
public final class DeviceInfo extends OneShotOperation {
    public DeviceInfo(AppMeasurement measurement) {
        super(measurement);
    }

    @Override
    public final boolean canStart() {
        return false;
    }

    /** Throws unless the component was started. */
    public final void checkInitialized() {
        requireActive();
    }

    /** The offset of the device's time zone from UTC now, daylight saving included, in minutes. */
    public final long getTimeZoneOffset() {
        requireActive();
        Calendar calendar = Calendar.getInstance(Locale.US);
        return TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET),
                TimeUnit.MILLISECONDS);
    }

    /** The device locale as lower-case language and country joined by a hyphen. */
    public final String getLocaleTag() {
        requireActive();
        Locale locale = Locale.getDefault();
        return locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
    }
}
