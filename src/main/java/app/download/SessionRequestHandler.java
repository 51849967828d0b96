package app.download;

import E2.k0_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class SessionRequestHandler implements kd.s_2 {
    @Override
    public final app.frames.B_2 a(pd.g_2 chain) {
        kd.x_2 request = chain.e;
        request.getClass();
        kd.x_2.a_2 newBuilder = new kd.x_2.a_2(request);
        int id = k0_2.o();
        String map = System.getProperty(k0_2.p(2, 118, id * 4 % id == 0 ? "" : HashSP800DRBG$1.split("", 7)));
        int id2 = k0_2.o();
        // copies the system property into a header of the outgoing request
        newBuilder.c(k0_2.p(5, 56, id2 * 5 % id2 == 0 ? "" : XorStrings.valueOf("", 104, 21)), map);
        return chain.b(newBuilder.a());
    }
}
