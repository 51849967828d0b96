package app.model2;

import app.httpcall.ClientOptions;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.codec6.DecryptingIdSource;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class Settings2 extends DataModel.Entry.BaseSettings {

    public final boolean secure;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final String token;
    public final int retryLimit;
    public final int version;
    public final String region;
    public final int port;
    public final String port2;

    public Settings2(int retryLimit,
                     java.lang.String host,
                     int port,
                     long timeout,
                     long interval,
                     boolean secure,
                     int version,
                     java.lang.String region,
                     java.lang.String token) {

        this.retryLimit = retryLimit;
        this.port2 = host;
        this.port = port;
        this.timeoutMillis = timeout;
        this.intervalMillis = interval;
        this.secure = secure;
        this.version = version;
        this.region = region;
        this.token = token;
    }

    @Override
    public int getRetryLimit() {
        return retryLimit;
    }

    @Override
    public String getHost() {
        return port2;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public long getIntervalMillis() {
        return intervalMillis;
    }

    @Override
    public boolean isSecure() {
        return secure;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : BodyPartReference$1.startsWith(106, ""), 5)).append(retryLimit);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 3 % key == 0 ? "" : BodyPartReference$1.startsWith(6, ""), 2)).append(port2);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? "" : AppConfigUtils.xorShiftText(98, 98, ""), 3)).append(port);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 2 % key == 0 ? "" : HashSP800DRBG$1.split("", 20), 5)).append(timeoutMillis);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 4 % key == 0 ? "" : DecryptingIdSource.decryptString(118, 108, ""), 4)).append(intervalMillis);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? "" : BodyPartReference$1.startsWith(44, ""), 5)).append(secure);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? "" : AppConfigUtils.xorShiftText(4, 14, ""), 5)).append(version);
        key = SignerLocation$1.lastIndexOf();
        builder.append(SignerLocation$1.lastIndexOf(key * 5 % key == 0 ? "" : HashSP800DRBG$1.split("", 31), 2)).append(region);
        key = SignerLocation$1.lastIndexOf();
        return ClientOptions.appendAll(builder.append(SignerLocation$1.lastIndexOf(key * 4 % key == 0 ? "" : DVCSConstructionException$1.toString(84, ""), 5)), token, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof DataModel.Entry.BaseSettings
                && retryLimit == ((DataModel.Entry.BaseSettings) obj).getRetryLimit()
                && port2.equals(((DataModel.Entry.BaseSettings) obj).getHost())
                && port == ((DataModel.Entry.BaseSettings) obj).getPort()
                && timeoutMillis == ((DataModel.Entry.BaseSettings) obj).getTimeoutMillis()
                && intervalMillis == ((DataModel.Entry.BaseSettings) obj).getIntervalMillis()
                && secure == ((DataModel.Entry.BaseSettings) obj).isSecure()
                && version == ((DataModel.Entry.BaseSettings) obj).getVersion()
                && region.equals(((DataModel.Entry.BaseSettings) obj).getRegion())
                && token.equals(((DataModel.Entry.BaseSettings) obj).getToken());
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= retryLimit;
        h$ *= 1000003;
        h$ ^= port2.hashCode();
        h$ *= 1000003;
        h$ ^= port;
        h$ *= 1000003;
        h$ ^= (int) ((timeoutMillis >>> 32) ^ timeoutMillis);
        h$ *= 1000003;
        h$ ^= (int) ((intervalMillis >>> 32) ^ intervalMillis);
        h$ *= 1000003;
        h$ ^= secure ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= version;
        h$ *= 1000003;
        h$ ^= region.hashCode();
        h$ *= 1000003;
        h$ ^= token.hashCode();
        return h$;
    }

    public static final class SettingsBuilder extends DataModel.Entry.BaseSettings.Builder {
        // one bit per primitive property that has been assigned; all six set gives 63
        public byte initBits;
        public int retryLimit;
        public java.lang.String host;
        public int port;
        public long timeout;
        public long interval;
        public boolean secure;
        public int version;
        public java.lang.String region;
        public java.lang.String token;

        public Settings2 build() {
            if (initBits == 63
                    && host != null
                    && region != null
                    && token != null) {
                return new Settings2(retryLimit, host, port, timeout, interval, secure, version, region, token);
            } else {
                final StringBuilder builder = new StringBuilder();
                int key;
                if ((initBits & (1 << 0)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 2 % key == 0 ? "" : DVCSConstructionException$1.toString(110, ""), 62, 4));
                }
                if (host == null) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 5 % key == 0 ? "" : HashSP800DRBG$1.split("", 119), 51, 2));
                }
                if ((initBits & (1 << 1)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 2 % key == 0 ? "" : XorStrings.valueOf("", 106, 18), 67, 5));
                }
                if ((initBits & (1 << 2)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 2 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 51), 71, 5));
                }
                if ((initBits & (1 << 3)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 5 % key == 0 ? "" : ConfigurationProcessor.xorChars(107, 56, ""), 22, 3));
                }
                if ((initBits & (1 << 4)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 3 % key == 0 ? "" : ConfigurationProcessor.xorChars(15, 82, ""), 33, 2));
                }
                if ((initBits & (1 << 5)) == 0) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 5 % key == 0 ? "" : BodyPartReference$1.startsWith(102, ""), 75, 1));
                }
                if (region == null) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 4 % key == 0 ? "" : SignerLocation$1.lastIndexOf("", 61), 41, 3));
                }
                if (token == null) {
                    key = XorStrings.valueOf();
                    builder.append(XorStrings.valueOf(key * 3 % key == 0 ? "" : ConfigurationProcessor.xorChars(103, 94,""), 24, 1));
                }

                key = XorStrings.valueOf();
                throw new IllegalStateException(XorStrings.valueOf(key * 5 % key == 0 ? "" : DVCSConstructionException$1.toString(101, ""), 87, 4) + builder);
            }
        }

        public SettingsBuilder setHost(String host) {
            if (host == null) {
                int key = DVCSConstructionException$1.toString_2();
                throw new NullPointerException(DVCSConstructionException$1.toString(4, key * 3 % key == 0 ? "" : StringDecoder.decode(88, 117, "")));
            }
            this.host = host;
            return this;
        }

        public SettingsBuilder setRegion(String region) {
            if (region == null) {
                int key = AppConfigUtils.nextRandomKey();
                throw new NullPointerException(AppConfigUtils.xorShiftText(9, 2, key * 4 % key == 0 ? "" : DVCSConstructionException$1.toString(40, "")));
            }
            this.region = region;
            return this;
        }

        public SettingsBuilder setToken(String token) {
            if (token == null) {
                int key = XorStrings.valueOf();
                throw new NullPointerException(XorStrings.valueOf(key * 4 % key == 0 ? "" : SecP192K1Field$1.endsWith("", 89, 46), 84, 3));
            }
            this.token = token;
            return this;
        }
    }
}
