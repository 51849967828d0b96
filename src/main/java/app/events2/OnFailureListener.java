package app.events2;

/**
 * Signature for listeners that are called when a task fails. Where an {@link Exception} has been
 * provided, this can be retrieved via {@link Task#j()}.
 */
public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
  @Override
  void onFailure(Exception exception);
}
