package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.SydeVioActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the SydeVioActivity class that overrides the displayOrientation
 * method.
 * @see SydeVioActivity
 */
class PortraitSydeVioTutorialActivity : SydeVioActivity() {
    /**
     * Always reports PORTRAIT, whatever the device rotation;
     * LandscapeSydeVioTutorialActivity is the landscape counterpart.
     */
    override fun getDisplayOrientation(): DisplayOrientation {
        return DisplayOrientation.PORTRAIT
    }
}
