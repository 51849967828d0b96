package app.registry;

/** What the request holder keeps registered (MessageDispatcher hands it the result providers that are one). */
public interface Registrable {
}
