package app.frames;

import interceptors.Chain;

public interface Interceptor {

   Response intercept(Chain chain);
}
