package app.work;

import app.eval.EvalNode;

public final class TypefaceCompatApi extends EvalNode {
    public static final TypefaceCompatApi INSTANCE = new TypefaceCompatApi();
}
