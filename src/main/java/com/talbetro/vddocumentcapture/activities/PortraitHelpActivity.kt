package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.HelpActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the HelpActivity class that overrides the displayOrientation
 * method.
 * @see HelpActivity
 */
class PortraitHelpActivity : HelpActivity() {
    /**
     * Always PORTRAIT; LandscapeHelpActivity returns LANDSCAPE instead.
     */
    override fun getDisplayOrientation(): DisplayOrientation {
        return DisplayOrientation.PORTRAIT
    }
}
