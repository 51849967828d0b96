package kotlin.sequences;

import app.request2.RequestHandler;
import app.session3.ListResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A request handler's failure callback: hands the failure code to the handler's listener. */
public final class t_2 implements Function1<Integer, Unit> {
    public final Object target;
    public final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer code) {
        ((ListResultCallback) ((RequestHandler) target).getListener()).onIndex(code);
        return Unit.INSTANCE;
    }
}
