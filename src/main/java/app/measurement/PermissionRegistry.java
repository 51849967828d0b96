package app.measurement;

/**
 * Groups of consent types: the storage consents a PermissionStateMap holds, and the ad-user-data consent a
 * StoredSession holds.
 */
public enum PermissionRegistry {
    DEFAULT(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentType.AD_USER_DATA);

    public final ConsentType[] flags;

    PermissionRegistry(ConsentType... flags) {
        this.flags = flags;
    }
}
