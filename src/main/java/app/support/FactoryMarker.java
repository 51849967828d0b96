package app.support;

/** Selects a constructor and nothing else: MessageUtil(FactoryMarker) builds the value provider of kind 5. */
public interface FactoryMarker {
}
