package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A handler of script commands: the commands it serves and how it runs one in a scope. */
public abstract class w_2 {
    public final ArrayList<H_2> a = new ArrayList<>();

    /** Runs the command with the id name on the unevaluated arguments in the scope. */
    public abstract p_2 a(String name, q1_2 scope, List<p_2> arguments);

    /** The command of the id name, which must be one this handler serves. */
    protected final H_2 b(String name) {
        H_2 command = O1_2.e(name);
        if (!a.contains(command)) {
            throw new IllegalArgumentException("Command not supported: " + command.name());
        }
        return command;
    }

    /** The statements that a quoted value (a list) holds. */
    protected static List<p_2> c(H_2 command, p_2 value) {
        if (!(value instanceof e_2)) {
            throw new IllegalArgumentException(String.format("%s expects a list of statements, found %s",
                    command.name(), value.getClass().getCanonicalName()));
        }
        return ((e_2) value).n();
    }
}
