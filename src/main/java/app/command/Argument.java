package app.command;

/**
 * The component that ProviderFactory hands out (HashMixer of kind 0). No member of it is called through this type.
 */
public interface Argument {
}
