/*
 * Base class for process steps. getDescription builds a string of the form "<buildName with one
 * text removed>/<name>/<stepId>". For example, name "load" with step id 7 ends in "/load/7". If
 * function or its step is null, StringBuilder appends "null" as the last segment.
 */
package app.configuration;

import app.security.AppConfigUtils;

import kotlin.text.StringsKt;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunction;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStep;

import org.spongycastle.dvcs.DVCSConstructionException$1;

public abstract class ProcessStepDescriptor implements ProcessStep {
    public String name;
    public ConfigurationProcessFunction function;

    public abstract String buildName();

    @Override
    public final String getDescription() {
        StringBuilder sb = new StringBuilder();
        String nameStr = this.buildName();
        int v = AppConfigUtils.nextRandomKey();
        // replace with ignoreCase false removes every case-sensitive occurrence of the resolved
        // text from the subclass name.
        sb.append(StringsKt.replace(nameStr, AppConfigUtils.xorShiftText(24, 5, (v * 2) % v == 0 ? "" : DVCSConstructionException$1.toString(19, "")), "", false)).append('/').append(this.name).append('/');

        ConfigurationProcessFunction fn = this.function;
        // Stays null unless both the function and its step are present.
        Integer stepIdInt = null;
        if (fn != null) {
            ConfigurationProcessStep step = fn.getStep();
            if (step != null) {
                stepIdInt = step.getStepId();
            }
        }
        sb.append(stepIdInt);
        return sb.toString();
    }
}
