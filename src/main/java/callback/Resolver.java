/*
 * Contract for turning a context and a string, optionally with more strings and a parameter map,
 * into a RequestContext; the resolver can be closed.
 */
package callback;

import app.request2.RequestContext;

import com.dorlevan.lambda.Context;

import java.util.HashMap;

public interface Resolver {

    RequestContext resolve(Context context, String str);
    RequestContext resolveWithParams(Context context, String str, String str2, HashMap<String, String> hashMap);

    void close();

}
