/*
 * Turns a CaptureStatus into an integer result code and passes it to the listener held in the
 * shared CacheKeys state.
 */
package app.capture2;

import app.capturestatus.CaptureStatus;

public final class CaptureResultDispatcher {
  public final CacheKeys state;

  public CaptureResultDispatcher(CacheKeys state) {
    this.state = state;
  }

  /**
   * The six handled statuses map to codes 1 to 5 and then 7, so code 6 is never sent from here.
   * Any other status, including null, sends nothing.
   */
  public final void dispatch(CaptureStatus result) {
    if (result == CaptureStatus.INVALID_DOCUMENT_ID) {
      state.listener.onResult(1);
    } else if (result == CaptureStatus.ALREADY_STARTED) {
      state.listener.onResult(2);
    } else if (result == CaptureStatus.PARSE_ERROR) {
      state.listener.onResult(3);
    } else if (result == CaptureStatus.CAPTURE_FAILED) {
      state.listener.onResult(4);
    } else if (result == CaptureStatus.NO_DOCUMENT_IDS) {
      state.listener.onResult(5);
    } else if (result == CaptureStatus.CAPTURE_CANCELLED) {
      state.listener.onResult(7);
    }
  }
}
