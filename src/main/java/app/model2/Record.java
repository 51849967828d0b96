/*
 * Record is an immutable Item holding an id, a required title, an optional subtitle, a size and a
 * rank. toString lists the first four fields with helper-produced labels and passes rank to
 * TextFormatter.formatPrefixed to produce the final text. equals accepts any Item through its
 * getters, and hashCode folds both long fields into int. The Builder rejects a null title eagerly.
 * build requires initBits to equal exactly 0x7 and title to be set, and reports each unset bit
 * otherwise.
 */
package app.model2;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.model.Item;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;
import app.webview.TextFormatter;

public final class Record extends Item {
  /**
   * id and size are longs; hashCode folds each one's high and low 32 bits together.
   */
  public final long id;
  public final String title;
  public final String subtitle;
  public final long size;
  public final int rank;

  public Record(
      long id,
      String title,
      String subtitle,
      long size,
      int rank) {
    this.id = id;
    this.title = title;
    this.subtitle = subtitle;
    this.size = size;
    this.rank = rank;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public long getSize() {
    return size;
  }

  @Override
  public int getRank() {
    return rank;
  }

  @Override
  public String toString() {
    // The text parts are decoded at run time.
    StringBuilder sb = new StringBuilder();
    int k = StringDecoder.key();
    sb.append(StringDecoder.decode(73, 4,
        k * 5 % k != 0 ? BodyPartReference$1.startsWith(102, "") : "")).append(id);
    k = StringDecoder.key();
    sb.append(StringDecoder.decode(111, 4,
        k * 4 % k == 0 ? "" : StringDecoder.decode(50, 74, ""))).append(title);
    k = StringDecoder.key();
    sb.append(StringDecoder.decode(8, 2,
        k * 3 % k == 0 ? "" : AppConfigUtils.decode(122, 64, ""))).append(subtitle);
    k = StringDecoder.key();
    sb.append(StringDecoder.decode(80, 2,
        k * 5 % k != 0 ? ProtoStrings.valueOf("", 49, 7) : "")).append(size);
    k = StringDecoder.key();
    // The last label is appended without a field, because rank goes to formatPrefixed instead.
    sb.append(StringDecoder.decode(55, 4,
        k * 5 % k != 0 ? DecryptingIdSource.decode(107, 113, "") : ""));
    return TextFormatter.formatPrefixed(rank, "", sb);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Item) {
      Item that = (Item) o;
      // title is dereferenced, so a Record constructed directly with a null title throws
      // NullPointerException here; subtitle may be null on either side.
      return this.id == that.getId()
          && this.title.equals(that.getTitle())
          && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
          && this.size == that.getSize()
          && this.rank == that.getRank();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // XORing the high word into the low word keeps the upper bits in play: id 0x100000002 folds to
    // 1 ^ 2 = 3, while id 5 stays 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((size >>> 32) ^ size);
    h$ *= 1000003;
    h$ ^= rank;
    return h$;
  }

  public static final class Builder extends Item.Builder {
    public byte initBits;
    public long id;
    public String title;
    public String subtitle;
    public long size;
    public int rank;

    @Override
    public Builder setTitle(String title) {
      // A null title is refused before any assignment, so the builder keeps its previous title.
      if (title == null) {
        int k = ConfigurationProcessor.key();
        throw new NullPointerException(ConfigurationProcessor.decode(1, 76,
            k * 3 % k != 0 ? HashSP800DRBG$1.split("", 43) : ""));
      }
      this.title = title;
      return this;
    }

    @Override
    public Record build() {
      // 0x7 needs bits 0x1, 0x2 and 0x4 all set and no others; with initBits 0x5 the check fails
      // and only the 0x2 entry (plus title, if null) is reported below.
      if (initBits == 0x7
          && title != null) {
        return new Record(
            this.id,
            this.title,
            this.subtitle,
            this.size,
            this.rank);
      }
      // The missing parts are checked in the order bit 0x1, title, bit 0x2, bit 0x4.
      StringBuilder missing = new StringBuilder();
      if ((initBits & 0x1) == 0) {
        int k = HashSP800DRBG$1.split();
        missing.append(HashSP800DRBG$1.split(
            k * 4 % k != 0 ? DecryptingIdSource.decode(70, 54, "") : "", 4));
      }
      if (title == null) {
        int k = HashSP800DRBG$1.split();
        missing.append(HashSP800DRBG$1.split(
            k * 3 % k == 0 ? "" : AppConfigUtils.decode(47, 67, ""), 3));
      }
      if ((initBits & 0x2) == 0) {
        int k = HashSP800DRBG$1.split();
        missing.append(HashSP800DRBG$1.split(
            k * 2 % k == 0 ? "" : DecryptingIdSource.decode(51, 99, ""), 4));
      }
      if ((initBits & 0x4) == 0) {
        int k = HashSP800DRBG$1.split();
        missing.append(HashSP800DRBG$1.split(
            k * 4 % k != 0 ? StringDecoder.decode(52, 125, "") : "", 1));
      }
      // The message prefix is joined with the missing parts collected above.
      int k = HashSP800DRBG$1.split();
      throw new IllegalStateException(HashSP800DRBG$1.split(
          k * 2 % k == 0 ? "" : AppConfigUtils.decode(99, 94, ""), 2) + missing);
    }
  }

}
