package permission;

/** Told whether the permissions asked for were granted. */
public interface PermissionCallback {
    enum Decision {
        GRANTED,
        DENIED
    }

    void decide(Decision decision);
}
