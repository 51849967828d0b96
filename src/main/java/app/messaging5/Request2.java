/*
 * Base class for one outgoing request. It stores an id, a message type and a caller Bundle, and it
 * owns the TaskCompletionSource through which the outcome is reported. Subclasses decode a reply
 * in onResult and settle the task through finish on success or fail on error. isMessage separates
 * the two kinds of request and is included in toString. Before settling, both finish and fail
 * check whether debug logging is enabled for a computed tag.
 */
package app.messaging5;

import app.events2.TaskCompletionSource;
import app.measurement.ConfigurationProcessor;
import app.security.AppConfigUtils;

import android.os.Bundle;
import android.util.Log;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

public abstract class Request2 {
    /**
     * The caller's payload Bundle, kept as given.
     */
    public final Bundle extras;
    public final int messageType;
    /**
     * The key under which ServiceClient2.activeRequests holds this request; ReplyCallback matches
     * Message.arg1 against it.
     */
    public final int requestId;
    /**
     * Created with the request, so the task exists before any reply, timeout or close can settle
     * it.
     */
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public Request2(int i, int i2, Bundle bundle) {
        this.requestId = i;
        this.messageType = i2;
        this.extras = bundle;
    }

    /**
     * Settles the task with the error as its exception. It is reached from MessageRequest,
     * ReplyCallback, RequestTimeout and ServiceClient2.closeWithError.
     */
    public final void fail(RequestError error) {
        int key=ConfigurationProcessor.randomId();
        String x=ConfigurationProcessor.xorChars(2, 39, (key*5%key!=0)?BodyPartReference$1.startsWith(46,""):"");
        if (Log.isLoggable(x, 3)) {
            toString();
            error.toString();
            key=ConfigurationProcessor.randomId();
            ConfigurationProcessor.xorChars(3, 3, (key*3%key==0)?"":AppConfigUtils.xorShiftText(19,11,""));
            key=ConfigurationProcessor.randomId();
            ConfigurationProcessor.xorChars(2, 38, (key*2%key!=0)?HashSP800DRBG$1.split("",19):"");
            key=ConfigurationProcessor.randomId();
            ConfigurationProcessor.xorChars(1, 78, (key*2%key==0)?"":BodyPartReference$1.startsWith(34,""));
        }
        this.completion.setException(error);
    }

    /**
     * Settles the task successfully. The bundle may be null (from MessageRequest) or Bundle.EMPTY
     * (from DataRequest).
     */
    public final void finish(Bundle bundle) {
        int key=DVCSConstructionException$1.toString_2();
        String x2=DVCSConstructionException$1.toString(4,(key*2%key==0)?"":BodyPartReference$1.startsWith(30,""));
        if (Log.isLoggable(x2, 3)) {
            toString();
            String.valueOf(bundle);
            key=DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(2,(key*3%key!=0)?DVCSConstructionException$1.toString(79,""):"");
            key=DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(3,(key*5%key!=0)?XorStrings.valueOf("",116,117):"");
            key=DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(6,(key*4%key!=0)?BodyPartReference$1.startsWith(24,""):"");
        }
        this.completion.setResult(bundle);
    }

    /**
     * ReplyCallback calls this with the reply's data when the error flag is absent.
     * Implementations must end in finish or fail, or the task stays unsettled.
     */
    public abstract void onResult(Bundle bundle);

    /**
     * True for MessageRequest and false for DataRequest.
     */
    public abstract boolean isMessage();

    @Override
    public final String toString() {
        // Interleaves three computed labels with the values. For example, type 2, id 7 as a
        // message gives label1, 2, label2, 7, label3, true.
        StringBuilder sb = new StringBuilder();
        int key=ConfigurationProcessor.randomId();
        StringBuilder append = sb.append(ConfigurationProcessor.xorChars(3, 99, (key*5%key==0)?"":XorStrings.valueOf("",115,22))).append(this.messageType);
        key=ConfigurationProcessor.randomId();
        append = append.append(ConfigurationProcessor.xorChars(4, 118, (key*4%key==0)?"":AppConfigUtils.xorShiftText(19,42,""))).append(this.requestId);
        key=ConfigurationProcessor.randomId();
        return append.append(ConfigurationProcessor.xorChars(3, 108, (key*2%key==0)?"":SignerLocation$1.lastIndexOf("",7))).append(isMessage()).append("").toString();
    }
}
