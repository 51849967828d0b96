package app.model2;

import app.domain.DomainModel.Entry.AbstractNotification;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Immutable implementation of {@link AbstractNotification}.
 */
public final class Notification2 extends AbstractNotification {

  public final long timestamp;

  public final AbstractNotification.Kind kind;

  public final String body;

  public final String title;
  /**
   * Creates an instance from the given attribute values.
   */
  public Notification2(
    NotificationKind kind,
    String title,
    String body,
    long timestamp) {
    this.kind = kind;
    this.title = title;
    this.body = body;
    this.timestamp = timestamp;
  }

  /**
   * @return The value specified for the {@code title} attribute
   */
  @Override
  public String getTitle() {
    return title;
  }

  /**
   * @return The value specified for the {@code body} attribute
   */
  @Override
  public String getBody() {
    return body;
  }

  /**
   * @return The value specified for the {@code kind} attribute
   */
  @Override
  public AbstractNotification.Kind getKind() {
    return kind;
  }

  /**
   * @return The value specified for the {@code timestamp} attribute
   */
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * This instance is equal to all instances of {@code AbstractNotification} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    return another instanceof AbstractNotification
        && equalTo((AbstractNotification) another);
  }

  private boolean equalTo(AbstractNotification another) {
    return kind.equals(another.getKind())
        && title.equals(another.getTitle())
        && body.equals(another.getBody())
        && timestamp == another.getTimestamp();
  }

  /**
   * Computes a hash code from attributes: {@code kind}, {@code title}, {@code body}, {@code timestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= kind.hashCode();
    h = h * 1000003 ^ title.hashCode();
    h = h * 1000003 ^ body.hashCode();
    h = h * 1000003 ^ (int) (timestamp >>> 32 ^ timestamp);
    return h;
  }

  /**
   * Prints out the attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int key = BodyPartReference$1.startsWith();
    builder.append(BodyPartReference$1.startsWith(4, (key * 5) % key == 0 ? "" : ConfigurationProcessor.xorChars(49, 21, ""))).append(kind);
    key = BodyPartReference$1.startsWith();
    builder.append(BodyPartReference$1.startsWith(2, (key * 2) % key == 0 ? "" : BodyPartReference$1.startsWith(62, ""))).append(title);
    key = BodyPartReference$1.startsWith();
    builder.append(BodyPartReference$1.startsWith(5, (key * 4) % key != 0 ? SecP192K1Field$1.endsWith("", 28, 16) : "")).append(body);
    key = BodyPartReference$1.startsWith();
    return builder.append(BodyPartReference$1.startsWith(4, (key * 3) % key != 0 ? StringDecoder.decode(42, 94, "") : "")).append(timestamp).append("").toString();
  }

  public static final class Builder extends AbstractBuilder {
    // Bit 1 marks the primitive timestamp as set; build() needs it.
    public byte initBits;

    public long timestamp;
    public NotificationKind kind;
    public String body;
    public String title;

    public Builder() {
    }

    /**
     * Initializes the value for the {@link AbstractNotification#getTitle() title} attribute.
     * @param title The value for title 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTitle(String title) {
      if (title == null) {
        int key = StringDecoder.nextKey();
        throw new NullPointerException(StringDecoder.decode(29, 5, (key * 3) % key == 0 ? "" : DVCSConstructionException$1.toString(32, "")));
      }
      this.title = title;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractNotification#getBody() body} attribute.
     * @param body The value for body 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBody(String body) {
      if (body == null) {
        int key = StringDecoder.nextKey();
        throw new NullPointerException(StringDecoder.decode(49, 3, (key * 5) % key == 0 ? "" : ConfigurationProcessor.xorChars(38, 43, "")));
      }
      this.body = body;
      return this;
    }

    /**
     * Builds a new {@link Notification2 Notification2}.
     * @return An immutable instance of Notification2
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final Notification2 build() {
      if (initBits == 1 && kind != null && title != null && body != null) {
        return new Notification2(kind, title, body, timestamp);
      }
      StringBuilder builder = new StringBuilder();
      if (kind == null) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(4, 108, (key * 2) % key == 0 ? "" : SecP192K1Field$1.endsWith("", 84, 6)));
      }
      if (title == null) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(2, 18, (key * 2) % key == 0 ? "" : DVCSConstructionException$1.toString(86, "")));
      }
      if (body == null) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(3, 34, (key * 3) % key != 0 ? DecryptingIdSource.decryptString(9, 16, "") : ""));
      }
      if ((1 & initBits) == 0) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(2, 68, (key * 5) % key == 0 ? "" : XorStrings.valueOf("", 112, 109)));
      }
      int key = ConfigurationProcessor.randomId();
      throw new IllegalStateException(ConfigurationProcessor.xorChars(6, 64, (key * 4) % key != 0 ? SignerLocation$1.lastIndexOf("", 38) : "") + builder);
    }
  }
}
