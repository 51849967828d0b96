package app.strategy;

import app.conditions.Condition;

import java.util.List;

/** The strategy for conditions that begin with one that is not static. */
public final class DynamicStrategy extends BaseStrategy {

    public DynamicStrategy(List<Condition> conditions) {
        super(conditions);
    }
}
