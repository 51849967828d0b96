/*
 * Builds a list of method calls from a cache configuration and, when the step executes, runs them
 * one after another before letting ProcessRunner continue. Each configured call becomes a
 * CommandProcessor holding the session, the resolved method name and Token arguments built from
 * each parameter's order and value.
 */
package app.configuration;

import cache.AsyncScreen;
import app.command2.Command;
import app.command2.CommandProcessor;
import app.command2.Token;
import app.security.AppConfigUtils;
import app.config5.ProcessRunner;
import app.screen2.ScreenRecord;
import strings.StringTable;

import java.util.ArrayList;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCall;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCallParam;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCache;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class VTCacheFunction extends ProcessStepDescriptor {
    /**
     * commands holds CommandProcessor objects in configuration order; both the constructor and
     * execute cast it to Vector.
     */
    public final AsyncScreen calls;

    public VTCacheFunction(ScreenRecord session, ConfigurationProcessFunctionVTCache function, String name) {
        this.name = name;
        this.function = function;
        AsyncScreen commandList = new AsyncScreen();
        commandList.commands = null;
        commandList.commands = new Vector<>();
        this.calls = commandList;
        for (ConfigurationProcessFunctionCall call : function.getFunctionCalls()) {
            String method = AppConfigUtils.encodeWithParams(session, call.getMethod(), null);
            AppConfigUtils.encodeWithParams(session, call.getOutput(), null);
            CommandProcessor command = new CommandProcessor();
            command.methodName = null;
            command.arguments = null;
            command.session = session;
            command.arguments = new ArrayList<>();
            command.methodName = method;
            for (ConfigurationProcessFunctionCallParam param : call.getParams()) {
                String order = AppConfigUtils.encodeWithParams(session, param.getOrder(), null);
                String value = AppConfigUtils.encodeWithParams(session, param.getValue(), null);
                // order must resolve to a decimal integer, or Integer.parseInt throws
                // NumberFormatException and construction fails. Tokens are appended in parameter
                // list order and are not sorted by that number here.
                Token token = new Token(Integer.parseInt(order), value);
                command.arguments.add(token);
            }
            ((Vector) this.calls.commands).addElement(command);
        }
    }

    @Override
    public final String buildName() {
        int seed = StringTable.seed();
        return StringTable.decode(3, 55, seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.split("", 55));
    }

    @Override
    public final void execute() {
        Vector commands = (Vector) calls.commands;
        // Commands run in sequence; an exception from one stops the rest and skips proceed.
        for (int i = 0; i < commands.size(); i++) {
            ((Command) commands.elementAt(i)).execute();
        }
        ProcessRunner.getInstance().proceed();
    }
}
