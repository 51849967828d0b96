package app.events2;


import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Interface for handling favorable async results and transforming them into different async
 * results.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
  Task<TContinuationResult> then(TResult result)
      throws InterruptedException, ExecutionException, JSONException;
}
