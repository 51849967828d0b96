/*
 * Category is an immutable Group node with a required kind and items list, an optional label and
 * parent, and a depth. toString builds a labelled field listing and hands it, together with depth,
 * to TextFormatter.formatPrefixed, which returns the final text. equals and hashCode accept a null
 * label or parent but dereference kind and items. The Builder null-checks items when it is set.
 * build then requires initBits to equal 0x1 and kind and items to be non-null, and otherwise
 * throws IllegalStateException listing what is missing.
 */
package app.model2;

import app.measurement.ConfigurationProcessor;
import app.model.Group;
import app.model.Item;

import java.util.List;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.webview.TextFormatter;

public final class Category extends Group {
  public final String kind;
  public final String label;
  public final List<Item> items;
  /**
   * When the parent is a Category, equals and hashCode recurse into it, so their cost grows with
   * the length of the parent chain.
   */
  public final Group parent;
  /**
   * depth is used in equality and hashing, and it is passed to formatPrefixed rather than appended
   * as text.
   */
  public final int depth;

  public Category(
      String kind,
      String label,
      List<Item> items,
      Group parent,
      int depth) {
    this.kind = kind;
    this.label = label;
    this.items = items;
    this.parent = parent;
    this.depth = depth;
  }

  @Override
  public String getKind() {
    return kind;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public List<Item> getItems() {
    return items;
  }

  @Override
  public Group getParent() {
    return parent;
  }

  @Override
  public int getDepth() {
    return depth;
  }

  @Override
  public String toString() {
    // The text parts are decoded at run time.
    StringBuilder sb = new StringBuilder();
    int k = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(5,
        k * 3 % k != 0 ? HashSP800DRBG$1.split("", 83) : "")).append(kind);
    k = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(2,
        k * 2 % k != 0 ? SecP192K1Field$1.endsWith("", 126, 87) : "")).append(label);
    k = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(2,
        k * 5 % k == 0 ? "" : HashSP800DRBG$1.split("", 24))).append(items);
    k = DVCSConstructionException$1.toString_2();
    sb.append(DVCSConstructionException$1.toString(1,
        k * 5 % k == 0 ? "" : SecP192K1Field$1.endsWith("", 11, 60))).append(parent);
    k = DVCSConstructionException$1.toString_2();
    // The last segment appends only a trailing label and no field value.
    sb.append(DVCSConstructionException$1.toString(5,
        k * 3 % k == 0 ? "" : ConfigurationProcessor.decode(32, 98, "")));
    // The result comes from formatPrefixed, not from sb.toString, so the text's final shape
    // depends on that method and on depth.
    return TextFormatter.formatPrefixed(depth, "", sb);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      // label and parent match when both are null or when they are equal; kind and items must be
      // non-null on this side.
      return this.kind.equals(that.getKind())
          && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && this.items.equals(that.getItems())
          && (this.parent == null ? that.getParent() == null : this.parent.equals(that.getParent()))
          && this.depth == that.getDepth();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= kind.hashCode();
    h$ *= 1000003;
    // A null label or parent contributes 0 to the XOR, which leaves the multiplied running value
    // unchanged for that step.
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= (parent == null) ? 0 : parent.hashCode();
    h$ *= 1000003;
    h$ ^= depth;
    return h$;
  }

  public static final class Builder extends Group.Builder {
    public byte initBits;
    public String kind;
    public String label;
    public List<Item> items;
    public Group parent;
    public int depth;

    /**
     * Only items has a null-checking setter here; the public fields can also be assigned directly,
     * which skips this check.
     */
    @Override
    public Builder setItems(List<Item> items) {
      if (items == null) {
        int k = ConfigurationProcessor.key();
        throw new NullPointerException(ConfigurationProcessor.decode(1, 24,
            k * 2 % k == 0 ? "" : BodyPartReference$1.startsWith(89, "")));
      }
      this.items = items;
      return this;
    }

    @Override
    public Category build() {
      // The check order differs from Bundle2: kind, then items, then the 0x1 bit, and the message
      // follows that order.
      if (initBits == 0x1
          && kind != null
          && items != null) {
        return new Category(
            this.kind,
            this.label,
            this.items,
            this.parent,
            this.depth);
      }
      StringBuilder missing = new StringBuilder();
      if (kind == null) {
        int k = DecryptingIdSource.key();
        missing.append(DecryptingIdSource.decode(105, 4,
            k * 2 % k != 0 ? ConfigurationProcessor.decode(46, 8, "") : ""));
      }
      if (items == null) {
        int k = DecryptingIdSource.key();
        missing.append(DecryptingIdSource.decode(20, 2,
            k * 3 % k != 0 ? BodyPartReference$1.startsWith(73, "") : ""));
      }
      if ((initBits & 0x1) == 0) {
        int k = DecryptingIdSource.key();
        missing.append(DecryptingIdSource.decode(98, 1,
            k * 2 % k != 0 ? SecP192K1Field$1.endsWith("", 98, 75) : ""));
      }
      // The message prefix comes before the collected missing parts.
      int k = DecryptingIdSource.key();
      throw new IllegalStateException(DecryptingIdSource.decode(62, 4,
          k * 5 % k != 0 ? SignerLocation$1.lastIndexOf("", 82) : "") + missing);
    }
  }

}
