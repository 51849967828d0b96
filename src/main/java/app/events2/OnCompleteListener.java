package app.events2;


/** Signature for listeners that are called when a task completes in success or failure. */
public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
