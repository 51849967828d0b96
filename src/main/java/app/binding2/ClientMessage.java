package app.binding2;

import app.strategy.BaseStrategy;

import java.util.List;

/** A list of conditions that picks the strategy it is applied with (app.bundle.DigestWrapper). */
public interface ClientMessage {

    BaseStrategy buildStrategy();

    List getList();

    boolean isStatic();
}
