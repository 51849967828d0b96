/*
 * Callable that, when called, builds a Record naming the app id and holding the DatabaseAccess. It
 * wraps the record in an X3_2 and returns a v4_2 built from a decoded string, with the wrapped
 * record stored in its field b under a second decoded key. A new record and result object are made
 * on every call.
 */
package app.measurement;

import app.persistence.Record;

import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.v4_2;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final DatabaseAccess client;
    public final String appId;

    public RemoteConfigCallable(DatabaseAccess client, String appId) {
        this.client = client;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        // Only the name and data fields of the Record are set.
        Record record = new Record();
        record.name = this.appId;
        record.data = this.client;
        int seed = SignerLocation$1.lastIndexOf();

        int num = seed * 4;
        String digi2txt = "";
        if (num % seed != 0) {
            digi2txt = BodyPartReference$1.startsWith(100, "");
        }
        SignerLocation$1.lastIndexOf(digi2txt, 5);
        int lotInterleaver = HashSP800DRBG$1.split();

        int lotSplitter = lotInterleaver * 5;
        String word = "";
        if (lotSplitter % lotInterleaver != 0) {
            word = ConfigurationProcessor.xorChars(120, 63, "");
        }
        // The result is typed as i_2 so that its field b can be reached.
        i_2 result = new v4_2(HashSP800DRBG$1.split(word, 2));

        int rowLength = HashSP800DRBG$1.split();

        int bulkRows = rowLength * 3;
        String opener = "";
        if (bulkRows % rowLength != 0) {
            opener = SignerLocation$1.lastIndexOf("", 73);
        }
        HashSP800DRBG$1.split(opener, 4);
        // The entry wraps the same Record and is created only after the result exists.
        X3_2 entry = new X3_2(record);
        int writeButcherer = HashSP800DRBG$1.split();
        String endMarker = "";
        if (writeButcherer * 2 % writeButcherer != 0) {
            endMarker = DVCSConstructionException$1.toString(94, "");
        }

        // Stores the entry under the decoded key, replacing any value already held there.
        result.b.put(HashSP800DRBG$1.split(endMarker, 1), entry);
        return result;
    }
}
