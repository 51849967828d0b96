package app.measurement;

/**
 * Where the state of a kind of consent came from, or how it compares with what the app reported; written one
 * character ({@link #code}) per consent type into the consent diagnostics string, and read back from it.
 */
public enum ConsentValue {
    UNSET('-'),
    DEFAULT('0'),
    LOWEST('1'),
    LOW('2'),
    HIGH('3'),
    REMOTE_DEFAULT('4'),
    REMOTE_DELEGATION('5'),
    REMOTE_ENFORCED_DEFAULT('6'),
    FAILSAFE('7'),
    DENIED('8'),
    GRANTED('9'),
    MATCHED('a'),
    MISMATCHED('b'),
    PENDING('c');

    public final char code;

    ConsentValue(char code) {
        this.code = code;
    }
}
