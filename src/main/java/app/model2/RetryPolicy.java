package app.model2;

import app.domain.DomainModel.Entry.Retry.AbstractRetryPolicy;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Immutable implementation of {@link AbstractRetryPolicy}.
 */
public final class RetryPolicy extends AbstractRetryPolicy {

  public final int backoffMillis;

  public final int maxAttempts;

  public final boolean enabled;

  public final String name;
  /**
   * Creates an instance from the given attribute values.
   */
  public RetryPolicy(
    String name,
    int maxAttempts,
    int backoffMillis,
    boolean enabled) {
    this.name = name;
    this.maxAttempts = maxAttempts;
    this.backoffMillis = backoffMillis;
    this.enabled = enabled;
  }

  /**
   * @return The value specified for the {@code backoffMillis} attribute
   */
  @Override
  public int getBackoffMillis() {
    return backoffMillis;
  }

  /**
   * @return The value specified for the {@code maxAttempts} attribute
   */
  @Override
  public int getMaxAttempts() {
    return maxAttempts;
  }

  /**
   * @return The value specified for the {@code enabled} attribute
   */
  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * @return The value specified for the {@code name} attribute
   */
  @Override
  public String getName() {
    return name;
  }

  /**
   * This instance is equal to all instances of {@code AbstractRetryPolicy} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    return another instanceof AbstractRetryPolicy
        && equalTo((AbstractRetryPolicy) another);
  }

  private boolean equalTo(AbstractRetryPolicy another) {
    return name.equals(another.getName())
        && maxAttempts == another.getMaxAttempts()
        && backoffMillis == another.getBackoffMillis()
        && enabled == another.isEnabled();
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code maxAttempts}, {@code backoffMillis}, {@code enabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= name.hashCode();
    h = h * 1000003 ^ maxAttempts;
    h = h * 1000003 ^ backoffMillis;
    h = h * 1000003 ^ (enabled ? 1231 : 1237);
    return h;
  }

  /**
   * Prints out the attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int key = AppConfigUtils.nextRandomKey();
    builder.append(AppConfigUtils.xorShiftText(14, 4, (key * 3) % key != 0
     ? DVCSConstructionException$1.toString(64, "") : "")).append(name);
    key = AppConfigUtils.nextRandomKey();
    builder.append(AppConfigUtils.xorShiftText(12, 2, (key * 5) % key != 0
     ? DecryptingIdSource.decryptString(12, 105, "") : "")).append(maxAttempts);
    key = AppConfigUtils.nextRandomKey();
    builder.append(AppConfigUtils.xorShiftText(118, 5, (key * 2) % key != 0
     ? ConfigurationProcessor.xorChars(106, 63, "") : "")).append(backoffMillis);
    key = AppConfigUtils.nextRandomKey();
    return builder.append(AppConfigUtils.xorShiftText(5, 2, (key * 4) % key != 0
     ? ConfigurationProcessor.xorChars(104, 124, "") : "")).append(enabled).append("").toString();
  }

  public static final class Builder extends AbstractBuilder {
    // One bit per primitive attribute; build() needs all of them (0x7).
    public byte initBits;

    public String name;
    public int maxAttempts;
    public int backoffMillis;
    public boolean enabled;

    public Builder() {
    }

    /**
     * Initializes the value for the {@link AbstractRetryPolicy#getName() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setName(String name) {
      if (name == null) {
        int key = StringDecoder.nextKey();
        throw new NullPointerException(StringDecoder.decode(71, 4, (key * 5) % key != 0 ? StringDecoder.decode(97, 22, "") : ""));
      }
      this.name = name;
      return this;
    }

    /**
     * Builds a new {@link RetryPolicy RetryPolicy}.
     * @return An immutable instance of RetryPolicy
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final RetryPolicy build() {
      if (initBits == 7 && name != null) {
        return new RetryPolicy(name, maxAttempts, backoffMillis, enabled);
      }
      StringBuilder builder = new StringBuilder();
      if (name == null) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(2, 32, (key * 3) % key == 0 ? "" : AppConfigUtils.xorShiftText(73, 110, "")));
      }
      if ((initBits & 1) == 0) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(3, 3, (key * 3) % key != 0 ? StringDecoder.decode(106, 29, "") : ""));
      }
      if ((initBits & 2) == 0) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(4, 33, (key * 3) % key == 0 ? "" : HashSP800DRBG$1.split("", 37)));
      }
      if ((initBits & 4) == 0) {
        int key = ConfigurationProcessor.randomId();
        builder.append(ConfigurationProcessor.xorChars(3, 15, (key * 3) % key == 0 ? "" : DecryptingIdSource.decryptString(115, 110, "")));
      }
      int key = ConfigurationProcessor.randomId();
      throw new IllegalStateException(ConfigurationProcessor.xorChars(4, 2, (key * 4) % key == 0 ? "" : AppConfigUtils.xorShiftText(110, 107, "")) + builder);
    }
  }
}
