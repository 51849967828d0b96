package otp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.command.CodedException;
import app.config5.AppContext;
import app.work.ParameterConverter;

/**
 * The one-time-password engine that CommandRunner runs: HOTP (RFC 4226), TOTP (RFC 6238) and OCRA (RFC 6287)
 * values, and the token they are computed for. The token's strings are kept in ParameterConverter.values, its
 * counters in ParameterConverter.entries.
 */
public final class AddTimedTask {

    /** Index in ParameterConverter.values of the token's user (its method name). */
    public static final int USER = 0;
    /** Index in ParameterConverter.values of the token's secret (its method string). */
    public static final int PASSWORD = 1;
    /** Index in ParameterConverter.values of the last accepted time (the auth flag). */
    public static final int EXPIRY = 2;
    /** Index in ParameterConverter.values of the salt that the PIN is hashed with. */
    public static final int NONCE = 3;
    /** Index in ParameterConverter.values of the PIN's hash. */
    public static final int PIN = 4;
    /** Index in ParameterConverter.entries of the counter of computed values. */
    public static final int OFFSET = 3;
    /** Index in ParameterConverter.entries of the counter of verified values. */
    public static final int COUNTER = 7;

    /** The variable (persistent, global) that store() writes the token to. */
    static final String STORE_KEY = "otp.token";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The token worked on; CommandRunner.setSession sets it. */
    public static ParameterConverter session;

    private AddTimedTask() {
    }

    /**
     * A suite "ALGORITHM:CRYPTO-FUNCTION-DIGITS:DATA-INPUT", as in OCRA-1:HOTP-SHA1-6:QN08-T1M. The data input's
     * fields are separated by '-': C (counter), Q with format and length (question), P with a hash (password),
     * S with a length (session), T with a step (time, last).
     */
    public static final class OtpMarkup {
        public String suite;
        /** Seconds of a time step, -1 for none. */
        public int timeStep;

        /** HOTP, TOTP or OCRA: the first part up to its '-'. */
        public String getAlgorithm() {
            String first = suite.substring(0, suite.indexOf(':'));
            int dash = first.indexOf('-');
            return dash < 0 ? first : first.substring(0, dash);
        }

        /** The crypto function, as HOTP-SHA1-6. */
        String getCryptoFunction() {
            return suite.substring(suite.indexOf(':') + 1, suite.lastIndexOf(':'));
        }

        public int getDigits() {
            String crypto = getCryptoFunction();
            try {
                return Integer.parseInt(crypto.substring(crypto.lastIndexOf('-') + 1));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public String getDataInput() {
            return suite.substring(suite.lastIndexOf(':') + 1);
        }

        private String field(char letter) {
            for (String field : getDataInput().split("-")) {
                if (!field.isEmpty() && field.charAt(0) == letter) {
                    return field;
                }
            }
            return null;
        }

        public boolean hasCounter() {
            return "C".equals(field('C'));
        }

        public boolean hasQuestion() {
            return field('Q') != null;
        }

        public boolean hasPassword() {
            return field('P') != null;
        }

        public boolean hasSession() {
            return field('S') != null;
        }

        public boolean hasTimestamp() {
            return field('T') != null;
        }

        @Override
        public String toString() {
            return suite;
        }
    }

    /**
     * The value of the suite for one counter and time step.
     *
     * @param question  the challenge (used when the suite has Q)
     * @param key       the secret, hex digits, or text when textKey is set
     * @param password  the password (used when the suite has P), hashed here with the suite's P hash
     * @param timestamp the time step number, decimal
     * @param counter   the counter, decimal
     * @return the value, getDigits() decimal digits
     * @throws CodedException (code 100) when an input can't be read
     */
    public static String check(OtpMarkup pre, String question, String key, String password, String timestamp,
                               String counter, boolean textKey) throws CodedException {
        try {
            String crypto = pre.getCryptoFunction();
            String hash = crypto.substring(crypto.indexOf('-') + 1, crypto.lastIndexOf('-'));
            byte[] secret = textKey ? key.getBytes(StandardCharsets.UTF_8) : hexBytes(key);
            String algorithm = pre.getAlgorithm();
            byte[] message;
            if (algorithm.equals("HOTP")) {
                message = longBytes(Long.parseLong(counter));
            } else if (algorithm.equals("TOTP")) {
                message = longBytes(Long.parseLong(timestamp));
            } else {
                message = ocraMessage(pre, question, password, timestamp, counter);
            }
            return truncate(hmac(hash, secret, message), pre.getDigits());
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CodedException(100, String.valueOf(e));
        }
    }

    /** RFC 6287 section 5.1: suite, 0, then the inputs the suite names. */
    private static byte[] ocraMessage(OtpMarkup pre, String question, String password, String timestamp,
                                      String counter) throws GeneralSecurityException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] suite = pre.suite.getBytes(StandardCharsets.US_ASCII);
        out.write(suite, 0, suite.length);
        out.write(0);
        if (pre.hasCounter()) {
            byte[] c = longBytes(Long.parseLong(counter));
            out.write(c, 0, c.length);
        }
        if (pre.hasQuestion()) {
            String field = pre.field('Q');
            char format = field.length() > 1 ? field.charAt(1) : 'N';
            String hex;
            if (format == 'N') {
                hex = new BigInteger(question, 10).toString(16);
            } else if (format == 'A') {
                hex = hexString(question.getBytes(StandardCharsets.US_ASCII));
            } else {
                hex = question;
            }
            StringBuilder padded = new StringBuilder(hex);
            while (padded.length() < 256) {
                padded.append('0');
            }
            byte[] q = hexBytes(padded.substring(0, 256));
            out.write(q, 0, q.length);
        }
        if (pre.hasPassword()) {
            String name = pre.field('P').substring(1);
            String digest = name.startsWith("SHA") && !name.contains("-") ? "SHA-" + name.substring(3) : name;
            byte[] p = MessageDigest.getInstance(digest).digest(password.getBytes(StandardCharsets.UTF_8));
            out.write(p, 0, p.length);
        }
        if (pre.hasSession()) {
            byte[] s = new byte[Integer.parseInt(pre.field('S').substring(1))];
            out.write(s, 0, s.length);
        }
        if (pre.hasTimestamp()) {
            byte[] t = longBytes(Long.parseLong(timestamp));
            out.write(t, 0, t.length);
        }
        return out.toByteArray();
    }

    private static byte[] hmac(String hash, byte[] key, byte[] message) throws GeneralSecurityException {
        String name = "Hmac" + hash.replace("-", "");
        Mac mac = Mac.getInstance(name);
        mac.init(new SecretKeySpec(key, name));
        return mac.doFinal(message);
    }

    /** RFC 4226 section 5.3: dynamic truncation to the given number of decimal digits. */
    static String truncate(byte[] hash, int digits) {
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        long otp = binary % BigInteger.TEN.pow(digits).longValue();
        StringBuilder result = new StringBuilder(Long.toString(otp));
        while (result.length() < digits) {
            result.insert(0, '0');
        }
        return result.toString();
    }

    private static byte[] longBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    private static byte[] hexBytes(String hex) {
        byte[] bytes = new BigInteger("10" + hex, 16).toByteArray();
        byte[] result = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, result, 0, result.length);
        return result;
    }

    private static String hexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /**
     * The PIN salted with the token's nonce: HMAC-SHA256 keyed with the nonce, hex.
     *
     * @param renew true to draw a new nonce first (a PIN being set)
     */
    public static String hash(String text, boolean renew) {
        if (renew) {
            ParameterConverter.values.put(NONCE, Long.toString(RANDOM.nextLong() & Long.MAX_VALUE));
        }
        try {
            return hexString(hmac("SHA256", Long.toString(getNonce()).getBytes(StandardCharsets.UTF_8),
                    text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Luhn check digit of a string of decimal digits. */
    public static int checkDigit(String digits) {
        int sum = 0;
        boolean doubled = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = Character.digit(digits.charAt(i), 10);
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return (10 - sum % 10) % 10;
    }

    private static String value(int index) {
        String value = ParameterConverter.values.get(index);
        return value != null ? value : "";
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The token's user; code 2 when no token is loaded. */
    public static String getUser() throws CodedException {
        requireSession();
        return value(USER);
    }

    /** The token's secret; code 2 when no token is loaded. */
    public static String getPassword() throws CodedException {
        requireSession();
        return value(PASSWORD);
    }

    private static void requireSession() throws CodedException {
        if (session == null) {
            throw new CodedException(2, "");
        }
    }

    public static long getNonce() {
        return number(value(NONCE));
    }

    public static long getOffset() {
        return number(ParameterConverter.entries.get(OFFSET));
    }

    public static long getCounter() {
        return number(ParameterConverter.entries.get(COUNTER));
    }

    public static long getExpiry() {
        return number(value(EXPIRY));
    }

    /** Whether the user is the token's user. */
    public static boolean isAuthorisedUser(String user) {
        return user != null && !user.isEmpty() && user.equals(value(USER));
    }

    /**
     * Writes the token, as JSON, to a persistent variable of the application context.
     *
     * @throws CodedException (code 28) when it can't be written
     */
    public static void store() throws CodedException {
        try {
            JSONObject token = new JSONObject();
            token.put("values", toJson(ParameterConverter.values));
            token.put("entries", toJson(ParameterConverter.entries));
            AppContext.current().putValue(STORE_KEY, token.toString(), true, false);
        } catch (JSONException | RuntimeException e) {
            throw new CodedException(28, String.valueOf(e));
        }
    }

    /** Reads a token that store() wrote. */
    public static void restore(String stored) throws JSONException {
        JSONObject token = new JSONObject(stored);
        fromJson(token.getJSONObject("values"), ParameterConverter.values);
        fromJson(token.getJSONObject("entries"), ParameterConverter.entries);
        ParameterConverter.values.putIfAbsent(PIN, "");
    }

    private static JSONObject toJson(Map<Integer, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            json.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return json;
    }

    private static void fromJson(JSONObject json, Map<Integer, String> map) throws JSONException {
        map.clear();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(Integer.valueOf(key), json.getString(key));
        }
    }
}
