/*
 * Turns an infix expression string into space-separated postfix text using two stacks: s holds
 * operands and partly built postfix strings, and ops holds pending operators, bracket entries and
 * function names. evaluate lowercases the input, drops spaces, then scans it token by token,
 * matching each position against tables of known tokens of lengths one to six. Binary operators go
 * through pushOperator, which reduces pending operators of equal or higher precedence via applyTop
 * before pushing. Malformed input raises ExpressionException, and the final postfix string is
 * stored in result and returned.
 */
package app.expression;

import app.codec6.DecryptingIdSource;
import app.encoding.StringUtils;
import app.measurement.AppInfoProvider;
import measurement.ConstantTable;
import measurement.StringDecoder;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.EmptyStackException;
import java.util.Stack;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ExpressionEvaluator {

    /**
     * Instance field shared by every evaluate call on the same object; several error paths reset
     * it to "" before throwing.
     */
    public String result;

    /**
     * Higher value binds tighter; for example with '*' (1) pending and '+' (0) arriving, the '*'
     * is applied first, while any unlisted character gets -1.
     */
    public static int precedence(char op) {
        if (op == '+' || op == '-')
            return 0;
        if (op == '*' || op == '/' || op == '%')
            return 1;
        if (op == '^')
            return 2;
        return -1;
    }

    // Pops one operator and applies it to the operand stack (postfix form)
    public static void applyTop(Stack<String> s, Stack<String> ops) {
        // Throws EmptyStackException when ops is empty, which evaluate turns into an
        // ExpressionException.
        String top = ops.pop();
        int key = ConstantTable.randomId();
        // Membership in the string from ConstantTable.xorChars decides whether the token takes two
        // operands or one; indexOf is a substring test, so a token matches if it occurs anywhere
        // in that string.
        if (ConstantTable.xorChars(1, 60, key * 3 % key != 0 ? DecryptingIdSource.decryptString(10, 108, "") : "").indexOf(top) != -1) {
            // binary operator
            String right = s.pop();
            // The right operand is popped first because it was pushed last, so operands "3" and
            // "4" with "-" become "3 4 -", keeping the original order.
            String left = s.pop();
            s.push(new String(left + " " + right + " " + top));
        } else {
            // unary operator / function
            String operand = s.pop();
            // A one-operand entry is written after its operand, so the operand's postfix text
            // stays in front of it.
            s.push(new String(StringUtils.concat(operand, " ", top)));
        }
    }

    // Applies pending operators of higher or equal precedence, then pushes the new one
    public static void pushOperator(Stack<String> s, Stack<String> ops, String op) {
        // Stops at entries found in the lookup string, at multi-character entries such as function
        // names, or at lower precedence; equal precedence is reduced, so "a/b*c" applies "/"
        // before "*" is pushed, making these operators left-associative.
        while (!ops.empty()) {
            int key = DecryptingIdSource.randomInt();
            if (DecryptingIdSource.decryptString(39, 6, key * 4 % key != 0 ? DecryptingIdSource.decryptString(22, 48, "") : "").indexOf(ops.peek()) != -1
                    || ops.peek().length() != 1
                    || precedence(ops.peek().charAt(0)) < precedence(op.charAt(0))) {
                break;
            }
            applyTop(s, ops);
        }
        // Pushed only after reductions, so ops keeps increasing precedence from bottom to top
        // between barriers.
        ops.push(op);
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ExpressionEvaluator; evaluate
     * supplies it implicitly. As an ArithmeticException subclass it is unchecked.
     */
    public final class ExpressionException extends ArithmeticException {
        public ExpressionException(String msg) {
            super(msg);
        }
    }

    // Converts an infix expression into postfix notation
    public final String evaluate(String expr) {
        Stack<String> s = new Stack<>();
        Stack<String> ops = new Stack<>();

        // Lowercasing lets the token tables, which are matched exactly, accept input in any case.
        expr = expr.toLowerCase();
        String clean = "";
        // Only the space character is dropped; tabs or other whitespace stay and then fail token
        // matching.
        for (int i = 0; i < expr.length(); i++) {
            if (expr.charAt(i) == ' ')
                continue;
            clean = AppInfoProvider.newBuilder(clean).append(expr.charAt(i)).toString();
        }

        // kind of the previous token
        final int NONE = 0;       // start
        final int OPERAND = 1;    // number, variable or constant
        final int OPERATOR = 2;   // operator
        final int OPEN = 3;       // '(' or function with '('
        final int CLOSE = 4;      // ')'

        // known tokens, grouped by length (index = length - 1)
        int key = HashSP800DRBG$1.split();
        // Each table is a string searched with indexOf, so funcs[j - 1] answers whether a
        // substring of length j is a known token.
        String tokensOfLength1 = HashSP800DRBG$1.split(key * 2 % key != 0 ? BodyPartReference$1.startsWith(81, "") : "", 5);
        key = HashSP800DRBG$1.split();
        String tokensOfLength2 = HashSP800DRBG$1.split(key * 5 % key != 0 ? DVCSConstructionException$1.toString(89, "") : "", 6);
        key = HashSP800DRBG$1.split();
        String tokensOfLength3 = HashSP800DRBG$1.split(key * 2 % key != 0 ? HashSP800DRBG$1.split("", 39) : "", 1);
        key = HashSP800DRBG$1.split();
        String tokensOfLength4 = HashSP800DRBG$1.split(key * 5 % key == 0 ? "" : StringDecoder.decode(19, 43, ""), 4);
        key = HashSP800DRBG$1.split();
        String tokensOfLength5 = HashSP800DRBG$1.split(key * 5 % key == 0 ? "" : DVCSConstructionException$1.toString(111, ""), 2);
        key = HashSP800DRBG$1.split();
        String tokensOfLength6 = HashSP800DRBG$1.split(key * 5 % key != 0 ? HashSP800DRBG$1.split("", 118) : "", 4);

        String[] funcs = new String[] {
            tokensOfLength1,
            tokensOfLength2,
            tokensOfLength3,
            tokensOfLength4,
            tokensOfLength5,
            tokensOfLength6
        };

        // prev decides validity and implicit operators: a binary operator must follow an operand
        // or ')', while an operand or '(' after an operand or ')' first inserts an operator.
        int prev = NONE;

        try {
            int i = 0;
            while (i < clean.length()) {
                // find the shortest known token at the current position
                int curr = 0;
                // Tries lengths 1 to 6 in order and keeps the first hit, so a longer token is
                // recognised only when none of its shorter prefixes is listed.
                for (byte j = 1; curr == 0 && j <= 6; j++) {
                    if (i + j <= clean.length() &&
                            (funcs[j - 1].indexOf(clean.substring(i, i + j)) != -1)) {
                        curr = j;
                    }
                }

                // No known token starts here, so the input cannot be tokenised.
                if (curr == 0) {
                    result = "";
                    int k = HashSP800DRBG$1.split();
                    throw new ExpressionException(HashSP800DRBG$1.split(k * 5 % k != 0 ? BodyPartReference$1.startsWith(44, "") : "", 2));
                }

                if (curr == 1) {
                    String token = clean.substring(i, i + curr);
                    if (token.compareTo("") >= 0 && token.compareTo("") <= 0) {
                        // number: implicit multiplication after an operand or ')'
                        if (prev == OPERAND || prev == CLOSE)
                            pushOperator(s, ops, "");
                        String number = "";
                        // Collects the current character, then keeps extending while the next
                        // character qualifies or is '.' or ','; i is left on the number's last
                        // character, and the i += curr step below moves past it. For "12.5+" the
                        // number is "12.5" with i on '5'.
                        while (true) {
                            number = number + clean.charAt(i);
                            int next = i + 1;
                            if (next >= clean.length())
                                break;
                            // curr is 1 here, so this takes exactly the next character.
                            String following = clean.substring(next, next + curr);
                            if (!(following.compareTo("") >= 0 && following.compareTo("") <= 0)
                                    && clean.charAt(next) != '.' && clean.charAt(next) != ',')
                                break;
                            i = next;
                        }
                        try {
                            // Used only as a check; "1.2.3" and "1,5" both fail Double.valueOf and
                            // raise an ExpressionException.
                            Double.valueOf(number);
                        } catch (NumberFormatException e) {
                            result = "";
                            int k = HashSP800DRBG$1.split();
                            throw new ExpressionException(HashSP800DRBG$1.split(k * 2 % k != 0 ? DVCSConstructionException$1.toString(33, "") : "", 5));
                        }
                        // The text is pushed, not the parsed value, so the output keeps the digits
                        // as typed.
                        s.push(new String(number));
                        prev = OPERAND;
                    } else if (clean.charAt(i) == 'x' || clean.charAt(i) == 'e') {
                        // variable or constant
                        if (prev == OPERAND || prev == CLOSE)
                            pushOperator(s, ops, "");
                        s.push(clean.substring(i, i + curr));
                        prev = OPERAND;
                    } else if (clean.charAt(i) == '+' || clean.charAt(i) == '*' ||
                            clean.charAt(i) == '/' || clean.charAt(i) == '%') {
                        // Rejects a leading operator, two operators in a row, or an operator right
                        // after '('.
                        if (prev == NONE || prev == OPERATOR || prev == OPEN) {
                            int k = HashSP800DRBG$1.split();
                            throw new ExpressionException(HashSP800DRBG$1.split(k * 2 % k != 0 ? DVCSConstructionException$1.toString(82, "") : "", 2));
                        }
                        pushOperator(s, ops, clean.substring(i, i + curr));
                        prev = OPERATOR;
                    } else if (clean.charAt(i) == '^') {
                        if (prev == NONE || prev == OPERATOR || prev == OPEN) {
                            int k = HashSP800DRBG$1.split();
                            throw new ExpressionException(HashSP800DRBG$1.split(k * 3 % k != 0 ? BodyPartReference$1.startsWith(18, "") : "", 4));
                        }
                        // right-associative: pushed without reducing
                        ops.push(new String(""));
                        prev = OPERATOR;
                    } else if (clean.charAt(i) == '-') {
                        if (prev == NONE || prev == OPERATOR || prev == OPEN) {
                            // unary minus
                            int k = HashSP800DRBG$1.split();
                            // A leading minus has no left operand, so an extra operand string is
                            // pushed first, letting the minus be applied later as a two-operand
                            // entry.
                            s.push(new String(HashSP800DRBG$1.split(k * 5 % k == 0 ? "" : ConstantTable.xorChars(79, 5, ""), 2)));
                            pushOperator(s, ops, "");
                        } else {
                            pushOperator(s, ops, "");
                        }
                        prev = OPERATOR;
                    } else if (clean.charAt(i) == '(') {
                        if (prev == OPERAND || prev == CLOSE)
                            pushOperator(s, ops, "");
                        // This entry acts as a barrier that pushOperator and the ')' loop stop at.
                        ops.push(new String(""));
                        prev = OPEN;
                    } else if (clean.charAt(i) == ')') {
                        // Rejects "()" and ')' directly after an operator.
                        if (prev != OPERAND && prev != CLOSE) {
                            int k = HashSP800DRBG$1.split();
                            throw new ExpressionException(HashSP800DRBG$1.split(k * 4 % k != 0 ? BodyPartReference$1.startsWith(13, "") : "", 5));
                        }
                        // apply everything until the opening bracket
                        while (!ops.empty()) {
                            int k = HashSP800DRBG$1.split();
                            if (HashSP800DRBG$1.split(k * 3 % k != 0 ? DecryptingIdSource.decryptString(55, 114, "") : "", 2).indexOf(ops.peek()) != -1)
                                break;
                            applyTop(s, ops);
                        }
                        // The entry left on top is either the plain bracket, which is dropped, or
                        // a function name pushed with its '(', which is appended after its
                        // argument. With no entry left, peek throws and the unmatched ')' ends up
                        // as an ExpressionException.
                        if (!ops.peek().equals(""))
                            s.push(new String(s.pop() + " " + ops.pop()));
                        else
                            ops.pop();
                        prev = CLOSE;
                    }
                } else if (curr >= 2) {
                    String token = clean.substring(i, i + curr);
                    int k = HashSP800DRBG$1.split();
                    // Two specific multi-character tokens are treated as operands rather than
                    // functions.
                    if (token.equals(HashSP800DRBG$1.split(k * 5 % k != 0 ? XorStrings.valueOf("", 56, 16) : "", 3))) {
                        if (prev == OPERAND || prev == CLOSE)
                            pushOperator(s, ops, "");
                        s.push(token);
                        prev = OPERAND;
                    } else {
                        int k2 = HashSP800DRBG$1.split();
                        if (token.equals(HashSP800DRBG$1.split(k2 * 2 % k2 == 0 ? "" : AppConfigUtils.xorShiftText(10, 70, ""), 3))) {
                            if (prev == OPERAND || prev == CLOSE)
                                pushOperator(s, ops, "");
                            int k3 = HashSP800DRBG$1.split();
                            // For this token a different string is pushed in its place.
                            s.push(HashSP800DRBG$1.split(k3 * 2 % k3 == 0 ? "" : SecP192K1Field$1.endsWith("", 24, 3), 5));
                            prev = OPERAND;
                        } else {
                            // function followed by its opening bracket
                            if (prev == OPERAND || prev == CLOSE)
                                pushOperator(s, ops, "");
                            // Function tokens include their trailing '(', which is stripped, so
                            // "f(" is stored as "f" and also serves as the opening bracket.
                            ops.push(token.substring(0, token.length() - 1));
                            prev = OPEN;
                        }
                    }
                }

                // For numbers i already points at the last character, so adding 1 moves to the
                // next token.
                i += curr;
            }

            // apply remaining operators; an open bracket left means unbalanced input
            while (!ops.empty()) {
                int k = HashSP800DRBG$1.split();
                // A bracket or function entry still pending means a '(' was never closed.
                if (HashSP800DRBG$1.split(k * 3 % k != 0 ? StringDecoder.decode(59, 75, "") : "", 4).indexOf(ops.peek()) != -1) {
                    int k2 = HashSP800DRBG$1.split();
                    throw new ExpressionException(HashSP800DRBG$1.split(k2 * 4 % k2 == 0 ? "" : SignerLocation$1.lastIndexOf("", 66), 4));
                }
                applyTop(s, ops);
            }
            // After full reduction the remaining string is the complete postfix form.
            result = (String) s.pop();
        } catch (EmptyStackException e) {
            result = "";
            int k = HashSP800DRBG$1.split();
            throw new ExpressionException(HashSP800DRBG$1.split(k * 5 % k == 0 ? "" : XorStrings.valueOf("", 123, 82), 3));
        }

        // More than one string left means some operands were never joined by an operator.
        if (s.empty() == false) {
            result = "";
            int k = HashSP800DRBG$1.split();
            throw new ExpressionException(HashSP800DRBG$1.split(k * 5 % k != 0 ? SecP192K1Field$1.endsWith("", 1, 122) : "", 5));
        }
        return result;
    }
}
