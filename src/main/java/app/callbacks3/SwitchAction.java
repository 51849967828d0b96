package app.callbacks3;

import app.image.ImageComponent;

import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only kind 2 is created here (the image component's value); the build had merged two lambdas of other
        // libraries into this class as kinds 0 and 1
        return ((ImageComponent) target).value;
    }
}
