package app.measurement;

/**
 * The state of one kind of consent; the order matters (PermissionStateMap writes and reads the ordinals).
 */
public enum ConsentStatus2 {
    UNINITIALIZED,
    DEFAULT,
    DENIED,
    GRANTED
}
