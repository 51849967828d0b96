/*
 * Turns a configured function into a process step that runs its calls in order. The constructor
 * resolves each call's method, output and parameter values against the screen context and stores
 * them as command entries in a Vector held by a ResolvingWrapper, turning parameter order strings
 * into integer positions. execute later walks that list, runs each entry and then tells the shared
 * ProcessRunner to continue.
 */
package app.configuration;

import java.util.ArrayList;
import java.util.Vector;

import app.command2.CommandEntry;
import app.command2.FunctionCommand;
import app.command2.Token;
import app.config5.ProcessRunner;
import app.resolve.ResolvingWrapper;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCall;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCallParam;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils;

public final class FunctionCallProcess2 extends ProcessStepDescriptor {

    /**
     * Holds the Vector of command entries built in the constructor; execute reads it back through
     * the same delegate field.
     */
    public final ResolvingWrapper calls;

    public FunctionCallProcess2(ScreenRecord context, ConfigurationProcessFunctionVTStringUtils function, String type) {
        this.name = type;
        this.function = function;

        ResolvingWrapper commands = new ResolvingWrapper();
        commands.delegate = null;
        // Starts with an empty Vector, so a function with no calls still yields a usable list and
        // execute goes straight to proceed.
        commands.delegate = new Vector<>();
        for (ConfigurationProcessFunctionCall call : function.getFunctionCalls()) {
            // Method and output are resolved against this screen context before being stored, so
            // entries keep the resolved strings rather than the raw configuration values.
            String callMethod = AppConfigUtils.encodeWithParams(context, call.getMethod(), null);
            String output = AppConfigUtils.encodeWithParams(context, call.getOutput(), null);
            CommandEntry commandEntry = new CommandEntry();
            commandEntry.params = null;
            commandEntry.context = context;
            commandEntry.method = callMethod;
            commandEntry.output = output;
            commandEntry.params = new ArrayList<>();
            for (ConfigurationProcessFunctionCallParam param : call.getParams()) {
                String index = AppConfigUtils.encodeWithParams(context, param.getOrder(), null);
                String value = AppConfigUtils.encodeWithParams(context, param.getValue(), null);
                // Integer.parseInt throws NumberFormatException when the resolved order is not a
                // whole number, which aborts building the whole step; an order resolving to "2"
                // with value "x" becomes Token(2, "x").
                commandEntry.params.add(new Token(Integer.parseInt(index), value));
            }
            ((Vector) commands.delegate).addElement(commandEntry);
        }
        this.calls = commands;
    }

    @Override
    public final String buildName() {
        // The name is produced by the decode helper on every call rather than stored.
        int seed = AppConfigUtils.seed();
        return AppConfigUtils.decode(42, 4,
                seed * 3 % seed != 0 ? AppConfigUtils.decode(89, 68, "") : "");
    }

    @Override
    public final void execute() {
        // Commands run one at a time in list order; an exception from any of them leaves the loop
        // before the runner is told to proceed.
        Vector commands = (Vector) this.calls.delegate;
        for (int i = 0; i < commands.size(); i++) {
            ((FunctionCommand) commands.elementAt(i)).run();
        }
        ProcessRunner.getInstance().proceed();
    }
}
