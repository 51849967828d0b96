package app.measurement2;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MeasurementClient {
    public abstract Object getCount(Continuation<? super Integer> continuation);
    public abstract Object registerRedirect(Uri redirectUri, Continuation<? super Unit> continuation);
    public abstract Object registerBatch(RegistrationBatch sourceRequest, Continuation<? super Unit> continuation);
    public abstract Object submitTriggerRequest(TriggerRequest triggerRequest, Continuation<? super Unit> continuation);
    public abstract Object submitSourceRequest(SourceRequest webSourceRequest, Continuation<? super Unit> continuation);
    public abstract Object recordClick(Uri clickUri, InputEvent reportingOrigin, Continuation<? super Unit> continuation);
    public abstract Object submitRequest(MeasurementRequest deletionRequest, Continuation<? super Unit> continuation);

}
