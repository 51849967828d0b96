package app.model2;

import app.domain.DomainModel.Entry.AbstractReading;
import app.domain.DomainModel.Entry.AbstractToken;
import app.model2.Records.Owner;
import app.measurement.ConfigurationProcessor;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Session extends DataModel.Entry.BaseComponent {

    public final long createdAt;
    public final String label;
    public final Owner owner;
    public final AbstractReading channel;
    public final AbstractToken location;
    public final Metadata metadata;

    public Session(long createdAt,
                   String label,
                   Owner owner,
                   AbstractReading device,
                   AbstractToken otp,
                   Metadata metadata) {
        this.createdAt = createdAt;
        this.label = label;
        this.owner = owner;
        this.channel = device;
        this.location = otp;
        this.metadata = metadata;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Owner getOwner() {
        return owner;
    }

    @Override
    public AbstractReading getChannel() {
        return channel;
    }

    @Override
    public AbstractToken getLocation() {
        return location;
    }

    @Override
    public Metadata getMetadata() {
        return metadata;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 2 % key == 0 ? "" : BodyPartReference$1.startsWith(16, ""), 2, 3)).append(createdAt);
        key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 2 % key == 0 ? "" : AppConfigUtils.xorShiftText(19, 37, ""), 114, 2)).append(label);
        key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 4 % key == 0 ? "" : AppConfigUtils.xorShiftText(55, 56, ""), 9, 2)).append(owner);
        key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 4 % key == 0 ? "" : HashSP800DRBG$1.split("", 60), 49, 4)).append(channel);
        key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 4 % key == 0 ? "" : BodyPartReference$1.startsWith(84, ""), 113, 4)).append(location);
        key = XorStrings.valueOf();
        builder.append(XorStrings.valueOf(key * 5 % key == 0 ? "" : DVCSConstructionException$1.toString(52, ""), 60, 4)).append(metadata);
        return builder.append("").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof DataModel.Entry.BaseComponent) {
            final DataModel.Entry.BaseComponent m = (DataModel.Entry.BaseComponent) obj;
            return createdAt == m.getCreatedAt()
                    && label.equals(m.getLabel())
                    && owner.equals(m.getOwner())
                    && channel.equals(m.getChannel())
                    && (location == null ? m.getLocation() == null : location.equals(m.getLocation()))
                    && (metadata == null ? m.getMetadata() == null : metadata.equals(m.getMetadata()));
        }
        return false;
    }


    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((createdAt >>> 32) ^ createdAt);
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= owner.hashCode();
        h *= 1000003;
        h ^= channel.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        return h;
    }

    public SessionBuilder toBuilder() {
        SessionBuilder builder = new SessionBuilder();
        builder.createdAt = createdAt;
        builder.label = label;
        builder.owner = owner;
        builder.channel = channel;
        builder.location = location;
        builder.metadata = metadata;
        builder.initBits = 1;
        return builder;
    }

    public static final class SessionBuilder extends DataModel.Entry.BaseComponent.Builder {
        // bit 0 is set once createdAt has been assigned
        public byte initBits;
        public long createdAt;
        public String label;
        public Owner owner;
        public AbstractReading channel;
        public AbstractToken location;
        public Metadata metadata;


        public SessionBuilder setLabel(final String label) {
            if (label == null) {
                int key = DecryptingIdSource.randomInt();
                throw new NullPointerException(DecryptingIdSource.decryptString(41, 3, key * 5 % key == 0 ? "" : AppConfigUtils.xorShiftText(81, 52, "")));
            }
            this.label = label;
            return this;
        }

        public Session build() {
            if (initBits == 1
                    && label != null
                    && owner != null
                    && channel != null) {
                return new Session(createdAt, label, owner, channel, location, metadata);

            } else {
                final StringBuilder builder = new StringBuilder();
                int key;
                if ((initBits & (1 << 0)) == 0) {
                    key = ConfigurationProcessor.randomId();
                    builder.append(ConfigurationProcessor.xorChars(5, 109, key * 5 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 113, 4)));
                }
                if (label == null) {
                    key = ConfigurationProcessor.randomId();
                    builder.append(ConfigurationProcessor.xorChars(4, 48, key * 4 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 65, 118)));
                }
                if (owner == null) {
                    key = ConfigurationProcessor.randomId();
                    builder.append(ConfigurationProcessor.xorChars(3, 64, key * 3 % key == 0 ? "" : AppConfigUtils.xorShiftText(75, 51, "")));
                }
                if (channel == null) {
                    key = ConfigurationProcessor.randomId();
                    builder.append(ConfigurationProcessor.xorChars(4, 30, key * 4 % key == 0 ? "" : DVCSConstructionException$1.toString(72, "")));
                }
                key = ConfigurationProcessor.randomId();
                throw new IllegalStateException(ConfigurationProcessor.xorChars(3, 16, key * 3 % key == 0 ? "" : ConfigurationProcessor.xorChars(94, 53, "")) + builder);
            }

        }
    }
}
