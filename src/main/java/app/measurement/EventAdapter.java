package app.measurement;

import android.view.View;
import android.view.ViewParent;

import app.async.ErrorFactory;
import app.config9.ErrorCode;
import app.expression.lookup.LogLevel2;
import app.handlers.DefaultHandler;
import app.layout7.Measurable;
import logging.LogHub;
import com.google.android.gms.internal.measurement.r5_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class EventAdapter implements ValueProvider, Measurable {
    private static final int BLOCK = 512;
    public final int kind;

    public EventAdapter(int kind) {
        this.kind = kind;
    }

    /** Writes the files of the tar stream {@code in} under {@code directory}; entries that would land outside it fail. */
    public static void unzipTo(InputStream in, File directory, ErrorFactory errors) throws IOException {
        String root = directory.getCanonicalPath() + File.separator;
        byte[] header = new byte[BLOCK];
        byte[] buffer = new byte[8192];
        while (readFully(in, header) && header[0] != 0) {
            String name = field(header, 0, 100);
            String prefix = field(header, 345, 155);
            if (!prefix.isEmpty()) {
                name = prefix + "/" + name;
            }
            String octalSize = field(header, 124, 12).trim();
            long size = octalSize.isEmpty() ? 0 : Long.parseLong(octalSize, 8);
            char type = (char) header[156];
            File target = new File(directory, name);
            if (!target.getCanonicalPath().startsWith(root)) {
                throw new IOException(name);
            }
            if (type == '5') {
                target.mkdirs();
            } else if (type == '0' || type == 0) {
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    copy(in, out, size, buffer);
                }
            } else {
                copy(in, null, size, buffer);
            }
            long padding = (BLOCK - size % BLOCK) % BLOCK;
            copy(in, null, padding, buffer);
        }
    }

    private static String field(byte[] header, int offset, int length) {
        int end = offset;
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        return new String(header, offset, end - offset, StandardCharsets.UTF_8);
    }

    private static boolean readFully(InputStream in, byte[] block) throws IOException {
        int read = 0;
        while (read < block.length) {
            int n = in.read(block, read, block.length - read);
            if (n < 0) {
                return false;
            }
            read += n;
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out, long size, byte[] buffer) throws IOException {
        while (size > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, size));
            if (n < 0) {
                throw new IOException();
            }
            if (out != null) {
                out.write(buffer, 0, n);
            }
            size -= n;
        }
    }

    public static boolean isNotGone(View view) {
        return view.getVisibility() != View.GONE;
    }

    /** Whether the view and every parent view are visible. */
    public static boolean isVisibleInHierarchy(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (((View) parent).getVisibility() != View.VISIBLE) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }

    /** Kind 9 is a function of the plugin that HandlerRegistrationHook registers; its number is the kind. */
    @Override
    public int getWidth() {
        return kind;
    }

    @Override
    public int getHeight() {
        return DefaultHandler.MODULE;
    }

    /** Logs an event on the log hub: the first value is its name, the others its parameters as key and value pairs. */
    @Override
    public int measure2(ErrorCode errorCode, ArrayList firstList, ArrayList secondList) {
        if (!firstList.isEmpty()) {
            ConcurrentHashMap<String, String> params = new ConcurrentHashMap<>();
            for (int i = 1; i + 1 < firstList.size(); i += 2) {
                params.put(String.valueOf(firstList.get(i)), String.valueOf(firstList.get(i + 1)));
            }
            LogHub.INSTANCE.onDispatch(String.valueOf(firstList.get(0)), params, LogLevel2.INFO);
        }
        return DefaultHandler.SUCCESS;
    }

    @Override
    public Object get3() {
        switch (kind) {
            case 0:
                return (int) r5_2.b.get().maxSpecialEventsPerDay();
            default:
                return r5_2.b.get().eventAdapterEnabled();
        }
    }
}
