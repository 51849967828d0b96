/*
 * An empty interface with no methods or constants.
 */
package com.talbetro.vddocumentcapture;

public interface CaptureCallback {
}
