package app.strategy;

import app.conditions.Condition;

import java.util.List;

/** How a set of conditions is applied; chosen by app.bundle.DigestWrapper from its first condition. */
public abstract class BaseStrategy {
    public final List<Condition> conditions;

    protected BaseStrategy(List<Condition> conditions) {
        this.conditions = conditions;
    }
}
