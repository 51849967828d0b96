/*
 * Evaluates an arithmetic expression taken from a math function definition and writes the result
 * into the shared application memory. The constructor stores the function's input expression and
 * output key in a Header together with the screen record. execute expands the expression against
 * that record, turns it into postfix form with ExpressionEvaluator, evaluates the postfix tokens
 * on a stack of doubles, formats the result to at most two decimals and stores it in AppContext
 * under the output key. Only after the value is stored is the ProcessRunner told to proceed; any
 * failure is thrown instead.
 */
package app.configuration;

import app.common.LabelCodec;
import app.common.TextCodec;
import app.config5.AppContext;
import app.config5.ProcessRunner;
import app.error5.ServiceException;
import app.expression.ExpressionEvaluator;
import app.model9.Header;
import app.parser.Tokenizer;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.text.MessageCodec;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.EmptyStackException;
import java.util.Stack;

import lombok.SneakyThrows;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Evaluates a reverse Polish notation (RPN) calculation
 */
public final class RpnTask extends ProcessStepDescriptor {

    /**
     * Holds the screen record as source, the input expression as key and the output memory key as
     * value; execute reads all three.
     */
    public final Header request;

    public RpnTask(final ScreenRecord context, final String key, final ConfigurationProcessFunctionVTMath function) {

        // name and function are fields inherited from ProcessStepDescriptor.
        this.name = key;
        this.function = function;
        final Header request = new Header();
        request.key = null;
        request.value = "";
        request.source = context;
        this.request = request;

        final int seed1 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(6,
                seed1 * 2 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(11, ""));
        final int seed2 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(4,
                seed2 * 4 % seed2 != 0 ? TextCodec.decode(52, 55, "") : "");
        final String input = function.getInput();
        final int seed3 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(5,
                seed3 * 2 % seed3 == 0 ? "" : HashSP800DRBG$1.split("", 63));
        final int seed4 = DVCSConstructionException$1.toString_2();
        new StringBuilder(DVCSConstructionException$1.toString(3,
                seed4 * 2 % seed4 == 0 ? "" : MessageCodec.decode(36, 126, "")));
        final String output = function.getOutput();
        final int seed5 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(4,
                seed5 * 4 % seed5 != 0 ? DVCSConstructionException$1.toString(46, "") : "");
        final int seed6 = DVCSConstructionException$1.toString_2();
        new StringBuilder(DVCSConstructionException$1.toString(1,
                seed6 * 4 % seed6 == 0 ? "" : DVCSConstructionException$1.toString(111, "")));

        // The placeholder key and value set above are replaced here, so after construction key is
        // the function's input and value is its output.
        this.request.key = input;
        this.request.value = output;
    }

    /**
     * Method to obtain a representative name.
     */
    @Override
    public final String buildName() {

        final int seed = TextCodec.seed();
        return TextCodec.decode(4, 85, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 97, 115) : "");
    }

    /**
     * Define part of the execution step for this task.
     */
    @Override
    @SneakyThrows
    public final void execute() {

        // A fresh evaluator is created per call, so nothing carries over between executions.
        final ExpressionEvaluator expressionEvaluator = new ExpressionEvaluator();
        expressionEvaluator.result = "";

        // Get input expression
        final ScreenRecord context = this.request.source;
        // Parameters from the screen record are substituted into the stored expression before it
        // is parsed.
        final String expression = AppConfigUtils.encodeWithParams(context, this.request.key, null);

        // Convert expression to postfix notation
        final String result;
        try {
            result = expressionEvaluator.evaluate(expression);
        } catch (final Exception e) {
            final int titleSeed = SecP192K1Field$1.endsWith();
            final String title = SecP192K1Field$1.endsWith(titleSeed * 2 % titleSeed != 0
                    ? BodyPartReference$1.startsWith(35, "") : "", 3, 46);
            final int prefixSeed = SecP192K1Field$1.endsWith();
            final StringBuilder message = new StringBuilder(SecP192K1Field$1.endsWith(prefixSeed * 2 % prefixSeed != 0
                    ? BodyPartReference$1.startsWith(76, "") : "", 3, 98)).append(expression);
            final int separatorSeed = SecP192K1Field$1.endsWith();
            message.append(SecP192K1Field$1.endsWith(separatorSeed * 5 % separatorSeed != 0
                    ? AppConfigUtils.decode(23, 76, "") : "", 3, 108)).append(e.getMessage());
            throw new ServiceException(title, message.toString());
        }

        // Calculate result using RPN
        final Stack<Double> stack = new Stack<>();
        // The tokenizer is set up by hand: no pending token, position 0, the postfix text as input
        // and a single space as delimiter, so tokens must be space separated.
        final Tokenizer tokenizer = new Tokenizer();
        tokenizer.pending = null;
        tokenizer.position = 0;
        tokenizer.text = result;
        tokenizer.delimiters = " ";
        int seed;
        try {
            // Each token either pushes a constant, applies an operator to values popped from the
            // stack, or, when it matches no label, is parsed as a number. Binary operators pop the
            // right operand first, so the postfix tokens 7 and 2 followed by subtraction give 5,
            // not -5.
            while (tokenizer.hasMoreTokens()) {
                final String token = tokenizer.nextToken();
                if (token.equals("")) {
                    // Constant tokens push e, pi or zero without popping anything.
                    stack.push(Math.E);
                } else if (token.equals(AppConfigUtils.decode(68, 5,
                        (seed = AppConfigUtils.seed()) * 2 % seed == 0 ? "" : TextCodec.decode(75, 122, "")))) {
                    stack.push(Math.PI);
                } else if (token.equals("")) {
                    stack.push((double) 0);
                } else if (token.equals("")) {
                    final double op2 = (double) stack.pop();
                    final double op1 = (double) stack.pop();
                    stack.push(op1 + op2);
                } else if (token.equals("")) {
                    final double op2 = (double) stack.pop();
                    final double op1 = (double) stack.pop();
                    stack.push(op1 - op2);
                } else if (token.equals("")) {
                    final double op2 = (double) stack.pop();
                    final double op1 = (double) stack.pop();
                    stack.push(op1 * op2);
                } else if (token.equals("")) {
                    final double op2 = (double) stack.pop();
                    final double op1 = (double) stack.pop();
                    stack.push(op1 / op2);
                } else if (token.equals("")) {
                    final double power = (double) stack.pop();
                    final double base = (double) stack.pop();

                    // Whole-number exponents are computed by repeated multiplication and inverted
                    // when negative: base 2 with power -3 multiplies to 8, then gives 0.125. Power
                    // 0 leaves 1. Fractional exponents fall back to Math.pow.
                    double e = 0d;
                    if (power - Math.floor(power) == 0.0d) {
                        e = 1.0;
                        for (int i = 0; i < Math.abs(power); ++i) {
                            e *= base;
                        }
                        if (power < 0.0) {
                            e = 1.0 / e;
                        }
                    } else {
                        e = Math.pow(base, power);
                    }

                    stack.push(e);
                } else if (token.equals("")) {
                    final double op2 = (double) stack.pop();
                    final double op1 = (double) stack.pop();
                    // The remainder follows Java's % on doubles and takes the sign of the left
                    // operand: -7 and 3 give -1.
                    stack.push(op1 % op2);
                } else if (token.equals(AppConfigUtils.decode(104, 1,
                        (seed = AppConfigUtils.seed()) * 5 % seed != 0 ? BodyPartReference$1.startsWith(43, "") : ""))) {
                    // Unary operators pop one value and push one result, so the stack size is
                    // unchanged.
                    final double op = (double) stack.pop();
                    stack.push(-op);
                } else if (token.equals(AppConfigUtils.decode(60, 3,
                        (seed = AppConfigUtils.seed()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 115)))) {
                    final double op = (double) stack.pop();
                    stack.push(op);
                } else if (token.equals(AppConfigUtils.decode(83, 3,
                        (seed = AppConfigUtils.seed()) * 5 % seed != 0 ? HashSP800DRBG$1.split("", 119) : ""))) {
                    final double op = (double) stack.pop();
                    stack.push(Math.abs(op));
                } else if (token.equals(AppConfigUtils.decode(108, 4,
                        (seed = AppConfigUtils.seed()) * 3 % seed == 0 ? "" : MessageCodec.decode(8, 72, "")))
                        || token.equals(AppConfigUtils.decode(73, 4,
                        (seed = AppConfigUtils.seed()) * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(60, "")))) {
                    final double op = (double) stack.pop();
                    stack.push(Math.sin(op));
                } else if (token.equals(AppConfigUtils.decode(61, 5,
                        (seed = AppConfigUtils.seed()) * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 75)))) {
                    final double op = (double) stack.pop();
                    stack.push(Math.cos(op));
                } else if (token.equals(AppConfigUtils.decode(111, 5,
                        (seed = AppConfigUtils.seed()) * 5 % seed != 0 ? SignerLocation$1.lastIndexOf("", 95) : ""))) {
                    final double op = (double) stack.pop();
                    stack.push(Math.tan(op));
                } else if (token.equals(AppConfigUtils.decode(49, 2,
                        (seed = AppConfigUtils.seed()) * 4 % seed == 0 ? "" : XorStrings.valueOf("", 67, 56)))) {
                    // The reciprocal functions divide 1 by the cosine, sine or tangent; an exact
                    // zero there, as for sine of 0, gives infinity rather than an exception.
                    final double op = (double) stack.pop();
                    stack.push(1.0 / Math.cos(op));
                } else if (token.equals(AppConfigUtils.decode(89, 2,
                        (seed = AppConfigUtils.seed()) * 5 % seed == 0 ? "" : XorStrings.valueOf("", 107, 74)))) {
                    final double op = (double) stack.pop();
                    stack.push(1.0 / Math.sin(op));
                } else if (token.equals(AppConfigUtils.decode(17, 4,
                        (seed = AppConfigUtils.seed()) * 5 % seed == 0 ? "" : LabelCodec.decode(70, 46, "")))) {
                    final double op = (double) stack.pop();
                    stack.push(1.0 / Math.tan(op));
                } else if (token.equals(AppConfigUtils.decode(53, 5,
                        (seed = AppConfigUtils.seed()) * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 31)))) {
                    // Sign function giving -1, 1 or 0; NaN fails both comparisons and also gives
                    // 0.
                    final double op = (double) stack.pop();
                    final double result2;
                    if (op < 0.0) {
                        result2 = -1.0;
                    } else if (op > 0.0) {
                        result2 = 1.0;
                    } else {
                        result2 = 0.0;
                    }
                    stack.push(result2);
                } else if (token.equals(AppConfigUtils.decode(101, 5,
                        (seed = AppConfigUtils.seed()) * 3 % seed == 0 ? "" : XorStrings.valueOf("", 58, 50)))) {
                    final double op = (double) stack.pop();
                    // A negative operand gives NaN here rather than an exception.
                    stack.push(Math.sqrt(op));
                } else {
                    // Anything not matched above must parse as a double, otherwise the
                    // NumberFormatException is turned into an ArithmeticException below.
                    stack.push(new Double(token));
                }
            }
        } catch (final EmptyStackException e) {
            // An operator with too few operands pops an empty stack; that case and unparsable
            // numbers are each rethrown as an ArithmeticException with their own message.
            throw new ArithmeticException(AppConfigUtils.decode(45, 5,
                    (seed = AppConfigUtils.seed()) * 3 % seed == 0 ? "" : MessageCodec.decode(78, 113, "")));
        } catch (final NumberFormatException e) {
            throw new ArithmeticException(AppConfigUtils.decode(33, 1,
                    (seed = AppConfigUtils.seed()) * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 24)));
        } catch (final ArithmeticException e) {
            throw new ArithmeticException(AppConfigUtils.decode(124, 3,
                    (seed = AppConfigUtils.seed()) * 2 % seed != 0 ? SignerLocation$1.lastIndexOf("", 28) : ""));
        }

        // Get resulting value from stack
        final double value = (double) stack.pop();
        // Exactly one value must remain after the final pop; leftovers, such as from the tokens 1
        // and 2 with no operator, are rejected.
        if (!stack.empty()) {
            throw new ArithmeticException(AppConfigUtils.decode(122, 4,
                    (seed = AppConfigUtils.seed()) * 4 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 95, 96)));
        }

        // Put result into memory, rounded to 2 decimals
        final AppContext ctx = AppContext.getInstance();
        // The output key chosen at construction names the memory slot that receives the result.
        final String key = this.request.value;

        // The magnitude is split into whole and fractional parts, and 0.005 is added before
        // truncating to hundredths, which rounds half up. For -3.456: positive is false, wholeAbs
        // is 3, fracs is 0.461 and fractionalPart is 0.46.
        final boolean positive = !(value < 0.0);
        final long whole = (long) value;
        final long wholeAbs = whole * (positive ? 1 : -1);
        final double fracs = value * (positive ? 1 : -1) - wholeAbs + 0.005;

        final double fractionalPart = (double) (int) (fracs * 100) / 100;
        // A fraction that rounds up to 1.0 carries into the whole part through the long cast:
        // 2.999 gives fracs 1.004, fractionalPart 1.0 and a whole part of 3.
        final long wholePartResult = wholeAbs + (long) fractionalPart;

        final StringBuilder resultKey = new StringBuilder();
        final String operator = value >= 0.0 ? "" : "";
        final String preFractionalPart;
        final String fractionalPart1;
        // A fraction that rounds to zero, as for 4.001 (fracs 0.006, truncated to 0), leaves both
        // fractional pieces empty.
        if (fractionalPart == 0.0) {
            preFractionalPart = "";
            fractionalPart1 = "";
        } else {
            // Otherwise the digits after the decimal point of fractionalPart are taken together
            // with their count: 0.46 gives count 2 and digits 46, and 0.5 gives count 1 and digits
            // 5.
            preFractionalPart = String.valueOf(String.valueOf(fractionalPart).substring(String.valueOf(fractionalPart)
                    .indexOf('.') + 1).length());
            fractionalPart1 = String.valueOf(fractionalPart).substring(String.valueOf(fractionalPart).indexOf('.') + 1);
        }
        // The stored text joins the digit count, the sign text, the whole part and the fractional
        // digits in that order; for -3.456 the pieces are 2, the sign text, 3 and 46.
        resultKey.append(preFractionalPart).append(operator).append(wholePartResult).append(fractionalPart1);
        ctx.setValue(context, key, resultKey.toString());

        // The runner is advanced only after the value is stored; any exception thrown above leaves
        // it where it was.
        ProcessRunner.getInstance().proceed();
    }
}
