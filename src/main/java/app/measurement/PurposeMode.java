package app.measurement;

/**
 * How a TCF purpose may be based, in the order ConsentStatus.applyConsent switches on: on consent only, on
 * legitimate interest only, on consent unless a restriction asks for legitimate interest, or on legitimate interest
 * unless a restriction asks for consent.
 */
public enum PurposeMode {
    STRICT,
    LEGITIMATE_INTEREST,
    FLEXIBLE,
    RELAXED
}
