package password.security;

import app.security.AppConfigUtils;

import measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Enumeration;
import java.util.Hashtable;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class PasswordStrength {

    public final String password; // represents the password string that is assesed
    public final String[] keys;   // rule names used as keys into ruleResults
    public final int[] weights;     // contains the list of scoring adjustments

    public final Hashtable charCounts;    // lowercase characters mapped to their number of repeats
    public final Hashtable ruleResults;   // rule names mapped to their rule objects

    public int length;             // holds the total number of chars in password
    public int upperCount;         // how many of which type of char do we have?
    public int lowerCount;
    public int digitCount;
    public int symbolCount;
    public int middleSymbolCount;  // digits and symbols that are neither the first nor the last char

    public int classCount;         // counts distinct char types (plus length above 7) for final score bonus
    public int lettersOnlyLength;  // count used if only letters are found
    public int digitsOnlyLength;   // count used if only digits are used
    public int repeatTotal;        // total number of repeated characters

    // Subtraction scoring penalties per character count
    public int consecutiveUpper;     // counts of consecutive upper chars
    public int consecutiveLower;
    public int consecutiveDigit;
    public int alphaSequence;
    public int digitSequence;

    public int score;


    public PasswordStrength(String psw, String weights) {
        int guard = SecP192K1Field$1.endsWith();
        String key0 = SecP192K1Field$1.endsWith(
                (guard * 5) % guard == 0 ? "" : ConfigurationProcessor.xorChars(51, 21, ""), 2, 13);
        guard = SecP192K1Field$1.endsWith();
        String key1 = SecP192K1Field$1.endsWith(
                (guard * 3) % guard == 0 ? "" : DecryptingIdSource.decryptString(111, 103, ""), 2, 101);
        guard = SecP192K1Field$1.endsWith();
        String key2 = SecP192K1Field$1.endsWith(
                (guard * 5) % guard != 0 ? HashSP800DRBG$1.split("", 84) : "", 3, 36);
        guard = SecP192K1Field$1.endsWith();
        String key3 = SecP192K1Field$1.endsWith(
                (guard * 4) % guard != 0 ? SecP192K1Field$1.endsWith("", 11, 72) : "", 4, 12);
        guard = SecP192K1Field$1.endsWith();
        String key4 = SecP192K1Field$1.endsWith(
                (guard * 5) % guard != 0 ? XorStrings.valueOf("", 109, 83) : "", 4, 73);
        guard = SecP192K1Field$1.endsWith();
        String key5 = SecP192K1Field$1.endsWith(
                (guard * 2) % guard != 0 ? StringDecoder.decode(62, 27, "") : "", 5, 89);
        guard = SecP192K1Field$1.endsWith();
        String key6 = SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : AppConfigUtils.xorShiftText(90, 20, ""), 5, 3);
        guard = SecP192K1Field$1.endsWith();
        String key7 = SecP192K1Field$1.endsWith(
                (guard * 4) % guard != 0 ? XorStrings.valueOf("", 40, 63) : "", 4, 108);
        guard = SecP192K1Field$1.endsWith();
        String key8 = SecP192K1Field$1.endsWith(
                (guard * 3) % guard == 0 ? "" : HashSP800DRBG$1.split("", 53), 3, 41);
        guard = SecP192K1Field$1.endsWith();
        String key9 = SecP192K1Field$1.endsWith(
                (guard * 4) % guard != 0 ? DecryptingIdSource.decryptString(108, 52, "") : "", 4, 16);
        guard = SecP192K1Field$1.endsWith();
        String key10 = SecP192K1Field$1.endsWith(
                (guard * 2) % guard != 0 ? SecP192K1Field$1.endsWith("", 52, 93) : "", 3, 22);
        guard = SecP192K1Field$1.endsWith();
        String key11 = SecP192K1Field$1.endsWith(
                (guard * 5) % guard != 0 ? BodyPartReference$1.startsWith(93, "") : "", 5, 102);
        guard = SecP192K1Field$1.endsWith();
        String key12 = SecP192K1Field$1.endsWith(
                (guard * 5) % guard == 0 ? "" : BodyPartReference$1.startsWith(45, ""), 4, 18);
        guard = SecP192K1Field$1.endsWith();
        String key13 = SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : BodyPartReference$1.startsWith(9, ""), 5, 36);
        guard = SecP192K1Field$1.endsWith();
        String lastKeySource = (guard * 5) % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 74);
        String key14 = SecP192K1Field$1.endsWith(lastKeySource, 1, 53);
        this.keys = new String[]{
                key0, key1, key2, key3, key4, key5, key6, key7,
                key8, key9, key10, key11, key12, key13, key14
        };

        // the following decoded strings are not kept
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 2) % guard == 0 ? "" : StringDecoder.decode(33, 46, ""), 5, 22);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : HashSP800DRBG$1.split("", 55), 4, 74);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 5) % guard != 0 ? HashSP800DRBG$1.split("", 43) : "", 3, 11);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 68, 112), 2, 110);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 5) % guard != 0 ? StringDecoder.decode(30, 126, "") : "", 2, 74);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 124), 4, 8);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 4) % guard == 0 ? "" : AppConfigUtils.xorShiftText(6, 45, ""), 1, 76);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 3) % guard != 0 ? DVCSConstructionException$1.toString(102, "") : "", 2, 96);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 5) % guard == 0 ? "" : SecP192K1Field$1.endsWith("", 19, 83), 1, 64);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 5) % guard == 0 ? "" : DecryptingIdSource.decryptString(79, 45, ""), 4, 51);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 2) % guard == 0 ? "" : BodyPartReference$1.startsWith(37, ""), 5, 25);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 2) % guard != 0 ? XorStrings.valueOf("", 49, 21) : "", 1, 119);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 2) % guard != 0 ? SecP192K1Field$1.endsWith("", 82, 77) : "", 3, 22);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 2) % guard != 0 ? HashSP800DRBG$1.split("", 74) : "", 5, 71);
        guard = SecP192K1Field$1.endsWith();
        SecP192K1Field$1.endsWith(
                (guard * 3) % guard == 0 ? "" : SignerLocation$1.lastIndexOf("", 80), 5, 83);

        this.charCounts = new Hashtable();
        this.ruleResults = new Hashtable();
        length = 0;
        this.upperCount = 0;
        this.lowerCount = 0;
        this.digitCount = 0;
        this.symbolCount = 0;
        middleSymbolCount = 0;
        classCount = 0;
        lettersOnlyLength = 0;
        digitsOnlyLength = 0;
        repeatTotal = 0;
        consecutiveUpper = 0;
        consecutiveLower = 0;
        consecutiveDigit = 0;
        alphaSequence = 0;
        digitSequence = 0;
        score = 0;
        this.weights = new int[keys.length];
        if (weights != null && weights.length() > 0) {
            int weightIndex = 0;
            try {
                while (weights.length() > 0) {
                    int idx = weights.indexOf("");
                    if (idx == 0) {
                        weightIndex++;
                        idx++;
                        weights = weights.substring(idx);
                        continue;
                    }
                    if (idx == -1) {
                        idx = weights.length();
                    }
                    this.weights[weightIndex] = Integer.parseInt(weights.substring(0, idx));
                    weightIndex++;
                    idx++;
                    weights = weights.substring(idx);
                }
            } catch (Exception ignored) {
                // parsing stops at the first malformed or surplus entry
            }
        }
        password = psw;
        Hashtable counts = charCounts;
        length = psw.length();
        int currentDigitSeq = 0;
        int currentAlphaSeq = 0;
        int nextNumSeq = 0;
        int nextAlphaSeq = 0;
        Character previousChar = null;

        // Execute pw character search
        int startIdx = 0;
        while (startIdx < length) {
            char curChar = psw.charAt(startIdx);
            Character lowerCaseChar = Character.toLowerCase(curChar);
            if (counts.containsKey(lowerCaseChar)) {
                counts.put(lowerCaseChar, (Integer) counts.get(lowerCaseChar) + 1);
            } else {
                counts.put(lowerCaseChar, 0);
            }
            if (Character.isDigit(curChar)) {
                digitCount++;
                if (previousChar != null && Character.isDigit(previousChar.charValue())) {
                    consecutiveDigit++;
                }
            } else if (Character.isUpperCase(curChar)) {
                upperCount++;
                if (previousChar != null && Character.isUpperCase(previousChar.charValue())) {
                    consecutiveUpper++;
                }
            } else if (Character.isLowerCase(curChar)) {
                lowerCount++;
                if (previousChar != null && Character.isLowerCase(previousChar.charValue())) {
                    consecutiveLower++;
                }
            } else if (isSymbol(curChar)) {
                symbolCount++;
            }
            if ((curChar >= '0' && curChar <= '9') || isSymbol(curChar)) {
                if (startIdx > 0 && startIdx < (length - 1)) {
                    middleSymbolCount++;
                }
            }
            if (previousChar != null && !Character.isDigit(curChar)
                    && Character.toLowerCase(previousChar.charValue()) + 1 == Character.toLowerCase(curChar)) {
                nextAlphaSeq++;
            } else {
                if (nextAlphaSeq > 1) {
                    currentAlphaSeq = (nextAlphaSeq - 1) + currentAlphaSeq;
                }
                nextAlphaSeq = 0;
            }
            if (previousChar != null && Character.isDigit(curChar)
                    && Character.toLowerCase(previousChar.charValue()) + 1 == Character.toLowerCase(curChar)) {
                nextNumSeq++;
            } else {
                if (nextNumSeq > 1) {
                    currentDigitSeq = (nextNumSeq - 1) + currentDigitSeq;
                }
                nextNumSeq = 0;
            }
            previousChar = curChar;
            startIdx++;
        }
        if (nextAlphaSeq > 1) {
            currentAlphaSeq = (nextAlphaSeq - 1) + currentAlphaSeq;
        }
        if (nextNumSeq > 1) {
            currentDigitSeq = (nextNumSeq - 1) + currentDigitSeq;
        }
        alphaSequence = currentAlphaSeq;
        digitSequence = currentDigitSeq;
        // Calculate number of distinct character type classes used in the password
        if (digitCount > 0) {
            classCount++;
        }
        if (upperCount > 0) {
            classCount++;
        }
        if (lowerCount > 0) {
            classCount++;
        }
        if (symbolCount > 0) {
            classCount++;
        }
        if (length > 7) {
            classCount++;
        }

        // Calculate number of lettersOnly and/or digitsOnly
        if (symbolCount == 0 && digitCount == 0) {
            lettersOnlyLength = length;
        }
        if (symbolCount == 0 && upperCount == 0 && lowerCount == 0) {
            digitsOnlyLength = length;
        }

        // Calculate number of repeatTotal and repeat character count
        Enumeration e = charCounts.elements();
        while (e.hasMoreElements()) {
            int thisCharRepeat = (Integer) e.nextElement();
            if (thisCharRepeat > 0) {
                repeatTotal += thisCharRepeat;
            }
        }

        int scoreHolder = 0;
        int bonus = 0;

        // Ruleset: positive scoring adjustments

        scoreHolder += password.length() * this.weights[0];
        ruleResults.put(keys[0], new Rule());
        scoreHolder += upperCount > 0 ? (length - upperCount) * this.weights[1] : bonus;
        ruleResults.put(keys[1], new Rule());
        scoreHolder += lowerCount > 0 ? (length - lowerCount) * this.weights[2] : bonus;
        ruleResults.put(keys[2], new Rule());
        scoreHolder += digitCount * this.weights[3];
        ruleResults.put(keys[3], new Rule());
        scoreHolder += symbolCount * this.weights[4];
        ruleResults.put(keys[4], new Rule());
        scoreHolder += middleSymbolCount * this.weights[5];
        ruleResults.put(keys[5], new Rule());
        scoreHolder += classCount * this.weights[6];
        ruleResults.put(keys[6], new Rule());

        // Ruleset: negative scoring adjustments

        scoreHolder += -1 * lettersOnlyLength * this.weights[7];
        ruleResults.put(keys[7], new Rule());
        scoreHolder += -1 * digitsOnlyLength * this.weights[8];
        ruleResults.put(keys[8], new Rule());
        scoreHolder += -1 * repeatTotal * repeatTotal * this.weights[9];
        ruleResults.put(keys[9], new Rule());
        scoreHolder += -1 * consecutiveUpper * this.weights[10];
        ruleResults.put(keys[10], new Rule());
        scoreHolder += -1 * consecutiveLower * this.weights[11];
        ruleResults.put(keys[11], new Rule());
        scoreHolder += -1 * consecutiveDigit * this.weights[12];
        ruleResults.put(keys[12], new Rule());
        scoreHolder += -1 * alphaSequence * this.weights[13];
        ruleResults.put(keys[13], new Rule());
        scoreHolder += -1 * digitSequence * this.weights[14];
        ruleResults.put(keys[14], new Rule());
        score = scoreHolder;
    }


    public static boolean isSymbol(char ch) {
        return !(!(ch > '\u0000') || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z');
    }

    public final class Rule {
    }
}
