/*
 * Reacts to a permission decision. On GRANTED it checks the capture parameters in the shared
 * CacheKeys state and, if every check passes, starts a VDSydeVio capture. Failed checks are
 * reported as integer codes through CaptureResultDispatcher, while DENIED sends code 8 straight to
 * the listener. The single document ID is parsed into custom data that travels with the merged
 * list of IDs.
 */
package app.capture2;

import app.captureparams.ParamParser;
import app.captureparams.ParseException;
import app.captureresult.ResultCallback;
import app.capturestatus.CaptureStatus;
import app.events4.ReadHandler;
import permission.PermissionCallback;
import com.talbetro.vddocumentcapture.VDSydeVio;
import sydevio.CaptureData;
import sydevio.SydeVioHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SydeVioListener implements PermissionCallback {
  public final CacheKeys state;

  public SydeVioListener(CacheKeys state) {
    this.state = state;
  }

  @Override
  public final void decide(Decision decision) {
    CacheKeys state = this.state;
    // A decision that is neither GRANTED nor DENIED falls through and reports nothing.
    if (decision == Decision.GRANTED) {
      ReadHandler handler = state.captureHandler;
      String documentID = (String) state.params.get(CacheKeys.Key.DOCUMENT_ID.ordinal());
      String documentIDsString = (String) state.params.get(CacheKeys.Key.DOCUMENT_IDS.ordinal());
      CaptureResultDispatcher resultDispatcher = new CaptureResultDispatcher(state);
      // Extra IDs are appended to the list object that getRequest returns.
      ArrayList<String> documentIDs = (ArrayList<String>) handler.getRequest();
      CaptureData documentCapturer = (CaptureData) handler.getCallback();
      // documentID is dereferenced with no null check, so params must contain it. An empty value
      // or a lone "-" counts as invalid (code 1).
      if (documentID.isEmpty() || documentID.equals("-")) {
        resultDispatcher.dispatch(CaptureStatus.INVALID_DOCUMENT_ID);
        return;
      }
      if (VDSydeVio.isStarted()) {
        resultDispatcher.dispatch(CaptureStatus.ALREADY_STARTED);
        return;
      }
      // The string is split on commas, so "A,B" adds A and B after any IDs already in the list. A
      // null or empty string adds nothing.
      if (documentIDsString != null && !documentIDsString.isEmpty()) {
        documentIDs.addAll(
                Arrays.asList(documentIDsString.split(","))
        );
      }
      // This check runs after the merge, so IDs from either source satisfy it.
      if (documentIDs.isEmpty()) {
        resultDispatcher.dispatch(CaptureStatus.NO_DOCUMENT_IDS);
        return;
      }
      try {
        HashMap<String, String> customData = ParamParser.parse(documentID);
        ResultCallback resultCallback = new ResultCallback(resultDispatcher);
        VDSydeVio.startWithDocumentIDs(
                new SydeVioHandler(documentCapturer, resultCallback),
                documentCapturer.context, documentIDs, customData);
      } catch (ParseException e) {
        // Only a ParseException is caught here, and it is reported as PARSE_ERROR (code 3).
        resultDispatcher.dispatch(CaptureStatus.PARSE_ERROR);
      }
    } else if (decision == Decision.DENIED) {
      state.listener.onResult(8);
    }
  }
}
