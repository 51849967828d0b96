package app.expression;

/** An expression that cannot be evaluated: an operator its operands don't support, or a token out of place. */
public class EvaluationException extends RuntimeException {

    public EvaluationException(String message) {
        super(message);
    }
}
