/*
 * Holds three strings and formats them. toString appends head and body after separators built at
 * run time, adds one more separator, and lets ClientOptions.appendAll attach tail and return the
 * result.
 */
package app.command2;

import app.codec6.DecryptingIdSource;
import app.httpcall.ClientOptions;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Triplet {
    public String head;

    public String body;

    public String tail;

    @Override
    public final String toString() {
        int guard;
        StringBuilder e = new StringBuilder(DVCSConstructionException$1.toString(3, (guard = DVCSConstructionException$1.toString_2()) * 4 % guard == 0 ? "" : DecryptingIdSource.decryptString(51, 28, ""))).append(this.head);
        e = e.append(DVCSConstructionException$1.toString(5, (guard = DVCSConstructionException$1.toString_2()) * 2 % guard != 0 ? HashSP800DRBG$1.split("", 116) : "")).append(this.body);
        e = e.append(DVCSConstructionException$1.toString(4, (guard = DVCSConstructionException$1.toString_2()) * 4 % guard != 0 ? HashSP800DRBG$1.split("", 48) : ""));
        // head and body print as "null" when unset, following StringBuilder.append. How tail is
        // handled is left to appendAll.
        return ClientOptions.appendAll(e, this.tail, "");
    }
}
