package app.command;

/** The counter that CommandRunner.processRequest computes or verifies one-time passwords with. */
public interface ParamResolver {

    /** Starts a round of the look-ahead window. */
    void begin();

    /** The counter of the current round, decimal. */
    String value();

    /** The current counter was used: the next round starts after it, and it is saved. */
    void next() throws CodedException;
}
