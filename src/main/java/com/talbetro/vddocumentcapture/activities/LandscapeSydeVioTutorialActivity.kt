package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.SydeVioActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the SydeVioActivity class that overrides the displayOrientation
 * method.
 * @see SydeVioActivity
 */
class LandscapeSydeVioTutorialActivity : SydeVioActivity() {
  /**
   * Always reports LANDSCAPE, whatever the device rotation;
   * PortraitSydeVioTutorialActivity is the portrait counterpart.
   */
  override fun getDisplayOrientation(): DisplayOrientation {
      return DisplayOrientation.LANDSCAPE
  }
}
