package app.functions;

import com.dorlevan.lambda.Context;

public interface ContextFunction {

    Context apply(Context context, int n1, int n2);
}
