package app.expression;

/**
 * A value of a condition expression (number, boolean or text) that combines with the value to its right through
 * an operator token of ExpressionParser.
 */
public abstract class EvalNode {

    /**
     * The operator tokens that ExpressionParser reads, at the ids the values switch on (15 to 17 are not known
     * from the code and match no token).
     */
    private static final String[] OPERATORS = {
            "(", ")", ">", ">=", "<", "<=", "==", "!=", "=", "+", "-", "*", "/", "%", "^", null, null, null,
            "&&", "||", "!"
    };

    /** This value combined with the one to its right (null for a unary operator) through the operator. */
    public abstract EvalNode evaluate(EvalNode toTheRight, String operator);

    /** The value: a Double, a Boolean or a String. */
    public abstract Object value();

    /** 1: number, 2: boolean, 3: text. */
    public abstract int typeId();

    public final EvalNode combine(EvalNode toTheRight, String operator) {
        return evaluate(toTheRight, operator);
    }

    /** The id of an operator token, -1 for one it doesn't know. */
    protected static int operatorId(String operator) {
        for (int i = 0; i < OPERATORS.length; i++) {
            if (OPERATORS[i] != null && OPERATORS[i].equals(operator)) {
                return i;
            }
        }
        return -1;
    }
}
