/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** Spoken guidance: its mode and the raw sound resources played for each step. */
public final class JalvoLiaVocalGuidanceCustomization {
    public enum VocalGuidanceMode { NO_VOCAL_GUIDANCE, MINIMAL_VOCAL_GUIDANCE, FULL_VOCAL_GUIDANCE }

    public VocalGuidanceMode mode = VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE;
    public int pleaseFrameYourFaceInTheOvalSoundFile;
    public int pleaseMoveCloserSoundFile;
    public int pleaseRetrySoundFile;
    public int uploadingSoundFile;
    public int facescanSuccessfulSoundFile;
    public int pleasePressTheButtonToStartSoundFile;
}
