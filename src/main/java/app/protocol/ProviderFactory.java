package app.protocol;

import java.util.Map;

public interface ProviderFactory {
    EndpointRequest create(Map<String, String> properties);
}
