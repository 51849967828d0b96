package app.events2;

import com.google.android.gms.common.api.ApiException;

import java.io.IOException;

/** Represents work to be done after a {@link Task} is completed. */
public interface Continuation2<TResult, TContinuationResult> {

  TContinuationResult then(Task<TResult> task) throws ApiException, IOException;
}
