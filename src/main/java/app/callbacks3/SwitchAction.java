package app.callbacks3;

import app.actions.Actions;
import app.image.ImageComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.time.AbstractLongTimeSource;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(Actions.DEFAULT.value);
                return Unit.INSTANCE;
            case 1:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) target);
            default:
                return ((ImageComponent) target).value;
        }
    }
}
