/*
 * Defines two operator kinds as singleton subclasses of one abstract base, each reached through
 * its INSTANCE field.
 */
package app.auth2;

public abstract class Operator {
    public static final class InfixOperator extends Operator {
        public static final InfixOperator INSTANCE = new InfixOperator();
    }

    public static final class PrefixOperator extends Operator {
        public static final PrefixOperator INSTANCE = new PrefixOperator();
    }
}
