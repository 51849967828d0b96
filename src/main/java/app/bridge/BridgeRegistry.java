package app.bridge;

import com.dorlevan.lambda.bridge.cache.CacheBridge;
import com.dorlevan.lambda.bridge.callapi.CallApiBridge;
import com.dorlevan.lambda.bridge.command.CommandBridgeImplementation;
import com.dorlevan.lambda.bridge.console.ConsoleBridge;
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation;
import com.dorlevan.lambda.bridge.error.ErrorBridgeImplementation;
import com.dorlevan.lambda.bridge.frontend.FrontendBridge;
import com.dorlevan.lambda.bridge.services.ServiceBridgeImplementation;
import com.dorlevan.lambda.bridge.storage.StorageBridge;
import com.dorlevan.lambda.bridge.tracking.TrackingBridgeImplementation;

public interface BridgeRegistry {

    void registerCallApi(String id, CallApiBridge implementation);

    void registerCache(String id, CacheBridge implementation);

    void registerCommand(String id, CommandBridgeImplementation implementation);

    void registerConsole(String id, ConsoleBridge implementation);

    void registerContext(String id, ContextBridgeImplementation implementation);

    void registerError(String id, ErrorBridgeImplementation implementation);

    void registerFrontend(String id, FrontendBridge implementation);

    void registerService(String id, ServiceBridgeImplementation implementation);

    void registerStorage(String id, StorageBridge implementation);

    void registerTracking(String id, TrackingBridgeImplementation implementation);

    void evaluate(String script);
}
