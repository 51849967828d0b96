package app.configuration;

import java.util.List;
import java.util.Map;

/**
 * The call a service step makes: the service, whether it runs in the background (then the process goes on at
 * nextAction when it ends), the message shown while it runs, and the registers and arrays it sends.
 */
public final class SessionMessage {
    public final String name;
    public final boolean async;
    public final String expression;
    public final String nextAction;
    public final Map<String, String> params;
    public final List<String> pending;

    public SessionMessage(String name, boolean async, String expression, String nextAction,
                          Map<String, String> params, List<String> pending) {
        this.name = name;
        this.async = async;
        this.expression = expression;
        this.nextAction = nextAction;
        this.params = params;
        this.pending = pending;
    }
}
