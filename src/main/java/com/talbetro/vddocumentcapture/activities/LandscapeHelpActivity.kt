package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.HelpActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the HelpActivity class that overrides the displayOrientation
 * method.
 * @see HelpActivity
 */
class LandscapeHelpActivity : HelpActivity() {
    /**
     * Always LANDSCAPE; PortraitHelpActivity is the same subclass returning PORTRAIT instead.
     */
    override fun getDisplayOrientation(): DisplayOrientation {
        return DisplayOrientation.LANDSCAPE
    }
}
