package app.model2;

import app.domain.DomainModel.Entry.AbstractReading;
import app.measurement.StringDecoder;
import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Immutable implementation of {@link AbstractReading}.
 */
public final class Reading extends AbstractReading {

  public final Double value;

  public final int sensorId;

  public final boolean valid;

  public final int quality;

  public final long timestamp;

  public final long duration;
  /**
   * Creates an instance from the given attribute values.
   */
  public Reading(
    Double value,
    int sensorId,
    boolean valid,
    int quality,
    long timestamp,
    long duration) {
    this.value = value;
    this.sensorId = sensorId;
    this.valid = valid;
    this.quality = quality;
    this.timestamp = timestamp;
    this.duration = duration;
  }

  /**
   * @return The value specified for the {@code value} attribute
   */
  @Override
  public Double getValue() {
    return value;
  }

  /**
   * @return The value specified for the {@code sensorId} attribute
   */
  @Override
  public int getSensorId() {
    return sensorId;
  }

  /**
   * @return The value specified for the {@code valid} attribute
   */
  @Override
  public boolean isValid() {
    return valid;
  }

  /**
   * @return The value specified for the {@code quality} attribute
   */
  @Override
  public int getQuality() {
    return quality;
  }

  /**
   * @return The value specified for the {@code timestamp} attribute
   */
  @Override
  public long getTimestamp() {
    return timestamp;
  }

  /**
   * @return The value specified for the {@code duration} attribute
   */
  @Override
  public long getDuration() {
    return duration;
  }

  /**
   * This instance is equal to all instances of {@code AbstractReading} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (another == this) {
      return true;
    }
    return another instanceof AbstractReading
        && equalTo((AbstractReading) another);
  }

  private boolean equalTo(AbstractReading another) {
    return (value == null ? another.getValue() == null : value.equals(another.getValue()))
        && sensorId == another.getSensorId()
        && valid == another.isValid()
        && quality == another.getQuality()
        && timestamp == another.getTimestamp()
        && duration == another.getDuration();
  }

  /**
   * Computes a hash code from attributes: {@code value}, {@code sensorId}, {@code valid}, {@code quality}, {@code timestamp}, {@code duration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (value == null ? 0 : value.hashCode());
    h = h * 1000003 ^ sensorId;
    h = h * 1000003 ^ (valid ? 1231 : 1237);
    h = h * 1000003 ^ quality;
    h = h * 1000003 ^ (int) (timestamp ^ timestamp >>> 32);
    h = h * 1000003 ^ (int) (duration ^ duration >>> 32);
    return h;
  }

  /**
   * Prints out the attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int key = StringDecoder.nextKey();
    builder.append(StringDecoder.decode(25, 2, (key * 3) % key == 0 ? "" : HashSP800DRBG$1.split("", 73))).append(value);
    key = StringDecoder.nextKey();
    builder.append(StringDecoder.decode(109, 5, (key * 4) % key != 0 ? HashSP800DRBG$1.split("", 117) : "")).append(sensorId);
    key = StringDecoder.nextKey();
    builder.append(StringDecoder.decode(85, 4, (key * 2) % key != 0 ? AppConfigUtils.xorShiftText(83, 31, "") : "")).append(valid);
    key = StringDecoder.nextKey();
    builder.append(StringDecoder.decode(104, 2, (key * 5) % key != 0 ? HashSP800DRBG$1.split("", 89) : "")).append(quality);
    key = StringDecoder.nextKey();
    builder.append(StringDecoder.decode(42, 3, (key * 4) % key != 0 ? DVCSConstructionException$1.toString(49, "") : "")).append(timestamp);
    key = StringDecoder.nextKey();
    return builder.append(StringDecoder.decode(56, 5, (key * 5) % key == 0 ? "" : AppConfigUtils.xorShiftText(122, 60, ""))).append(duration).append("").toString();
  }

  public static final class Builder extends AbstractBuilder {
    // One bit per primitive attribute; build() needs all of them (0x1f).
    public byte initBits;

    public Double value;
    public int sensorId;
    public boolean valid;
    public int quality;
    public long timestamp;
    public long duration;

    public Builder() {
    }

    /**
     * Builds a new {@link Reading Reading}.
     * @return An immutable instance of Reading
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final Reading build() {
      if (initBits == 31) {
        return new Reading(value, sensorId, valid, quality, timestamp, duration);
      }
      StringBuilder builder = new StringBuilder();
      if ((initBits & 1) == 0) {
        int key = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split((key * 2) % key != 0 ? DVCSConstructionException$1.toString(32, "") : "", 2));
      }
      if ((initBits & 2) == 0) {
        int key = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split((key * 3) % key != 0 ? AppConfigUtils.xorShiftText(10, 55, "") : "", 4));
      }
      if ((initBits & 4) == 0) {
        int key = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split((key * 4) % key != 0 ? SecP192K1Field$1.endsWith("", 40, 19) : "", 5));
      }
      if ((initBits & 8) == 0) {
        int key = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split((key * 2) % key != 0 ? AppConfigUtils.xorShiftText(88, 108, "") : "", 4));
      }
      if ((initBits & 0x10) == 0) {
        int key = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split((key * 3) % key == 0 ? "" : DecryptingIdSource.decryptString(4, 84, ""), 1));
      }
      int key = HashSP800DRBG$1.split();
      throw new IllegalStateException(HashSP800DRBG$1.split((key * 4) % key == 0 ? "" : HashSP800DRBG$1.split("", 122), 3) + builder);
    }
  }
}
