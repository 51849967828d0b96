package voucher;

import app.security.AppConfigUtils;

import app.work.ViewBinderBase;

import app.validation.AppValidationError;

import app.measurement.AppInfoProvider;
import app.measurement.DigestProtoConverter;
import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.config5.AppContext;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.card.ExpiryDate;

import app.text.StringBuilderHelper;

import app.format.ObjectFormatter;

import app.httpcall.ClientOptions;

import app.codec6.DecryptingIdSource;

import app.validation.AppError;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class CodeGenerator {
    public static final char[] EMPTY_CHARS = {};
    public Hashtable<String, Integer> fieldLengths;

    /**
     * Calculate the luhn check digit
     *
     * @param code Code to check
     * @return Luhn check digit
     */
    public static char luhnCheckDigit(String code) {
        int i;
        int sum = 0;
        for (i = 1; i <= code.length(); ++i) {
            int digit = Character.digit(code.charAt(i - 1), 36);
            if (i % 2 != 0) {
                if ((digit <<= 1) >= 10) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        i = 10 - sum % 10;
        return (char)((char)('0' + (char)(i != 10 ? i : 0)));
    }

    public static int readYearOffset() {
        int n = BodyPartReference$1.startsWith();
        String temp = AppContext.getInstance().getValue(BodyPartReference$1.startsWith(4,
                n * 4 % n != 0 ? SignerLocation$1.lastIndexOf("", 26) : ""));
        n = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(3, n * 5 % n != 0 ? AppConfigUtils.decode(88, 80, "") : "");
        n = BodyPartReference$1.startsWith();
        new StringBuilder(BodyPartReference$1.startsWith(2,
                n * 4 % n == 0 ? "" : BodyPartReference$1.startsWith(18, "")));
        int yearOffset = 0;
        try {
            yearOffset = Integer.parseInt(temp);
        } catch (NumberFormatException ignored) {
        }

        n = BodyPartReference$1.startsWith();
        BodyPartReference$1.startsWith(5, n * 4 % n == 0 ? "" : XorStrings.valueOf("", 101, 11));
        n = BodyPartReference$1.startsWith();
        new StringBuilder(BodyPartReference$1.startsWith(3, n * 2 % n == 0 ? "" : ConfigurationProcessor.xorChars(39, 61, "")));

        return yearOffset;
    }

    public static String buildCode(int issuer, int enabled, int boostLevel, String timestamp) {
        StringBuilder seed = AppInfoProvider.newBuilder(timestamp);
        String padded;
        for (padded = String.valueOf(enabled); padded.length() < 5; padded = "".concat(padded)) {
        }
        byte[] hash = DigestProtoConverter.digest(0, seed.append(padded).toString().getBytes());
        int v = 0;
        for (int i = 0; i < 4; ++i) {
            v = (v << 8) + (hash[hash.length - 4 + i] & 0xFF);
        }
        StringBuilder code;
        code = new StringBuilder().append(issuer);
        int [] issuerArray = new int[7];
        int [] vArray = new int[7];
        int index = 7;
        while (--index >= 0) {
            issuerArray[index] = boostLevel % 10;
            boostLevel /= 10;
            vArray[index] = v % 10;
            if (vArray[index] < 0) {
                vArray[index] = -vArray[index];
            }
            v /= 10;
        }
        // Add the digest digits to the value digits, modulo 10
        index = 7;
        while (--index >= 0) {
            vArray[index] = (vArray[index] + issuerArray[index]) % 10;
        }
        char[] randomChars = new char[7];
        int i = 0;
        while (i < 7) {
            randomChars[i] = (char)('0' + vArray[i]);
            ++i;
        }
        code = code.append(String.valueOf(randomChars));
        for (timestamp = String.valueOf(enabled); timestamp.length() < 5; timestamp = "".concat(timestamp)) {
        }
        timestamp = code.append(timestamp.substring(0, 2)).toString();
        return AppInfoProvider.newBuilder(timestamp).append(luhnCheckDigit(timestamp)).toString();
    }

    public static ExpiryDate issue(int issuer, int enabled, int boostLevel, int duration) {
        try {
            if (issuer < 100000 || issuer > 999999) {
                int n = ConfigurationProcessor.seed();
                StringBuilder builder = new StringBuilder(ConfigurationProcessor.xorChars(3, 109,
                        n * 3 % n != 0 ? DecryptingIdSource.decryptString(44, 20, "") : "")).append(issuer);
                n = ConfigurationProcessor.seed();
                throw new AppValidationError(StringBuilderHelper.appendDecoded(builder, 3, 63,
                        n * 2 % n != 0 ? DVCSConstructionException$1.toString(101, "") : ""));
            }
            if (enabled > 99999) {
                int n = ConfigurationProcessor.seed();
                StringBuilder builder = new StringBuilder(ConfigurationProcessor.xorChars(2, 114,
                        n * 4 % n == 0 ? "" : ConfigurationProcessor.xorChars(100, 115, ""))).append(enabled);
                n = ConfigurationProcessor.seed();
                throw new AppValidationError(StringBuilderHelper.appendDecoded(builder, 2, 67,
                        n * 5 % n != 0 ? AppConfigUtils.decode(31, 62, "") : ""));
            }
            if (boostLevel > 9999999) {
                int n = ConfigurationProcessor.seed();
                StringBuilder builder = new StringBuilder(ConfigurationProcessor.xorChars(5, 113,
                        n * 4 % n != 0 ? DVCSConstructionException$1.toString(27, "") : "")).append(boostLevel);
                n = ConfigurationProcessor.seed();
                throw new AppValidationError(StringBuilderHelper.appendDecoded(builder, 3, 51,
                        n * 2 % n == 0 ? "" : AppConfigUtils.decode(71, 123, "")));
            }
            if (duration <= 0 || duration > 12) {
                int n = ConfigurationProcessor.seed();
                StringBuilder builder = new StringBuilder(ConfigurationProcessor.xorChars(3, 45,
                        n * 4 % n == 0 ? "" : AppConfigUtils.decode(40, 113, ""))).append(duration);
                n = ConfigurationProcessor.seed();
                throw new AppValidationError(StringBuilderHelper.appendDecoded(builder, 6, 9,
                        n * 4 % n == 0 ? "" : AppConfigUtils.decode(125, 26, "")));
            }
            String code_;
            try {
                code_ = buildCode(issuer, enabled, boostLevel, String.valueOf(CodeGenerator.EMPTY_CHARS));
            } catch (Exception exx) {
                int n = ConfigurationProcessor.seed();
                throw new AppError(ConfigurationProcessor.xorChars(3, 1,
                        n * 3 % n == 0 ? "" : AppConfigUtils.decode(122, 33, "")));
            }
            int yearOffset = readYearOffset();
            Calendar expirationDate = Calendar.getInstance(TimeZone.getDefault());
            expirationDate.set(5, 1);
            expirationDate.set(2, duration - 1);
            expirationDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1 + yearOffset);
            Date time = expirationDate.getTime();
            String expYear = String.valueOf(enabled);
            return new ExpiryDate(time, code_, expYear.substring(expYear.length() - 3));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final String composeCode(String issuer, String prefix, byte[] secret, String durationSpec, String voucherId, String algorithm) {
        int n = SecP192K1Field$1.endsWith();
        int version = this.fieldLengths.get(SecP192K1Field$1.endsWith(n * 2 % n == 0 ? ""
                : StringDecoder.decode(39, 99, ""), 3, 98)).intValue();
        n = SecP192K1Field$1.endsWith();
        this.fieldLengths.get(SecP192K1Field$1.endsWith(n * 5 % n != 0 ? AppConfigUtils.decode(90, 25, "") : "",
                5, 16)).getClass();
        if (prefix.length() > 0) {
            n = SecP192K1Field$1.endsWith();
            this.fieldLengths.get(SecP192K1Field$1.endsWith(n * 2 % n == 0 ? ""
                    : DecryptingIdSource.decryptString(33, 121, ""), 4, 64)).getClass();
        }
        byte[] temp = durationSpec.getBytes();
        byte[] toEncrypt = new byte[secret.length + temp.length];
        System.arraycopy(secret, 0, toEncrypt, 0, secret.length);
        System.arraycopy(temp, 0, toEncrypt, secret.length, temp.length);
        n = SecP192K1Field$1.endsWith();
        if (algorithm.equalsIgnoreCase(SecP192K1Field$1.endsWith(n * 3 % n == 0 ? ""
                : DecryptingIdSource.decryptString(40, 14, ""), 4, 91))) {
            temp = DigestProtoConverter.digest(1, toEncrypt);
        } else {
            n = SecP192K1Field$1.endsWith();
            if (algorithm.equalsIgnoreCase(SecP192K1Field$1.endsWith(n * 2 % n != 0
                    ? DecryptingIdSource.decryptString(44, 97, "") : "", 2, 49))) {
                temp = DigestProtoConverter.digest(2, toEncrypt);
            } else {
                n = SecP192K1Field$1.endsWith();
                if (algorithm.equalsIgnoreCase(SecP192K1Field$1.endsWith(n * 4 % n == 0 ? ""
                        : ConfigurationProcessor.xorChars(2, 74, ""), 5, 111))) {
                    temp = DigestProtoConverter.digest(3, toEncrypt);
                } else {
                    temp = DigestProtoConverter.digest(0, toEncrypt);
                }
            }
        }
        int hash = 0;
        for (n = 0; n < 4; ++n) {
            hash = (hash << 8) + (temp[temp.length - 4 + n] & 0xFF);
        }
        n = SecP192K1Field$1.endsWith();
        int octets = this.fieldLengths.get(SecP192K1Field$1.endsWith(n * 5 % n != 0
                ? HashSP800DRBG$1.split("", 51) : "", 1, 13)).intValue();
        int value = Integer.parseInt(voucherId);
        int[] xi = new int[octets];
        int[] r = new int[octets];
        int i;
        for (i = octets; --i >= 0; hash /= 10) {
            xi[i] = value % 10;
            value /= 10;
            r[i] = hash % 10;
            if (r[i] < 0) {
                r[i] = -r[i];
            }
        }
        // Add the digest digits to the value digits, modulo 10
        for (i = octets; --i >= 0; r[i] = (r[i] + xi[i]) % 10) {
        }
        char[] pin = new char[octets];
        for (i = 0; i < octets; ++i) {
            pin[i] = (char)('0' + r[i]);
        }
        String digits = String.valueOf(pin);
        n = SecP192K1Field$1.endsWith();
        AppContext.getInstance().putValue(SecP192K1Field$1.endsWith(n * 2 % n != 0 ? AppConfigUtils.decode(29, 7, "") : "", 4, 4),
                digits, false, false);
        String partialCode = issuer + prefix + digits + durationSpec.substring(0, version - 3);
        char cd = luhnCheckDigit(partialCode);
        String result = partialCode + cd;
        n = SecP192K1Field$1.endsWith();
        AppContext.getInstance().putValue(SecP192K1Field$1.endsWith(n * 5 % n == 0 ? ""
                : StringDecoder.decode(28, 75, ""), 5, 67), cd + "", false, false);
        return result;
    }

    public final ExpiryDate verify(String vendor, String appId, String voucherPrefix, String additionalData, String serialCode, String durationSpec) throws AppError {
        int n = HashSP800DRBG$1.split();
        String secretHex = AppContext.getInstance().getValue(HashSP800DRBG$1.split(n * 5 % n != 0
                ? BodyPartReference$1.startsWith(114, "") : "", 2));
        if (secretHex.length() == 0) {
            n = HashSP800DRBG$1.split();
            throw new AppError(HashSP800DRBG$1.split(n * 2 % n == 0 ? "" : AppConfigUtils.decode(84, 48, ""), 1));
        }
        byte[] secret;
        try {
            secret = ViewBinderBase.fromHexString(secretHex);
        } catch (NumberFormatException e) {
            n = HashSP800DRBG$1.split();
            throw new AppError(HashSP800DRBG$1.split(n * 3 % n == 0 ? "" : ConfigurationProcessor.xorChars(54, 58, ""), 2));
        }
        String[] specs = vendor.split("");
        String[] fields = new String[specs.length];
        this.fieldLengths = new Hashtable<>();
        n = HashSP800DRBG$1.split();
        String mac = HashSP800DRBG$1.split(n * 4 % n == 0 ? "" : SecP192K1Field$1.endsWith("", 121, 51), 4);
        for (int i = 0; i < specs.length; ++i) {
            String[] parts = specs[i].split("");
            String key = parts[0];
            fields[i] = key;
            n = HashSP800DRBG$1.split();
            String length;
            if (key.equals(HashSP800DRBG$1.split(n * 2 % n == 0 ? "" : SignerLocation$1.lastIndexOf("", 97), 2))) {
                mac = parts[1];
                length = "";
            } else {
                length = parts[1];
            }
            this.fieldLengths.put(key, Integer.valueOf(length));
        }
        n = HashSP800DRBG$1.split();
        if (this.fieldLengths.containsKey(HashSP800DRBG$1.split(n * 2 % n != 0 ? AppConfigUtils.decode(62, 116, "") : "", 1))) {
            n = HashSP800DRBG$1.split();
            int intValue = this.fieldLengths.get(HashSP800DRBG$1.split(n * 2 % n != 0
                    ? BodyPartReference$1.startsWith(68, "") : "", 4)).intValue();
            if (intValue > 2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 2 % n == 0
                        ? "" : AppConfigUtils.decode(16, 86, ""), 3)).append(intValue);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(2,
                        n * 3 % n == 0 ? "" : ConfigurationProcessor.xorChars(104, 104, ""), builder));
            }
            try {
                Integer.parseInt(durationSpec);
            } catch (NumberFormatException e2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 3 % n == 0
                        ? "" : DVCSConstructionException$1.toString(20, ""), 2)).append(durationSpec);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(2,
                        n * 4 % n != 0 ? StringDecoder.decode(28, 24, "") : "", builder));
            }
            if (durationSpec.length() != intValue) {
                n = HashSP800DRBG$1.split();
                String text = HashSP800DRBG$1.split(n * 4 % n != 0 ? HashSP800DRBG$1.split("", 71) : "", 4);
                throw new AppValidationError(ClientOptions.appendAll(new StringBuilder(text), durationSpec, ""));
            }
        }
        n = HashSP800DRBG$1.split();
        if (this.fieldLengths.containsKey(HashSP800DRBG$1.split(n * 4 % n != 0 ? ConfigurationProcessor.xorChars(22, 45, "") : "", 3))) {
            n = HashSP800DRBG$1.split();
            int n2 = this.fieldLengths.get(HashSP800DRBG$1.split(n * 3 % n != 0
                    ? HashSP800DRBG$1.split("", 91) : "", 5)).intValue();
            try {
                Integer.parseInt(appId);
            } catch (NumberFormatException e2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 3 % n == 0
                        ? "" : DVCSConstructionException$1.toString(96, ""), 3)).append(appId);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(3,
                        n * 5 % n != 0 ? AppConfigUtils.decode(61, 113, "") : "", builder));
            }
            if (appId.length() != n2) {
                n = HashSP800DRBG$1.split();
                String text = HashSP800DRBG$1.split(n * 4 % n != 0 ? XorStrings.valueOf("", 122, 112) : "", 1);
                throw new AppValidationError(ClientOptions.appendAll(new StringBuilder(text), appId, ""));
            }
        }
        n = HashSP800DRBG$1.split();
        if (this.fieldLengths.containsKey(HashSP800DRBG$1.split(n * 4 % n != 0 ? ConfigurationProcessor.xorChars(84, 22, "") : "", 3))) {
            n = HashSP800DRBG$1.split();
            int octets = this.fieldLengths.get(HashSP800DRBG$1.split(n * 3 % n != 0
                    ? DVCSConstructionException$1.toString(37, "") : "", 3)).intValue();
            try {
                Integer.parseInt(serialCode);
            } catch (NumberFormatException e2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 4 % n != 0
                        ? AppConfigUtils.decode(33, 71, "") : "", 4)).append(serialCode);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(2,
                        n * 5 % n != 0 ? DVCSConstructionException$1.toString(55, "") : "", builder));
            }
            if (serialCode.length() != octets) {
                n = HashSP800DRBG$1.split();
                String text = HashSP800DRBG$1.split(n * 2 % n == 0 ? "" : SecP192K1Field$1.endsWith("", 3, 82), 2);
                throw new AppValidationError(ClientOptions.appendAll(new StringBuilder(text), serialCode, ""));
            }
        }
        n = HashSP800DRBG$1.split();
        if (this.fieldLengths.containsKey(HashSP800DRBG$1.split(n * 3 % n != 0 ? SecP192K1Field$1.endsWith("", 10, 52) : "", 2))) {
            n = HashSP800DRBG$1.split();
            int n3 = this.fieldLengths.get(HashSP800DRBG$1.split(n * 5 % n != 0
                    ? SecP192K1Field$1.endsWith("", 99, 119) : "", 6)).intValue();
            if (n3 < 3) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 4 % n != 0
                        ? DecryptingIdSource.decryptString(31, 31, "") : "", 6)).append(n3);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(2,
                        n * 4 % n != 0 ? DVCSConstructionException$1.toString(103, "") : "", builder));
            }
            try {
                Integer.parseInt(additionalData);
            } catch (NumberFormatException e2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 4 % n == 0
                        ? "" : SignerLocation$1.lastIndexOf("", 1), 5)).append(additionalData);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(3,
                        n * 4 % n != 0 ? DecryptingIdSource.decryptString(28, 122, "") : "", builder));
            }
            if (additionalData.length() != n3) {
                n = HashSP800DRBG$1.split();
                String text = HashSP800DRBG$1.split(n * 3 % n == 0 ? "" : BodyPartReference$1.startsWith(123, ""), 1);
                throw new AppValidationError(ClientOptions.appendAll(new StringBuilder(text), additionalData, ""));
            }
        }
        n = HashSP800DRBG$1.split();
        if (this.fieldLengths.containsKey(HashSP800DRBG$1.split(n * 3 % n != 0 ? XorStrings.valueOf("", 6, 57) : "", 5))) {
            n = HashSP800DRBG$1.split();
            int prefixLength = this.fieldLengths.get(HashSP800DRBG$1.split(n * 5 % n == 0
                    ? "" : DecryptingIdSource.decryptString(11, 74, ""), 2)).intValue();
            try {
                Integer.parseInt(voucherPrefix);
            } catch (NumberFormatException e2) {
                n = HashSP800DRBG$1.split();
                StringBuilder builder = new StringBuilder(HashSP800DRBG$1.split(n * 2 % n != 0
                        ? StringDecoder.decode(52, 89, "") : "", 3)).append(voucherPrefix);
                n = HashSP800DRBG$1.split();
                throw new AppValidationError(ObjectFormatter.format(5,
                        n * 2 % n == 0 ? "" : SecP192K1Field$1.endsWith("", 12, 122), builder));
            }
            if (voucherPrefix.length() != prefixLength) {
                n = HashSP800DRBG$1.split();
                String text = HashSP800DRBG$1.split(n * 4 % n != 0
                        ? DVCSConstructionException$1.toString(108, "") : "", 5);
                throw new AppValidationError(ClientOptions.appendAll(new StringBuilder(text), voucherPrefix, ""));
            }
        }
        String code;
        try {
            code = composeCode(appId, voucherPrefix, secret, additionalData, serialCode, mac);
        } catch (Exception exx) {
            n = HashSP800DRBG$1.split();
            throw new AppError(HashSP800DRBG$1.split(n * 5 % n != 0 ? HashSP800DRBG$1.split("", 104) : "", 4));
        }
        int yearOffset = readYearOffset();
        Calendar expirationDate = Calendar.getInstance(TimeZone.getDefault());
        expirationDate.set(5, 1);
        expirationDate.set(2, Integer.parseInt(durationSpec) - 1);
        expirationDate.set(1, Calendar.getInstance().get(1) + 1 + yearOffset);
        Date time = expirationDate.getTime();
        String serial = additionalData.substring(additionalData.length() - 3);
        return new ExpiryDate(time, code, serial);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
