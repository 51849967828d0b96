package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.DocumentClassificationBaseActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the DocumentClassificationBaseActivity class that overrides the displayOrientation
 * method.
 * @see DocumentClassificationBaseActivity
 */
class LandscapeDocumentClassificationActivity : DocumentClassificationBaseActivity() {
  /**
   * Returns a fixed LANDSCAPE value; this class and PortraitDocumentClassificationActivity differ
   * only in this constant.
   */
  override fun getDisplayOrientation(): DisplayOrientation {
      return DisplayOrientation.LANDSCAPE
  }
}
