package com.talbetro.vddocumentcapture.activities

import com.talbetro.vddocumentcapture.DocumentClassificationBaseActivity
import com.zenratro.display.DisplayOrientation

/**
 * Subclass of the DocumentClassificationBaseActivity class that overrides the displayOrientation
 * method.
 * @see DocumentClassificationBaseActivity
 */
class PortraitDocumentClassificationActivity : DocumentClassificationBaseActivity() {
  /**
   * Returns a fixed PORTRAIT value; this class and LandscapeDocumentClassificationActivity differ
   * only in this constant.
   */
  override fun getDisplayOrientation(): DisplayOrientation {
      return DisplayOrientation.PORTRAIT
  }
}
