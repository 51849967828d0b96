/*
 * Turns a configuration function into an ordered list of CommandHandler objects, one per function
 * call, and runs them as a process step. Each call's method, output key, and parameter order and
 * value are resolved against the ScreenRecord session through AppConfigUtils.encodeWithParams. The
 * handlers are stored in the Vector held by steps.owner. execute runs them in list order and then
 * tells the ProcessRunner singleton to proceed.
 */
package app.configuration;

import app.codec6.DecryptingIdSource;
import app.command2.CommandHandler;
import app.command2.Command;
import app.command2.Token;
import app.config5.ProcessRunner;
import app.events2.ContextProvider;
import app.measurement.ConstantTable;
import app.measurement.StringDecoder;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCall;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionCallParam;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTArray;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FunctionCallProcess extends ProcessStepDescriptor {
    /**
     * Its owner field is used as the Vector of CommandHandler steps that the constructor fills and
     * execute walks.
     */
    public final ContextProvider steps;

    public FunctionCallProcess(ScreenRecord session, ConfigurationProcessFunctionVTArray configurationProcessFunction, String stepName) {
        ContextProvider cp = new ContextProvider();
        cp.owner = null;
        // execute casts owner back to Vector, so this field must keep holding a Vector.
        cp.owner = new Vector();
        this.steps = cp;

        int v = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(3, (v * 3) % v != 0 ? DecryptingIdSource.decryptString(96, 81, "") : "");
        int v2 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(2, (v2 * 5) % v2 == 0 ? "" : SecP192K1Field$1.endsWith("", 123, 99));

        // name and function feed getDescription in the superclass.
        this.name = stepName;
        this.function = configurationProcessFunction;

        // An empty list produces no handlers, and execute then only calls proceed.
        List functionCallList = configurationProcessFunction.getFunctionCalls();
        int v3 = DVCSConstructionException$1.toString_2();
        DVCSConstructionException$1.toString(1, (v3 * 2) % v3 != 0 ? SecP192K1Field$1.endsWith("", 77, 121) : "");
        int v8 = DVCSConstructionException$1.toString_2();
        new StringBuilder(DVCSConstructionException$1.toString(2, ((v8 * 4) % v8 == 0 ? "" : ConstantTable.xorChars(50, 35, ""))));
        functionCallList.size();

        Iterator iterator = functionCallList.iterator();
        while (iterator.hasNext()) {
            ConfigurationProcessFunctionCall configurationProcessFunctionCall = (ConfigurationProcessFunctionCall) iterator.next();

            int v4 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(5, (v4 * 5) % v4 != 0 ? StringDecoder.decodeString(120, 21, "") : "");
            int v5 = DVCSConstructionException$1.toString_2();
            new StringBuilder(DVCSConstructionException$1.toString(6, (v5 * 4) % v5 == 0 ? "" : DecryptingIdSource.decryptString(114, 30, "")));
            Objects.toString(configurationProcessFunctionCall);

            // Both values are resolved with a null third argument before being stored on the
            // handler as command and keyName.
            String methodStr = AppConfigUtils.encodeWithParams(session, configurationProcessFunctionCall.getMethod(), null);
            String outputStr = AppConfigUtils.encodeWithParams(session, configurationProcessFunctionCall.getOutput(), null);

            int v6 = DVCSConstructionException$1.toString_2();
            DVCSConstructionException$1.toString(3, (v6 * 3) % v6 == 0 ? "" : StringDecoder.decodeString(22, 62, ""));
            int v7 = DVCSConstructionException$1.toString_2();
            new StringBuilder(DVCSConstructionException$1.toString(3, (v7 * 4) % v7 != 0 ? BodyPartReference$1.startsWith(50, "") : ""));

            // Each handler gets the shared session and its own fresh argument list.
            CommandHandler commandProcess = new CommandHandler();
            commandProcess.command = null;
            commandProcess.keyName = null;
            commandProcess.args = null;
            commandProcess.session = session;
            commandProcess.args = new ArrayList();
            commandProcess.command = methodStr;
            commandProcess.keyName = outputStr;

            Iterator paramsIterator = configurationProcessFunctionCall.getParams().iterator();
            while (paramsIterator.hasNext()) {
                ConfigurationProcessFunctionCallParam configurationProcessFunctionCallParam = (ConfigurationProcessFunctionCallParam) paramsIterator.next();

                // The resolved order string must parse as an int, otherwise NumberFormatException
                // aborts construction. For example, order "2" and value "x" give Token(2, "x").
                // Tokens are added in parameter iteration order and are not sorted by order.
                String orderStr = AppConfigUtils.encodeWithParams(session, configurationProcessFunctionCallParam.getOrder(), null);
                String valueStr = AppConfigUtils.encodeWithParams(session, configurationProcessFunctionCallParam.getValue(), null);

                Token commandArg = new Token(Integer.parseInt(orderStr), valueStr);
                commandProcess.args.add(commandArg);
            }

            ((Vector) this.steps.owner).addElement(commandProcess);
        }
    }

    /**
     * Supplies the first segment that getDescription uses.
     */
    @Override
    public final String buildName() {
        int v = DVCSConstructionException$1.toString_2();
        return DVCSConstructionException$1.toString(4, (v * 4) % v != 0 ? XorStrings.valueOf("", 15, 115) : "");
    }

    /**
     * Runs the commands synchronously in index order. If a command throws, the later commands are
     * skipped and proceed is not reached.
     */
    @Override
    public final void execute() {
        Vector vector = (Vector) this.steps.owner;
        for (int i = 0; i < vector.size(); i++) {
            ((Command) vector.elementAt(i)).execute();
        }
        ProcessRunner.getInstance().proceed();
    }
}
