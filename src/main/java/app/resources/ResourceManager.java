package app.resources;

/** The resource manager as AppComponents holds it (its field `resources`); no member is called. */
public interface ResourceManager {
}
