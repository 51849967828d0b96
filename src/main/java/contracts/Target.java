package contracts;

/** What the app's components resolve their actions against. */
public interface Target {
}
