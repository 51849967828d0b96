package app.codec6;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import app.encoding.EncodingFetcher;
import app.mapping.TextSource;
import app.providers.Provider;

public final class LazyStringProvider implements Provider {
    public final EncodingFetcher fetcher;

    public LazyStringProvider(EncodingFetcher encodingFetcher) {
        this.fetcher = encodingFetcher;
    }

    @Override
    public final Object get() {
        int seed = HashSP800DRBG$1.split();
        String split = HashSP800DRBG$1.split(seed * 5 % seed == 0
                ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("",
                57, 7), 4);
        int seed2 = HashSP800DRBG$1.split();
        String split2 = HashSP800DRBG$1.split(seed2 * 5 % seed2 == 0 ? ""
                : com.dorlevan.configuration.infrastructure.messaging.proto.p_2.valueOf("", 88,
                71), 2);
        TextSource textSource = new TextSource(split2);
        PayloadMapper mapper = PayloadMapper.INSTANCE;
        return this.fetcher.fetch(split, textSource, mapper);
    }
}
