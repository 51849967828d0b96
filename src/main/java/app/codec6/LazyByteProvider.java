package app.codec6;

import app.encoding.EncodingFetcher;
import app.mapping.TextSource;
import app.measurement.StringDecoder;
import app.measurement.Strings2;
import app.providers.Provider;
import app.security.DecoderSet;

public final class LazyByteProvider implements Provider {
    public final EncodingFetcher fetcher;

    public LazyByteProvider(EncodingFetcher encodingFetcher) {
        this.fetcher = encodingFetcher;
    }

    @Override
    public final Object get() {
        int seed = Strings2.seed();
        String split = Strings2.StringForm(2, 113,
                seed * 2 % seed != 0 ? StringDecoder.decode(43, 91, "")
                : "");
        int seed2 = Strings2.seed();
        String split2 = Strings2.StringForm(4, 49, seed2 * 3 % seed2 != 0 ? DecoderSet.xorShiftText(120, 31, "") : "");
        TextSource textSource = new TextSource(split2);
        ByteArrayMapper mapper = ByteArrayMapper.INSTANCE;
        return this.fetcher.fetch(split, textSource, mapper);
    }
}
