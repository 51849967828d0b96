package app.cache;

import app.codec6.Codec;
import app.io.Streams;
import metrics.LayoutMetrics;
import app.logging.Logger;
import app.measurement.AppInfoProvider;
import app.measurement.ConfigurationProcessor;

import android.view.View;
import android.view.WindowInsets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class FileWriteTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Serializable key;
    public final Object values;
    public final Object entries;

    public FileWriteTask(Object data, Serializable serial, Object values, Object entries, int type) {
        kind = type;
        owner = data;
        key = serial;
        this.values = values;
        this.entries = entries;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DiskCache diskCache = (DiskCache) owner;
                String input = (String) key;
                Map map = (Map) values;
                List list = (List) entries;
                ConditionalEvent conditionalEvent = diskCache.store;
                AtomicMarkableReference<String> atomicMarkableReference = diskCache.pendingPath;
                if (atomicMarkableReference.getReference() != null) {
                    conditionalEvent.writeValue(input, atomicMarkableReference.getReference());
                }
                if (!map.isEmpty()) {
                    conditionalEvent.writeValues(input, map, false);
                }
                File file = conditionalEvent.fileFor(input);
                if (list.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int seed = SecP192K1Field$1.endsWith();
                    ConditionalEvent.writeText(file, AppInfoProvider.appendDecoded(4, 52,
                            seed * 5 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 120), input, sb));
                    break;
                }
                // Writes the serialized list to the file; the file is deleted if writing fails.
                BufferedWriter bufferedWriter = null;
                boolean written = false;
                try {
                    try {
                        String content = ConditionalEvent.serialize(list);
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), ConditionalEvent.CHARSET));
                        bufferedWriter.write(content);
                        bufferedWriter.flush();
                        written = true;
                    } catch (Exception e) {
                        Logger logger = Logger.DEFAULT;
                        int seed = SecP192K1Field$1.endsWith();
                        SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decode(33, 53, ""), 2, 1);
                        logger.isLoggable(5);
                        ConditionalEvent.deleteFile(file);
                    }
                } catch (Throwable t) {
                    int seed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(seed * 3 % seed == 0 ? "" : DVCSConstructionException$1.toString(44, ""), 3, 63);
                    Streams.closeQuietly(bufferedWriter);
                    throw t;
                }
                if (written) {
                    int seed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(seed * 5 % seed != 0 ? Codec.decode(17, 51, "") : "", 3, 41);
                } else {
                    int seed = SecP192K1Field$1.endsWith();
                    SecP192K1Field$1.endsWith(seed * 3 % seed != 0 ? SecP192K1Field$1.endsWith("", 49, 28) : "", 4, 50);
                }
                Streams.closeQuietly(bufferedWriter);
                break;
            default:
                int[] newRecommendedHeight = (int[]) key;
                View logo = (View) values;
                CountDownLatch latch = (CountDownLatch) entries;
                int height = logo.getHeight() - LayoutMetrics.offset;
                WindowInsets insets = logo.getRootWindowInsets();
                newRecommendedHeight[0] = insets != null ? height - insets.getStableInsetBottom() : height;
                latch.countDown();
        }
    }
}
