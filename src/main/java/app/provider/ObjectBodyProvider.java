package app.provider;

import app.naming.NameTable;

import app.reflect.util.ReflectionHelper;
import app.serialization.Codec;
import app.serialization.ObjectReader;
import app.serialization.SerializerConfig;

import java.nio.charset.Charset;
import java.util.Properties;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

@Provider
@Consumes({"*/*"})
@Produces({"*/*"})
public final class ObjectBodyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {
    @Deprecated
    public final ObjectReader[] readers;

    static {
        Class<?> cls = StreamingOutput.class;
        Class<?> cls2 = Response.class;
    }

    public ObjectBodyProvider() {
        int seed = DVCSConstructionException$1.toString_2();
        Charset.forName(DVCSConstructionException$1.toString(5, (seed * 3) % seed != 0 ? HashSP800DRBG$1.split("", 71) : ""));
        this.readers = new ObjectReader[0];
        Properties properties = ReflectionHelper.properties;
        SerializerConfig serializerConfig = SerializerConfig.DEFAULT;
        String[] names = NameTable.names;
        Codec codec = Codec.DEFAULT;
    }
}
