/*
 * Stand-in for the JalvoLia liveness SDK (com.jalvolia.sdk), which is not published and cannot be
 * had. Only the members that app/jalvolia and src/jalvolia call are here.
 */
package com.jalvolia.sdk;

/** All the customizations of a session. */
public final class JalvoLiaCustomization {
    public JalvoLiaCancelButtonCustomization cancelButtonCustomization = new JalvoLiaCancelButtonCustomization();
    public JalvoLiaFrameCustomization frameCustomization = new JalvoLiaFrameCustomization();
    public JalvoLiaOverlayCustomization overlayCustomization = new JalvoLiaOverlayCustomization();
    public JalvoLiaFeedbackCustomization feedbackCustomization = new JalvoLiaFeedbackCustomization();
    public JalvoLiaOvalCustomization ovalCustomization = new JalvoLiaOvalCustomization();
    public JalvoLiaGuidanceCustomization guidanceCustomization = new JalvoLiaGuidanceCustomization();
    public JalvoLiaResultScreenCustomization resultScreenCustomization = new JalvoLiaResultScreenCustomization();
    public JalvoLiaVocalGuidanceCustomization vocalGuidanceCustomization = new JalvoLiaVocalGuidanceCustomization();

    public void setCancelButtonCustomization(JalvoLiaCancelButtonCustomization value) {
        cancelButtonCustomization = value;
    }

    public void setFrameCustomization(JalvoLiaFrameCustomization value) {
        frameCustomization = value;
    }

    public void setOverlayCustomization(JalvoLiaOverlayCustomization value) {
        overlayCustomization = value;
    }

    public void setFeedbackCustomization(JalvoLiaFeedbackCustomization value) {
        feedbackCustomization = value;
    }

    public void setOvalCustomization(JalvoLiaOvalCustomization value) {
        ovalCustomization = value;
    }

    public void setGuidanceCustomization(JalvoLiaGuidanceCustomization value) {
        guidanceCustomization = value;
    }

    public void setResultScreenCustomization(JalvoLiaResultScreenCustomization value) {
        resultScreenCustomization = value;
    }
}
