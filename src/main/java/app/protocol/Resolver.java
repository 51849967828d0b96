package app.protocol;

import java.util.Map;

public interface Resolver {
    LabeledEndpoint resolve(Map<String, String> params);
}
