package app.messaging5;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;

import java.util.regex.Matcher;

import app.measurement.StringDecoder;

/**
 * The handler behind ServiceClient's reply messenger. A reply is an Intent: the messenger it carries (under the
 * key that ServiceClient.isMessageResponse checks) becomes the client's channel for later requests, and a reply
 * whose value matches ServiceClient.pattern completes the pending request whose id the match names.
 */
public final class ConditionalEvent extends Handler {
    public final ServiceClient client;

    public ConditionalEvent(ServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        if (!(message.obj instanceof Intent)) {
            return;
        }
        Intent intent = (Intent) message.obj;
        intent.setExtrasClassLoader(new CustomClassLoader());
        Bundle extras = intent.getExtras();
        if (ServiceClient.isMessageResponse(extras)) {
            int seed = StringDecoder.randomInt();
            Parcelable messenger = intent.getParcelableExtra(StringDecoder.decode(76, 2, (seed * 5) % seed == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 13, 38)));
            if (messenger instanceof ParcelableMessenger) {
                client.remoteMessenger = (ParcelableMessenger) messenger;
            }
            if (messenger instanceof Messenger) {
                client.serviceMessenger = (Messenger) messenger;
            }
        }
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                Matcher matcher = ServiceClient.pattern.matcher((String) value);
                if (matcher.matches() && matcher.group(1) != null) {
                    client.handleResponse(extras, matcher.group(1));
                    return;
                }
            }
        }
    }
}
