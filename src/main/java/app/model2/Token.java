package app.model2;

import app.domain.DomainModel.Entry.AbstractToken;
import app.httpcall.ClientOptions;
import app.async.ErrorFactory;
import app.codec6.DecryptingIdSource;
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Immutable implementation of {@link AbstractToken}.
 */
public final class Token extends AbstractToken {

  public final String text;
  /**
   * Creates an instance from the given attribute value.
   */
  public Token(String text) {
    this.text = text;
  }

  /**
   * @return The value specified for the {@code text} attribute
   */
  @Override
  public String getText() {
    return text;
  }

  /**
   * This instance is equal to all instances of {@code AbstractToken} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    return another instanceof AbstractToken
        && equalTo((AbstractToken) another);
  }

  private boolean equalTo(AbstractToken another) {
    return text.equals(another.getText());
  }

  /**
   * Computes a hash code from attributes: {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= text.hashCode();
    return h;
  }

  /**
   * Prints out the attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int key = SignerLocation$1.lastIndexOf();
    return ClientOptions.appendAll(builder.append(SignerLocation$1.lastIndexOf((key * 2) % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 31), 5)), text, "");
  }

  public static final class Builder extends AbstractBuilder {
    public String text;

    public Builder() {
    }

    /**
     * Builds a new {@link Token Token}.
     * @return An immutable instance of Token
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final Token build() {
      if (text != null) {
        return new Token(text);
      }
      int key = XorStrings.valueOf();
      String missing = XorStrings.valueOf((key * 3) % key != 0 ? DecryptingIdSource.decryptString(81, 85, "") : "", 84, 3);
      StringBuilder builder = new StringBuilder();
      key = XorStrings.valueOf();
      throw new IllegalStateException(ErrorFactory.buildMessage(92, 5, (key * 5) % key == 0 ? "" : DVCSConstructionException$1.toString(93, ""), missing, builder));
    }
  }
}
