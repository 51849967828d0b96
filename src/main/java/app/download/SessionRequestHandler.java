/*
 * Interceptor that reads a JVM system property, puts it into a header of each outgoing request and
 * hands the rebuilt request on down the chain. Both the property name and the header name come
 * from k0_2.p.
 */
package app.download;

import E2.k0_2;

import app.frames.Interceptor;
import app.frames.Request2;
import app.frames.Response2;

import interceptors.Chain;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class SessionRequestHandler implements Interceptor {
    @Override
    public final Response2 intercept(Chain chain) {
        Request2 request = chain.getRequest();
        request.getClass();
        Request2.Builder newBuilder = new Request2.Builder(request);
        int id = k0_2.o();
        // System.getProperty returns null when the property is unset, and that null is what the
        // builder then receives as the header value.
        String map = System.getProperty(k0_2.p(2, 118, id * 4 % id == 0 ? "" : HashSP800DRBG$1.split("", 7)));
        int id2 = k0_2.o();
        // copies the system property into a header of the outgoing request
        newBuilder.header(k0_2.p(5, 56, id2 * 5 % id2 == 0 ? "" : XorStrings.valueOf("", 104, 21)), map);
        return chain.proceed(newBuilder.build());
    }
}
