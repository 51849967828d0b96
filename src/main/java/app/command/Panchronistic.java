package app.command;

import otp.AddTimedTask;

/** The counter of verified one-time passwords (entry 7 of the token); each round tries the next value. */
public final class Panchronistic implements ParamResolver {
    public long lastUsed;
    private long round = -1;

    @Override
    public void begin() {
        round++;
    }

    @Override
    public String value() {
        return String.valueOf(lastUsed + Math.max(round, 0));
    }

    @Override
    public void next() throws CodedException {
        lastUsed = lastUsed + Math.max(round, 0) + 1;
        round = -1;
        CommandRunner.session.setFlagMap(AddTimedTask.COUNTER, String.valueOf(lastUsed), true);
    }
}
