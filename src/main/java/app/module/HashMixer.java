package app.module;

import app.command.Argument;
import app.device2.DeviceInfoCollector;
import app.config5.AppContext;
import app.expression.lookup.ErrorCodes;
import logging.LogHub;
import app.measurement.SettingsRegistry;
import app.measurement.StringDecoder;
import app.measurement.ValueProvider;

import com.google.android.gms.internal.measurement.r5_2;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;

public class HashMixer implements ValueProvider, Argument {
    public final int kind;

    public HashMixer(int i) {
        kind = i;
    }

    public static int mixK1(int i) {
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    public void wipeData() {
        AppContext appContext = AppContext.getInstance();
        String value = appContext.getString(String.valueOf(175));
        int seed = StringDecoder.seed();
        String marker = StringDecoder.decode(46, 5, seed * 4 % seed != 0 ? XorStrings.valueOf("", 11, 76) : "");
        // Removes every occurrence of the marker from the stored value.
        StringBuffer stringBuffer;
        while (true) {
            stringBuffer = new StringBuffer(value);
            int indexOf = stringBuffer.toString().indexOf(marker);
            if (indexOf < 0) {
                break;
            }
            stringBuffer.delete(indexOf, marker.length() + indexOf);
            stringBuffer.insert(indexOf, "");
            value = stringBuffer.toString();
        }
        String url = stringBuffer.toString();
        try {
            ((DeviceInfoCollector) AppContext.getState().deviceInfo).openLink(url);
            AppContext context = AppContext.getInstance();
            String key = String.valueOf(112);
            int seed2 = StringDecoder.seed();
            context.putValue(key, StringDecoder.decode(52, 1, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(10, 114, "")), false, false);
        } catch (Exception e) {
            LogHub.instance.report(e, ErrorCodes.DEFAULT);
            String key = String.valueOf(112);
            int seed2 = StringDecoder.seed();
            appContext.putValue(key, StringDecoder.decode(94, 4, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(57, 38, "") : ""), false, false);
        }
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 1:
                List list = SettingsRegistry.registeredFlags;
                return (int) r5_2.b.get().z0();
            default:
                List list2 = SettingsRegistry.registeredFlags;
                return r5_2.b.get().A();
        }
    }
}
