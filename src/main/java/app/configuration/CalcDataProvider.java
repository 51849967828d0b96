package app.configuration;

import events.EventData;

import java.util.HashMap;
import java.util.Map;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Provides key-value data describing a calc command.
 */
public final class CalcDataProvider implements EventData {

    /**
     * Command that created this instance. It must be set before use.
     */
    public CalcCommand owner;

    /**
     * Provides a data set to be used for the operation.
     *
     * @return Map containing data associated to this source.
     */
    @Override
    public final Map<String, String> getData() {
        final Map<String, String> data = new HashMap<>();
        final int seed = BodyPartReference$1.startsWith();
        data.put(BodyPartReference$1.startsWith(2,
                seed * 5 % seed != 0 ? DVCSConstructionException$1.toString(117, "") : ""),
                this.owner.task.expression);
        return data;
    }

    /**
     * Type name of this data.
     *
     * @return String representation of this type.
     */
    @Override
    public final String getType() {

        final int seed = BodyPartReference$1.startsWith();
        return BodyPartReference$1.startsWith(2,
                seed * 2 % seed == 0 ? "" : BodyPartReference$1.startsWith(125, ""));
    }
}
