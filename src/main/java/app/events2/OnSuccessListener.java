package app.events2;

/** Signature for listeners that are called when a task completes with a result. */
public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
