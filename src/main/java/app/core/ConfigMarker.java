package app.core;

/** The component that a ComponentRef is built over (looked up in the component container); no member of it is called. */
public interface ConfigMarker {
}
