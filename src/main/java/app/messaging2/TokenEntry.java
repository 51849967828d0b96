/*
 * Immutable token value that holds its lifetime in expiresIn and its creation time in createdAt.
 * It is compared by value against any TokenRecord. equals and hashCode both use all three fields,
 * so equal entries produce the same hash. toString joins labelled fields.
 */
package app.messaging2;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;

final public class TokenEntry extends TokenRecord {

    public final String token;

    public final long expiresIn;

    public final long createdAt;

    public TokenEntry(String str, long j, long j2) {
        this.token = str;
        this.expiresIn = j;
        this.createdAt = j2;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final long getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenRecord) {
            TokenRecord other = (TokenRecord) obj;
            // Compares through the TokenRecord getters, so this entry can equal another
            // TokenRecord type that has the same three values. A null token here throws
            // NullPointerException.
            return this.token.equals(other.getToken())
                    && this.expiresIn == other.getExpiresIn()
                    && this.createdAt == other.getCreatedAt();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j  = this.expiresIn;
        long j2 = this.createdAt;
        // Mixes the token hash with each long, folded to 32 bits by XORing its two halves, and
        // multiplies by 1000003 between steps. Example: an expiresIn of 3600 has a zero upper
        // half, so it folds to 3600.
        return (1000003 * (1000003 * (this.token.hashCode() ^ 1000003) ^ ((int) (j ^ (j >>> 32)))))
                ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.token;
        long j = this.expiresIn;
        long j2 = this.createdAt;

        StringBuilder sb = new StringBuilder();
        // Appends three labelled values in a fixed order: the token, then expiresIn, then
        // createdAt. Each label comes from a helper call.
        int seed = SecP192K1Field$1.endsWith();
        sb.append(SecP192K1Field$1.endsWith(seed * 2 % seed == 0
                ? "" : BodyPartReference$1.startsWith(120, ""), 1, 121)).append(str);
        int seed2 = SecP192K1Field$1.endsWith();
        sb.append(SecP192K1Field$1.endsWith(seed2 * 3 % seed2 == 0
                ? "" : ConfigurationProcessor.decodeText(59, 99, ""), 5, 117)).append(j);
        int seed3 = SecP192K1Field$1.endsWith();
        return sb.append(SecP192K1Field$1.endsWith(seed3 * 2 % seed3 != 0
                ? DecryptingIdSource.decryptString(33, 4, "") : "", 5, 17)).append(j2).append("").toString();
    }
}
