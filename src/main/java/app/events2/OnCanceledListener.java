package app.events2;

/** Signature for listeners that are called when a task is canceled. */
public interface OnCanceledListener {
  void onCanceled();
}
