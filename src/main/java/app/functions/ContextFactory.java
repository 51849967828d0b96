package app.functions;

import com.dorlevan.lambda.Context;

import app.request2.RequestHandler;
import app.request2.Settings2;

public interface ContextFactory {

    RequestHandler create(Context context, Settings2 settings2);
}
