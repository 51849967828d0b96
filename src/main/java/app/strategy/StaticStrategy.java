package app.strategy;

import app.conditions.Condition;

import java.util.List;

/** The strategy for conditions that begin with a static one. */
public final class StaticStrategy extends BaseStrategy {

    public StaticStrategy(List<Condition> conditions) {
        super(conditions);
    }
}
