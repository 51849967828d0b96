/*
 * Stamp is an immutable Marker made of a key, a label and a timestamp. equals accepts any Marker
 * through its getters, while hashCode mixes the same three fields with the 1000003 multiplier.
 * Both key and label are dereferenced in equals and hashCode, so both must be non-null. The
 * Builder has no null-checking setter; build itself requires initBits to equal 0x1 and key and
 * label to be non-null, and otherwise throws IllegalStateException naming each missing part.
 */
package app.model2;

import app.measurement.ConfigurationProcessor;
import app.model.Marker;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

public final class Stamp extends Marker {
  public final String key;
  public final String label;
  public final long timestamp;

  public Stamp(String key, String label, long timestamp) {
    this.key = key;
    this.label = label;
    this.timestamp = timestamp;
  }

  @Override
  public String getKey() {
    return key;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // The text parts are decoded at run time.
    StringBuilder sb = new StringBuilder();
    int k = ProtoStrings.valueOf();
    // Unlike the other classes, this toString returns the builder text directly, with timestamp
    // appended last as a decimal number.
    sb.append(ProtoStrings.valueOf(
        k * 3 % k != 0 ? DVCSConstructionException$1.toString(91, "") : "", 34, 3)).append(key);
    k = ProtoStrings.valueOf();
    sb.append(ProtoStrings.valueOf(
        k * 5 % k != 0 ? BodyPartReference$1.startsWith(108, "") : "", 105, 2)).append(label);
    k = ProtoStrings.valueOf();
    return sb.append(ProtoStrings.valueOf(
        k * 5 % k != 0 ? ConfigurationProcessor.decode(81, 90, "") : "", 54, 1))
        .append(timestamp).append("").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Marker) {
      Marker that = (Marker) o;
      // Both key and label are dereferenced, so a Stamp constructed directly with either one null
      // throws NullPointerException when compared.
      return this.key.equals(that.getKey())
          && this.label.equals(that.getLabel())
          && this.timestamp == that.getTimestamp();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    // The timestamp is folded like a Long hash: a value of 0x200000001 gives 2 ^ 1 = 3.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    return h$;
  }

  public static final class Builder extends Marker.Builder {
    public byte initBits;
    public String key;
    public String label;
    public long timestamp;

    @Override
    public Stamp build() {
      // With no null-checking setters, this is the only place where null key or label is caught,
      // and only when the build happens.
      if (initBits == 0x1
          && key != null
          && label != null) {
        return new Stamp(
            this.key,
            this.label,
            this.timestamp);
      }
      // The missing parts are reported in the order key, label, bit 0x1.
      StringBuilder missing = new StringBuilder();
      if (key == null) {
        int k = SecP192K1Field$1.endsWith();
        missing.append(SecP192K1Field$1.endsWith(
            k * 4 % k != 0 ? AppConfigUtils.decode(19, 60, "") : "", 5, 25));
      }
      if (label == null) {
        int k = SecP192K1Field$1.endsWith();
        missing.append(SecP192K1Field$1.endsWith(
            k * 5 % k == 0 ? "" : ConfigurationProcessor.decode(6, 87, ""), 1, 55));
      }
      if ((initBits & 0x1) == 0) {
        int k = SecP192K1Field$1.endsWith();
        missing.append(SecP192K1Field$1.endsWith(
            k * 5 % k == 0 ? "" : DVCSConstructionException$1.toString(124, ""), 3, 105));
      }
      // The message prefix comes before the collected missing parts.
      int k = SecP192K1Field$1.endsWith();
      throw new IllegalStateException(SecP192K1Field$1.endsWith(
          k * 2 % k == 0 ? "" : DecryptingIdSource.decode(36, 102, ""), 3, 6) + missing);
    }
  }

}
