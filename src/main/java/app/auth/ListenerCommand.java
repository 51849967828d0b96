package app.auth;

import app.config9.ErrorCode;
import app.layout7.Layout;
import app.layout7.LayoutListener;
import app.listeners.Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * A service whose command hands its answer to an app.listeners.Listener (the push commands, the share service),
 * registered with the message dispatcher under its module and function number: a call of the screen engine runs
 * the command, which reads its values from the variable store, and the text that it hands back answers the call.
 */
public final class ListenerCommand implements Layout, Listener {

    /** The command, as its class writes it. */
    public interface Command {
        void run(Listener listener);
    }

    public final int module;
    public final int function;
    public final Command command;
    public LayoutListener listener;

    public ListenerCommand(int module, int function, Command command) {
        this.module = module;
        this.function = function;
        this.command = command;
    }

    @Override
    public int getWidth() {
        return function;
    }

    @Override
    public int getHeight() {
        return module;
    }

    @Override
    public void measure(ErrorCode errorCode, ArrayList<String> values, ArrayList<String> results) {
        command.run(this);
    }

    @Override
    public void addListener(LayoutListener layoutListener) {
        listener = layoutListener;
    }

    @Override
    public void onResult(String result) {
        List<String> names = new ArrayList<>();
        names.add(result);
        listener.onNames(names);
    }
}
