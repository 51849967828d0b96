/*
 * Evaluates a text expression to a yes-or-no answer with a recursive descent parser over a char
 * array. apply builds a fresh parser, reads the first token and hands control to parseOr, which
 * descends through parseAnd, parseEquality, parseRelational and parseAdditive down to
 * parsePrimary, each level folding its operands into an EvalNode through combine. All levels share
 * the mutable index, token and tokenType fields, and each expects token to already hold the next
 * unread token, so every consumed token is followed by a nextToken call. Errors during parsing or
 * result checking are logged and give false.
 */
package app.expr;

import app.expression.EvalNode;

import app.security.AppConfigUtils;

import app.expression.lookup.LogLevel3;

import app.expression.values.BooleanValue;
import app.expression.values.DoubleValue;
import app.expression.values.StringValue;

import app.measurement.ConfigurationProcessor;
import measurement.StringDecoder;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.Arrays;

import lombok.SneakyThrows;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

import app.expression.EvaluationException;

import format.ParamFormatter;

import logging.LogHub;

import app.webview.TextFormatter;

public final class ExpressionParser {
    // Recursive descent parser for expressions
    public int index;
    /**
     * Length of objects; isAtEnd compares index against this field rather than the array, so both
     * must be set together, as apply does.
     */
    public int forwardLength;
    /**
     * Characters of the expression being tokenized; index points at the next unread one.
     */
    public char[] objects;
    /**
     * Static, so shared by every parser; removeGroupSep strips it and currencySymbol from number
     * tokens before Double.parseDouble.
     */
    public static String groupSeparator = "";
    public static String currencySymbol = "";

    /**
     * Returns the truth of the parsed result: a number is true unless it equals zero, a boolean is
     * itself, a string is true when non-null with at least one character, and any other type id is
     * false. For example a result of 0.0 gives false and 2.5 gives true.
     */
    public static boolean apply(String eval) {
        ExpressionParser parser;
        EvalNode expr = null;
        // The outer handler also covers a failing log call in the inner one
        try {
            // The inner catch logs a parse failure and lets execution continue; since the
            // exception interrupts the assignment, expr stays null and apply falls through to
            // return false.
            try {
                parser = new ExpressionParser();
                parser.index = 0;
                parser.objects = eval.toCharArray();
                parser.forwardLength = parser.objects.length;
                // Primes token with the first token, because every parse level starts by
                // inspecting the current token.
                parser.nextToken();
                if (parser.token != null) {
                    expr = parser.parseOr();
                }
            } catch (Exception e) {
                LogHub.instance.d(e, LogLevel3.DEFAULT);
            }
            if (expr != null) {
                // The casts assume type 1 carries a Double, 2 a Boolean and 3 a String; a mismatch
                // throws ClassCastException, which the outer catch turns into false.
                switch (expr.typeId()) {
                    case 1:
                        // Unboxing compares numerically, so both 0.0 and -0.0 give false, while
                        // NaN is not equal to zero and counts as true.
                        if (((Double) expr.value()) == 0) {
                            return false;
                        }
                        break;
                    case 2:
                        // A null Boolean would throw on unboxing and end in the outer catch,
                        // giving false.
                        return ((Boolean) expr.value());
                    case 3:
                        String value = (String) expr.value();
                        if (value == null || value.length() <= 0) {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                // Reached only for non-zero numbers and non-empty strings.
                return true;
            }
        } catch (Exception e) {
            LogHub.instance.d(e, LogLevel3.DEFAULT);
        }
        return false;
    }

    /**
     * Lowest precedence level: parses a left operand with parseAnd, then keeps folding further
     * parseAnd results into it while the current token matches either of the two operator strings
     * built below, so a chain a op b op c groups as (a op b) op c.
     */
    public final EvalNode parseOr() {
        EvalNode e = parseAnd();
        while (true) {
            int seed = SignerLocation$1.lastIndexOf();
            if (!token.equals(SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? "" : XorStrings.valueOf("", 99, 74), 1))) {
                int seed2 = SignerLocation$1.lastIndexOf();
                if (!token.equals(SignerLocation$1.lastIndexOf(seed2 * 3 % seed2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 22), 3))) {
                    return e;
                }
            }
            // The operator text is saved before nextToken overwrites token, then handed to combine
            // together with the right operand.
            String s = token;
            nextToken();
            e = e.combine(parseAnd(), s);
        }
    }


    /**
     * Same left-associative loop as parseOr, one precedence level tighter, accepting any of three
     * operator strings and taking its operands from parseEquality.
     */
    public final EvalNode parseAnd() {
        EvalNode e = parseEquality();
        while (true) {
            int seed = StringDecoder.nextSeed();
            if (!token.equals(StringDecoder.decodeText(75, 1, seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(8, "") : ""))) {
                int seed2 = StringDecoder.nextSeed();
                if (!token.equals(StringDecoder.decodeText(86, 3, seed2 * 3 % seed2 == 0 ? "" : AppConfigUtils.xorShiftText(56, 26, "")))) {
                    int seed3 = StringDecoder.nextSeed();
                    if (!token.equals(StringDecoder.decodeText(103, 3, seed3 * 2 % seed3 != 0 ? DecryptingIdSource.decryptString(92, 123, "") : ""))) {
                        return e;
                    }
                }
            }
            String s = token;
            nextToken();
            e = e.combine(parseEquality(), s);
        }
    }

    /**
     * Unlike the levels around it this one does not loop: at most one operator is consumed, so in
     * a chain of two comparisons the second operator is left for the enclosing levels to inspect.
     */
    public final EvalNode parseEquality() {
        EvalNode e = parseRelational();
        if (!token.equals("")) {
            int seed = DecryptingIdSource.randomInt();
            if (!token.equals(DecryptingIdSource.decryptString(14, 3, seed * 4 % seed != 0 ? AppConfigUtils.xorShiftText(68, 17, "") : ""))
                    && !token.equals("")) {
                int seed2 = DecryptingIdSource.randomInt();
                if (!token.equals(DecryptingIdSource.decryptString(75, 2, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.xorChars(3, 49, "") : ""))) {
                    return e;
                }
            }
        }
        String s = token;
        nextToken();
        return e.combine(parseRelational(), s);
    }

    /**
     * Left-associative loop over parseAdditive operands, folding each into the running result
     * while the token matches either of this level's operator strings.
     */
    public final EvalNode parseRelational() {
        EvalNode e = parseAdditive();
        while (token.equals("") || token.equals("")) {
            String s = token;
            nextToken();
            e = e.combine(parseAdditive(), s);
        }
        return e;
    }

    /**
     * Innermost binary level: operands come straight from parsePrimary and are folded left to
     * right while the token is one of three operator strings.
     */
    public final EvalNode parseAdditive() {
        EvalNode e = parsePrimary();
        while (token.equals("") || token.equals("")
                || token.equals("")) {
            String s = token;
            nextToken();
            e = e.combine(parsePrimary(), s);
        }
        return e;
    }

    @SneakyThrows
    public final EvalNode parsePrimary() {
        EvalNode e;
        // Stays empty unless a leading operator is consumed; that operator is applied only after
        // the operand is built.
        String type = "";

        if (tokenType == 5) {
            if (token.equals("") || token.equals("")
                    || token.equals("")) {
                type = token;
                nextToken();
            }
        }
        // This branch recurses into the top level and then demands a closing token, throwing
        // EvaluationException with the offending token and its type when that token is absent.
        if (token.equals("")) {
            nextToken();
            e = parseOr();
            if (!token.equals("")) {
                int seed;
                int seed2;
                throw new EvaluationException(ConfigurationProcessor.xorChars(5, 49, (seed = ConfigurationProcessor.randomId()) * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(61, "")) + token + ConfigurationProcessor.xorChars(2, 6, (seed2 = ConfigurationProcessor.randomId()) * 3 % seed2 == 0 ? "" : BodyPartReference$1.startsWith(39, "")) + tokenType);
            }
            // Consumes the closing token so the caller sees whatever follows the group.
            nextToken();
        } else {
            // Literal tokens map by tokenType: 1 to a DoubleValue, 2 to a StringValue, 3 to a
            // BooleanValue; any other type, such as the 0 nextToken leaves when it recognizes
            // nothing, raises EvaluationException.
            switch (tokenType) {
                case 1:
                    // Separator and currency symbols are removed first, so with groupSeparator set
                    // to "," the token 1,250 parses as 1250.0.
                    e = new DoubleValue(Double.parseDouble(removeGroupSep(token)));
                    nextToken();
                    break;
                case 2:
                    e = new StringValue(token);
                    nextToken();
                    break;
                case 3:
                    // Boolean.parseBoolean ignores case and gives false for any text other than
                    // true, so a token like fx becomes false rather than an error.
                    e = new BooleanValue(Boolean.parseBoolean(token));
                    nextToken();
                    break;
                default:
                    int seed;
                    int seed2;
                    throw new EvaluationException(XorStrings.valueOf((seed = XorStrings.valueOf()) * 2 % seed == 0 ? "" : DVCSConstructionException$1.toString(83, ""), 34, 2) + token + XorStrings.valueOf((seed2 = XorStrings.valueOf()) * 2 % seed2 != 0 ? StringDecoder.decodeText(69, 120, "") : "", 120, 4) + tokenType);
            }
        }
        // A recorded leading operator of either of these two spellings is applied as a unary
        // combine with a null right operand.
        if (type.equals("") || type.equals("")) {
            e = e.combine(null, type);
        }
        // A trailing operator of this spelling recurses into parsePrimary for its right side, so a
        // chain of it groups from the right, a op (b op c), and binds tighter than the additive
        // level.
        if (token.equals("")) {
            String s = token;
            nextToken();
            return e.combine(parsePrimary(), s);
        }
        return e;
    }

    /**
     * Returns null input unchanged; otherwise removes every occurrence of both static symbols.
     */
    private String removeGroupSep(String group) {
        return (group == null || group.equals("")) ? group : group.replace(groupSeparator, "").replace(currencySymbol, "");
    }


    //// Lexikon
    public String token;
    /**
     * Type 0 means nothing was recognized, as at end of input or on a character no branch of
     * nextToken handles.
     */
    public int tokenType; // 1 = number, 2 = string, 3 = boolean, 5 = operator
    public final boolean isAtEnd() {
        return index >= forwardLength;
    }

    /**
     * Ends number and boolean tokens: true at end of input or on any listed operator, parenthesis
     * or whitespace character, so 12+3 splits into 12, + and 3, while a dot stays inside a number
     * such as 1.5.
     */
    public final boolean isDelimiter() {
        if (isAtEnd()) {
            return true;
        } else {
            final char val = objects[index];
            switch (val) {
                case '>':
                case '<':
                case '=':
                case '+':
                case '-':
                case '/':
                case '(':
                case ')':
                case ' ':
                case '\r':
                case '\t':
                case '\n':
                case '\0':
                case '%':
                case '^':
                case '*':
                case '&':
                case '!':
                case '|':
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Reads the next token into token and tokenType and advances index past it; at end of input
     * both keep their reset values, an empty token and type 0.
     */
    public final void nextToken() {
        token = "";
        tokenType = 0;
        // Skip beginning spaces
        while (!isAtEnd() && objects[index] == ' ') {
            index++;
        }
        // Only ' ' is skipped above; a leading tab or newline reaches the default branch, leaving
        // type 0 without advancing index.
        if (!isAtEnd()) {
            if (!isAtEnd()) {
                switch (objects[index]) {
                    case '>':
                    case '<':
                    case '=':
                    case '+':
                    case '-':
                    case '/':
                    case '(':
                    case ')':
                    case '*':
                    case '%':
                    case '^':
                    case '&':
                    case '!':
                    case '|': {
                        // A second character joins only when the first is one of > < = ! & | and
                        // the next is = & or |, so >= and && become single tokens while => and +=
                        // split into two.
                        tokenType = 5;

                        // Operators take at most two characters, e.g. a comparison followed by '='
                        do {
                            token += objects[index++];
                        } while (!isAtEnd()
                                && token.length() < 2
                                && index != 0
                                && (objects[index - 1] == '>'
                                || objects[index - 1] == '<'
                                || objects[index - 1] == '='
                                || objects[index - 1] == '!'
                                || objects[index - 1] == '&'
                                || objects[index - 1] == '|')
                                && (objects[index] == '='
                                || objects[index] == '&'
                                || objects[index] == '|'));
                        break;
                    }
                    // The string ends at the next quote, with no escape form; an unterminated
                    // quote makes the loop read past the array and throw
                    // ArrayIndexOutOfBoundsException, which the caller's catch in apply logs.
                    case '\'': {
                        // quoted string, without the quotes
                        while (objects[++index] != '\'') {
                            token += objects[index];
                        }
                        tokenType = 2;
                        // Steps past the closing quote so the next call starts after it.
                        index++;
                        break;
                    }
                    // Any word starting with t or f in either case is read up to the next
                    // delimiter and typed as boolean, so tag becomes a boolean token whose value
                    // parses as false.
                    case 'T':
                    case 't':
                    case 'F':
                    case 'f': {
                        // boolean values
                        do {
                            token += objects[index++];
                        } while (!isDelimiter());
                        tokenType = 3;
                        break;
                    }
                    default:
                        // A number must start with a digit; later characters up to a delimiter,
                        // including dots and group separators, stay in the token for parsePrimary
                        // to clean and parse.
                        if (Character.isDigit(objects[index])) {
                            do {
                                token += objects[index++];
                            } while (!isDelimiter());
                            tokenType = 1;
                        }
                }
            }
        }
    }

    // return a string containing the type and value of
    // current token
    @Override
    public final String toString() {
        // Builds a debug description from the input length, the char array, the current token, a
        // label for tokenType, the index and the next unread character, using an end label in
        // place of that character when none remains.
        String instruments = "";
        if (isAtEnd()) {
            int seed = HashSP800DRBG$1.split();
            instruments = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : AppConfigUtils.xorShiftText(115, 25, ""), 6);
        } else {
            instruments = objects[index] + "";
        }
        String what = "";
        int seed;
        // Types 1 to 5 each select a fixed label; any other type passes its raw number to
        // TextFormatter.formatPrefixed.
        switch (tokenType) {
            case 1:
                seed = HashSP800DRBG$1.split();
                what = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? ConfigurationProcessor.xorChars(42, 119, "") : "", 3);
                break;
            case 2:
                seed = HashSP800DRBG$1.split();
                what = HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 32, 120), 5);
                break;
            case 3:
                seed = HashSP800DRBG$1.split();
                what = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? StringDecoder.decodeText(42, 93, "") : "", 3);
                break;
            case 4:
                seed = HashSP800DRBG$1.split();
                what = HashSP800DRBG$1.split(seed * 2 % seed != 0 ? DecryptingIdSource.decryptString(115, 78, "") : "", 4);
                break;
            case 5:
                seed = HashSP800DRBG$1.split();
                what = HashSP800DRBG$1.split(seed * 2 % seed == 0 ? "" : AppConfigUtils.xorShiftText(14, 34, ""), 4);
                break;
            default:
                seed = HashSP800DRBG$1.split();
                what = TextFormatter.formatPrefixed(tokenType, "", new StringBuilder().append(HashSP800DRBG$1.split(seed * 3 % seed != 0 ? XorStrings.valueOf("", 118, 85) : "", 6)));
        }
        StringBuilder builder = new StringBuilder();
        int seed1 = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(seed1 * 5 % seed1 != 0 ? AppConfigUtils.xorShiftText(59, 102, "") : "", 2));
        builder.append(forwardLength);
        int seed2 = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(seed2 * 4 % seed2 != 0 ? StringDecoder.decodeText(23, 31, "") : "", 3));
        builder.append(Arrays.toString(objects));
        int seed3 = HashSP800DRBG$1.split();
        builder.append(HashSP800DRBG$1.split(seed3 * 3 % seed3 != 0 ? DecryptingIdSource.decryptString(3, 110, "") : "", 2));
        builder.append(token);
        int seed4 = HashSP800DRBG$1.split();
        int seed5 = ParamFormatter.formatWidth(5, seed4 * 2 % seed4 != 0 ? ConfigurationProcessor.xorChars(85, 89, "") : "", what,
                builder);
        builder.append(HashSP800DRBG$1.split(seed5 * 5 % seed5 != 0 ? DecryptingIdSource.decryptString(74, 21, "") : "", 2)).append(index);
        int seed6 = HashSP800DRBG$1.split();
        return builder.append(HashSP800DRBG$1.split(seed6 * 5 % seed6 == 0 ? "" : AppConfigUtils.xorShiftText(37, 79, ""), 5))
                .append(instruments)
                .append("")
                .toString();
    }


}
