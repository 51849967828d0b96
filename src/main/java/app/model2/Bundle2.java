/*
 * Bundle2 is an immutable Entry that holds a name, a count and a list of Item values. Equality
 * works against any Entry through its getters, and hashCode mixes the same three fields, so two
 * equal Bundle2 instances hash alike. The nested Builder rejects a null name or entries as soon as
 * they are set. Its build method then checks both fields and initBits. If any check fails it
 * throws IllegalStateException listing each missing part.
 */
package app.model2;

import app.measurement.StringDecoder;
import app.model.Entry;
import app.model.Item;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Bundle2 extends Entry {
  public final String name;
  public final int count;
  /**
   * The constructor keeps the list reference it is given, so later changes to that list show
   * through getEntries and change equals and hashCode results.
   */
  public final List<Item> entries;

  /**
   * The parameter order (count, name, entries) differs from the field order, and Builder.build
   * passes its arguments in that order.
   */
  public Bundle2(
      int count,
      String name,
      List<Item> entries) {
    this.name = name;
    this.count = count;
    this.entries = entries;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public List<Item> getEntries() {
    return entries;
  }

  @Override
  public String toString() {
    // The text parts are decoded at run time.
    StringBuilder sb = new StringBuilder();
    int k = BodyPartReference$1.startsWith();
    // Each segment appends a helper-produced label and then a field; StringBuilder renders a null
    // name as the text null.
    sb.append(BodyPartReference$1.startsWith(3,
        k * 4 % k != 0 ? ProtoStrings.valueOf("", 33, 64) : "")).append(name);
    k = BodyPartReference$1.startsWith();
    sb.append(BodyPartReference$1.startsWith(1,
        k * 5 % k != 0 ? SecP192K1Field$1.endsWith("", 24, 37) : "")).append(count);
    k = BodyPartReference$1.startsWith();
    // entries is rendered by the list's own toString, and the final empty append adds nothing.
    return sb.append(BodyPartReference$1.startsWith(3,
        k * 4 % k == 0 ? "" : ProtoStrings.valueOf("", 3, 107)))
        .append(entries).append("").toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Entry can compare equal, not only a Bundle2. name and entries are dereferenced here, so
    // a Bundle2 built directly with either one null throws NullPointerException.
    if (o instanceof Entry) {
      Entry that = (Entry) o;
      return this.name.equals(that.getName())
          && this.count == that.getCount()
          && this.entries.equals(that.getEntries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field step multiplies by 1000003 and then XORs in that field's hash; with name "a"
    // (hash 97), 1 becomes 1000003 and then 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= entries.hashCode();
    return h$;
  }

  public static final class Builder extends Entry.Builder {
    /**
     * build succeeds only when this equals exactly 0x1; any extra bit fails the first check even
     * if the references are set.
     */
    public byte initBits;
    public String name;
    public int count;
    public List<Item> entries;

    @Override
    public Builder setName(String name) {
      // A null name fails at once, and the builder's previous name is kept.
      if (name == null) {
        int k = HashSP800DRBG$1.split();
        throw new NullPointerException(HashSP800DRBG$1.split(
            k * 3 % k == 0 ? "" : ProtoStrings.valueOf("", 84, 93), 2));
      }
      this.name = name;
      return this;
    }

    @Override
    public Builder setEntries(List<Item> entries) {
      if (entries == null) {
        int k = StringDecoder.key();
        throw new NullPointerException(StringDecoder.decode(55, 1,
            k * 3 % k == 0 ? "" : StringDecoder.decode(19, 86, "")));
      }
      this.entries = entries;
      return this;
    }

    @Override
    public Bundle2 build() {
      // The fast path needs all three conditions; otherwise the checks below collect the missing
      // parts in the order name, bit 0x1, entries.
      if (initBits == 0x1
          && name != null
          && entries != null) {
        return new Bundle2(
            this.count,
            this.name,
            this.entries);
      }
      StringBuilder missing = new StringBuilder();
      if (name == null) {
        int k = SignerLocation$1.lastIndexOf();
        missing.append(SignerLocation$1.lastIndexOf(
            k * 2 % k != 0 ? HashSP800DRBG$1.split("", 23) : "", 4));
      }
      if ((initBits & 0x1) == 0) {
        int k = SignerLocation$1.lastIndexOf();
        missing.append(SignerLocation$1.lastIndexOf(
            k * 2 % k != 0 ? DVCSConstructionException$1.toString(74, "") : "", 4));
      }
      if (entries == null) {
        int k = SignerLocation$1.lastIndexOf();
        missing.append(SignerLocation$1.lastIndexOf(
            k * 5 % k != 0 ? DVCSConstructionException$1.toString(12, "") : "", 3));
      }
      // The exception message is a helper-produced prefix followed by every part collected above.
      int k = SignerLocation$1.lastIndexOf();
      throw new IllegalStateException(SignerLocation$1.lastIndexOf(
          k * 2 % k == 0 ? "" : SignerLocation$1.lastIndexOf("", 13), 2) + missing);
    }
  }

}
