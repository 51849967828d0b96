package app.sms2;

import app.layout7.ImageSource;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

public final class SmsReceiverProvider implements ImageSource {

    public static final SMSBroadcastReceiver smsReceiver = new SMSBroadcastReceiver();

    @Override
    public final String getLabel() {
        return "1";
    }

}
