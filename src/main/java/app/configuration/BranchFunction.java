/*
 * Builds a branch step from a branch configuration. When the step runs, it picks the first
 * condition that matches an input value and writes that condition's result to an output field, or
 * writes a default value if none matches. The constructor resolves the input, output and default
 * references through AppConfigUtils.encodeWithParams and keeps them in a Snapshot along with the
 * screen. It also turns each configured condition into a NumericField holding a comparison code, a
 * text or numeric mode, a target and a result. execute walks those NumericField entries in order,
 * sets the chosen value through AppContext and then calls ProcessRunner.proceed.
 */
package app.configuration;

import app.model9.Snapshot;
import codec.TextCodec;
import app.command2.NumericField;
import app.security.AppConfigUtils;
import app.error5.AuthException;
import app.error5.ValidationException;
import format.MessageBuilder;
import message.MessageText;
import app.config5.AppContext;
import app.config5.ProcessRunner;
import app.screen2.ScreenRecord;
import strings.StringCipher;
import strings.StringTable;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.List;
import java.util.Objects;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranchCondition;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class BranchFunction extends ProcessStepDescriptor {
    /**
     * Holds everything execute reads: owner is the screen, name the resolved input reference, host
     * the output reference, path the default value and items the ordered NumericField conditions.
     */
    public final Snapshot branchState;

    @Override
    public final String buildName() {
        int seed = HashSP800DRBG$1.split();
        return HashSP800DRBG$1.split(seed * 4 % seed == 0 ? "" : HashSP800DRBG$1.split("", 62), 3);
    }

    public BranchFunction(ScreenRecord screen, String name, ConfigurationProcessFunctionVTBranch function) {
        this.name = name;
        this.function = function;
        // Input, output and default are resolved once here; execute passes the stored input and
        // default through encodeWithParams again at run time, while the output reference is used
        // as resolved here.
        String input = AppConfigUtils.encodeWithParams(screen, function.getInput(), null);
        String output = AppConfigUtils.encodeWithParams(screen, function.getOutput(), null);
        String defaultValue = AppConfigUtils.encodeWithParams(screen, function.getDefaultValue(), null);
        Snapshot snapshot = new Snapshot();
        snapshot.items = null;
        snapshot.owner = screen;
        snapshot.name = input;
        snapshot.host = output;
        snapshot.path = defaultValue;
        // items gets a fresh Vector before conditions are appended below; the order of appending
        // is the order execute tests them in.
        snapshot.items = new Vector<>();
        this.branchState = snapshot;
        int seed = StringCipher.seed();
        StringCipher.decode(6, 5, seed * 5 % seed != 0 ? BodyPartReference$1.startsWith(74, "") : "");
        int seed1;
        new StringBuilder(StringCipher.decode(18, 3,
                (seed1 = StringCipher.seed()) * 3 % seed1 != 0 ? StringCipher.decode(9, 95, "") : ""));
        // The loop below iterates this list directly, so a null list throws NullPointerException
        // and an empty list leaves items empty, which makes execute always write the default.
        List<ConfigurationProcessFunctionVTBranchCondition> conditions = function.getConditions();
        int seed2 = StringCipher.seed();
        StringCipher.decode(3, 3, seed2 * 2 % seed2 == 0 ? "" : StringCipher.decode(86, 42, ""));
        int seed3;
        new StringBuilder(StringCipher.decode(37, 3,
                (seed3 = StringCipher.seed()) * 3 % seed3 == 0 ? "" : AppConfigUtils.decode(10, 114, "")));
        Objects.toString(conditions);
        for (ConfigurationProcessFunctionVTBranchCondition condition : conditions) {
            condition.getOperation();
            // The operation is matched case-insensitively. An empty operation means code 10, and
            // the other branches test it against decoded strings, yielding 70, 30, 20, 40, 50 and
            // then 60.
            String operation = AppConfigUtils.encodeWithParams(screen, condition.getOperation(), null);
            boolean equalsFirst = operation.equalsIgnoreCase("");
            // 83 compares the values as text, 78 as numbers
            int type = 83;
            // comparison codes: 10 ==, 20 >, 30 <, 40 <=, 50 >=, 60 contains, 70 !=
            int comparison;
            if (equalsFirst) {
                comparison = 10;
            } else {
                int seed4 = StringCipher.seed();
                if (operation.equalsIgnoreCase(StringCipher.decode(34, 4,
                        seed4 * 2 % seed4 != 0 ? AppConfigUtils.decode(96, 30, "") : ""))) {
                    comparison = 70;
                } else {
                    int seed5 = StringCipher.seed();
                    if (operation.equalsIgnoreCase(StringCipher.decode(109, 2,
                            seed5 * 5 % seed5 == 0 ? "" : DVCSConstructionException$1.toString(125, "")))) {
                        comparison = 30;
                    } else {
                        int seed6 = StringCipher.seed();
                        boolean equalsGreater = operation.equalsIgnoreCase(StringCipher.decode(76, 2,
                                seed6 * 5 % seed6 == 0 ? "" : SignerLocation$1.lastIndexOf("", 9)));
                        // comparison is set to 20 first and only replaced when equalsGreater is
                        // false, so the later checks still decide the code in that case.
                        comparison = 20;
                        if (!equalsGreater) {
                            int seed7 = StringCipher.seed();
                            if (operation.equalsIgnoreCase(StringCipher.decode(60, 3,
                                    seed7 * 5 % seed7 == 0 ? "" : AppConfigUtils.decode(77, 83, "")))) {
                                comparison = 40;
                            } else {
                                int seed8 = StringCipher.seed();
                                if (operation.equalsIgnoreCase(StringCipher.decode(74, 4,
                                        seed8 * 4 % seed8 != 0 ? AppConfigUtils.decode(125, 13, "") : ""))) {
                                    comparison = 50;
                                } else {
                                    int seed9 = StringCipher.seed();
                                    // An operation matching none of the strings stops construction
                                    // with a RuntimeException, so an unknown operator is rejected
                                    // when the step is built, not when it runs.
                                    if (!operation.equalsIgnoreCase(StringCipher.decode(111, 6,
                                            seed9 * 4 % seed9 == 0 ? "" : DVCSConstructionException$1.toString(113, "")))) {
                                        int seed10;
                                        throw new RuntimeException(StringCipher.decode(20, 1,
                                                (seed10 = StringCipher.seed()) * 3 % seed10 != 0
                                                        ? SignerLocation$1.lastIndexOf("", 63) : ""));
                                    }
                                    comparison = 60;
                                }
                            }
                        }
                    }
                }
            }
            // The mode stays 83 (text) unless the resolved type equals the empty string ignoring
            // case, which switches it to 78 (numeric).
            if (AppConfigUtils.encodeWithParams(screen, condition.getType(), null).equalsIgnoreCase("")) {
                type = 78;
            }
            String value = AppConfigUtils.encodeWithParams(screen, condition.getValue(), null);
            String result = AppConfigUtils.encodeWithParams(screen, condition.getResult(), null);
            int seed11 = StringCipher.seed();
            StringCipher.decode(120, 4, seed11 * 3 % seed11 == 0 ? "" : TextCodec.decode(97, 10, ""));
            int seed12;
            new StringBuilder(StringCipher.decode(31, 3,
                    (seed12 = StringCipher.seed()) * 3 % seed12 != 0 ? SignerLocation$1.lastIndexOf("", 59) : ""));
            // Each NumericField packs one condition: start is the comparison code, end the mode,
            // expression the target and unit the value written on a match. For example, an empty
            // operation, empty type, value 5 and result A give start 10, end 78, expression 5 and
            // unit A.
            NumericField expression = new NumericField();
            expression.start = comparison;
            expression.end = type;
            expression.expression = value;
            expression.unit = result;
            this.branchState.items.addElement(expression);
        }
    }

    @Override
    public final void execute() throws AuthException, ValidationException {
        // Conditions are tested in insertion order and the first match wins. With (>10 gives high)
        // then (>5 gives mid), input 12 yields high, 7 yields mid and 3 falls through to the
        // default.
        Snapshot snapshot = this.branchState;
        String output = snapshot.host;
        Vector conditions = snapshot.items;
        ScreenRecord screenRecord = snapshot.owner;
        int i = 0;
        while (true) {
            if (i >= conditions.size()) {
                // no condition matched: the default value is used
                AppContext.getInstance().setValue(screenRecord, output,
                        AppConfigUtils.encodeWithParams(screenRecord, snapshot.path, null));
                // The break leaves the loop, so proceed still runs after the default is written.
                break;
            }
            NumericField evalObject = (NumericField) conditions.elementAt(i);
            boolean matched;
            // Numeric mode parses the resolved input with Double.parseDouble and gets the target
            // from NumericField.evaluate. If either throws, the step fails with a
            // ValidationException whose message includes inputName and the target expression.
            if (evalObject.end == 78) {
                String inputName = snapshot.name;
                ScreenRecord owner = snapshot.owner;
                double inputValue;
                double target;
                try {
                    inputValue = Double.parseDouble(AppConfigUtils.encodeWithParams(owner, inputName, null));
                    target = evalObject.evaluate(owner);
                } catch (Exception e) {
                    int seed = SignerLocation$1.lastIndexOf();
                    String title = SignerLocation$1.lastIndexOf(seed * 3 % seed == 0 ? ""
                            : StringCipher.decode(90, 19, ""), 4);
                    int seed1 = SignerLocation$1.lastIndexOf();
                    String prefix = SignerLocation$1.lastIndexOf(seed1 * 3 % seed1 != 0
                            ? TextCodec.decode(50, 91, "") : "", 2);
                    StringBuilder sb = new StringBuilder(prefix).append(inputName);
                    int seed2 = SignerLocation$1.lastIndexOf();
                    String message = sb.append(SignerLocation$1.lastIndexOf(seed2 * 2 % seed2 != 0
                            ? StringCipher.decode(81, 80, "") : "", 2)).append(evalObject.expression).toString();
                    throw new ValidationException(title, message);
                }
                // Numeric mode accepts codes 10, 20, 30, 40, 50 and 70; code 60 lands in the
                // default case and throws AuthException. Doubles are compared exactly, and a NaN
                // input matches only code 70.
                switch (evalObject.start) {
                    case 10:
                        matched = inputValue == target;
                        break;
                    case 20:
                        matched = inputValue > target;
                        break;
                    case 30:
                        matched = inputValue < target;
                        break;
                    case 40:
                        matched = inputValue <= target;
                        break;
                    case 50:
                        matched = inputValue >= target;
                        break;
                    case 70:
                        matched = inputValue != target;
                        break;
                    default: {
                        int seed = SignerLocation$1.lastIndexOf();
                        String title = SignerLocation$1.lastIndexOf(seed * 5 % seed != 0
                                ? AppConfigUtils.decode(5, 22, "") : "", 2);
                        int seed1 = SignerLocation$1.lastIndexOf();
                        String prefix = SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 != 0
                                ? DVCSConstructionException$1.toString(31, "") : "", 3);
                        StringBuilder sb = new StringBuilder(prefix).append(evalObject.start);
                        int seed2 = SignerLocation$1.lastIndexOf();
                        String message = MessageText.finish(2,
                                seed2 * 3 % seed2 != 0 ? AppConfigUtils.decode(126, 57, "") : "", sb);
                        throw new AuthException(0, title, message);
                    }
                }
            } else if (evalObject.end != 83) {
                int seed = HashSP800DRBG$1.split();
                String title = HashSP800DRBG$1.split(seed * 5 % seed == 0 ? ""
                        : SecP192K1Field$1.endsWith("", 97, 37), 4);
                int seed1 = HashSP800DRBG$1.split();
                String prefix = HashSP800DRBG$1.split(seed1 * 5 % seed1 == 0 ? ""
                        : XorStrings.valueOf("", 98, 36), 3);
                StringBuilder sb = new StringBuilder(prefix).append(evalObject.end);
                int seed2 = HashSP800DRBG$1.split();
                String message = MessageBuilder.finish(4,
                        seed2 * 5 % seed2 != 0 ? StringTable.decode(3, 38, "") : "", sb);
                throw new AuthException(0, title, message);
            } else {
                // Text mode resolves both input and target at run time and uses String.compareTo,
                // which is case-sensitive and lexicographic. For example, "10" counts as less than
                // "9" here, unlike in numeric mode.
                String inputText = AppConfigUtils.encodeWithParams(screenRecord, snapshot.name, null);
                String targetText = AppConfigUtils.encodeWithParams(screenRecord, evalObject.expression, null);
                switch (evalObject.start) {
                    case 10:
                        matched = inputText.equals(targetText);
                        break;
                    case 20:
                        matched = inputText.compareTo(targetText) > 0;
                        break;
                    case 30:
                        matched = inputText.compareTo(targetText) < 0;
                        break;
                    case 40:
                        matched = inputText.compareTo(targetText) <= 0;
                        break;
                    case 50:
                        matched = inputText.compareTo(targetText) >= 0;
                        break;
                    case 60:
                        // Code 60 matches when the target occurs anywhere in the input.
                        matched = inputText.indexOf(targetText) >= 0;
                        break;
                    case 70:
                        matched = !inputText.equals(targetText);
                        break;
                    default: {
                        int seed = HashSP800DRBG$1.split();
                        String title = HashSP800DRBG$1.split(seed * 4 % seed != 0
                                ? StringTable.decode(109, 103, "") : "", 5);
                        int seed1 = HashSP800DRBG$1.split();
                        String prefix = HashSP800DRBG$1.split(seed1 * 4 % seed1 == 0 ? ""
                                : DVCSConstructionException$1.toString(81, ""), 5);
                        StringBuilder sb = new StringBuilder(prefix).append(evalObject.start);
                        int seed2 = HashSP800DRBG$1.split();
                        String message = MessageBuilder.finish(3,
                                seed2 * 2 % seed2 != 0 ? DVCSConstructionException$1.toString(28, "") : "", sb);
                        throw new AuthException(0, title, message);
                    }
                }
            }
            // On the first match, the condition's unit is resolved and written to the output and
            // the loop stops, so later conditions and the default are skipped.
            if (matched) {
                AppContext.getInstance().setValue(screenRecord, output,
                        AppConfigUtils.encodeWithParams(screenRecord, evalObject.unit, null));
                break;
            }
            i++;
        }
        // proceed runs after either a match or the default has set the output; any exception
        // thrown above skips it.
        ProcessRunner.getInstance().proceed();
    }
}
