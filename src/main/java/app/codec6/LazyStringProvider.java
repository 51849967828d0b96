/*
 * Provider holding a TransportFactory; each get builds a transport name and an encoding name
 * through HashSP800DRBG$1.split, then requests a byte[] transport from the factory with
 * ByteArrayCaster as transformer, making a new request every call.
 */
package app.codec6;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class LazyStringProvider implements Provider {
    public final TransportFactory fetcher;

    public LazyStringProvider(TransportFactory encodingFetcher) {
        this.fetcher = encodingFetcher;
    }

    @Override
    public final Object get() {
        int seed = HashSP800DRBG$1.split();
        // The test is == 0 here, so a zero remainder picks the literal argument (seed 3: 15 % 3 =
        // 0); a seed of 0 throws ArithmeticException.
        String split = HashSP800DRBG$1.split(seed * 5 % seed == 0
                ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                57, 7), 4);
        int seed2 = HashSP800DRBG$1.split();
        String split2 = HashSP800DRBG$1.split(seed2 * 5 % seed2 == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 88,
                71), 2);
        Encoding textSource = Encoding.of(split2);
        ByteArrayCaster mapper = ByteArrayCaster.INSTANCE;
        return this.fetcher.getTransport(split, byte[].class, textSource, mapper);
    }
}
