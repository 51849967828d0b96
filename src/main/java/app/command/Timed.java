package app.command;

import otp.AddTimedTask;

/** The counter of computed one-time passwords (entry 3 of the token). */
public final class Timed implements ParamResolver {
    public long lastUsed;

    @Override
    public void begin() {
    }

    @Override
    public String value() {
        return String.valueOf(lastUsed);
    }

    @Override
    public void next() throws CodedException {
        lastUsed++;
        CommandRunner.session.setFlagMap(AddTimedTask.OFFSET, String.valueOf(lastUsed), true);
    }
}
