/*
 * Class loader that shares a fixed set of already loaded parser, scanner, serialization and
 * support classes with classes it defines from raw bytes. The static initializer fills a map keyed
 * by binary class name once. loadClass answers from that map before delegating, so defined classes
 * link against those very Class objects. The parent is the thread's context loader when that
 * loader can see DocumentParser; otherwise it is DocumentParser's own loader. defineFromBytes
 * gives each defined class the protection domain of this loader class, which is captured once
 * under doPrivileged.
 */
package app.reflect.util;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;

import parser.DocumentParser;
import parser.Element2;
import parser.ElementList;
import parser.ElementReader;
import parser.ElementWriter;
import parser.NodeFactory;
import parser.NodeVisitor;
import parser.ParseContext;
import parser.ParseException2;
import parser.ParserOptions;
import parser.Serializer;

import scanner.CharReader;
import scanner.JsonScanner;
import scanner.NumberReader;
import scanner.ScanBuffer;
import scanner.ScanState;
import scanner.SymbolTable;
import scanner.TextReader;
import scanner.TokenReader;
import scanner.TokenScanner;
import scanner.TokenType;

import serialization.ArraySerializer;
import serialization.AsyncScreen;
import serialization.BitmapSampler;
import serialization.CollectionSerializer;
import serialization.ConfigDialog;
import serialization.CounterStore;
import serialization.DatabaseHelper;
import serialization.DateSerializer;
import serialization.EnumSerializer;
import serialization.FieldSerializer;
import serialization.LayoutComponent;
import serialization.ListenerType;
import serialization.MapSerializer;
import serialization.ObjectSerializer;
import serialization.RequestSlot;
import serialization.SerialContext;
import serialization.SerializeConfig;
import serialization.SerializeFilter;
import serialization.SerializeWriter;
import serialization.StringDecoder;
import serialization.ValueSerializer;

import support.BeanInfo;
import support.CharsetUtil;
import support.ClassInfo;
import support.ConfigStore;
import support.FieldAccessor;
import support.FieldInfo;
import support.MethodAccessor;
import support.TypeResolver;

public final class BundledClassLoader extends ClassLoader {
    /**
     * Filled in the static block below and read by loadClass. Keys are Class.getName() values,
     * which use '$' for nested classes, e.g. a.b.Outer$Inner.
     */
    public static final HashMap<String, Class<?>> classesByName = new HashMap<String, Class<?>>();
    /**
     * Captured once in the static block and passed to the defineClass call in defineFromBytes.
     */
    public static final ProtectionDomain protectionDomain;

    public BundledClassLoader() throws ClassNotFoundException {
        // The parent is computed by a static call because instance state cannot be used before the
        // superclass constructor runs.
        super(parentClassLoader());
    }

    // Uses the context class loader only if it can see the bundled classes.
    private static ClassLoader parentClassLoader() {
        // Probes by name: the context loader is kept as the parent only if it can resolve
        // DocumentParser.
        ClassLoader pluginClassLoader = Thread.currentThread().getContextClassLoader();

        if (pluginClassLoader != null) {
            try {
                // Only ClassNotFoundException swaps the parent here; any other error from
                // loadClass propagates to the constructor.
                pluginClassLoader.loadClass(DocumentParser.class.getName());
            } catch (ClassNotFoundException e) {
                // Falls back to the loader that loaded DocumentParser, which can necessarily
                // resolve it.
                pluginClassLoader = DocumentParser.class.getClassLoader();
            }
        } else {
            pluginClassLoader = DocumentParser.class.getClassLoader();
        }
        return pluginClassLoader;
    }

    /**
     * classSize is the number of bytes read from offset 0, so a larger buffer can be reused. For
     * example, a 4096-byte buffer holding 1200 bytes of class data passes 1200.
     */
    public final Class<?> defineFromBytes(String className, byte[] classBytes, int classSize) {
        // defineClass rejects bytes whose internal name differs from className, and defining the
        // same name twice in this loader fails with LinkageError.
        return defineClass(className, classBytes, 0, classSize, protectionDomain);
    }

    @Override
    public final Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        // Names in the map bypass parent-first delegation. A defined class that refers to, say,
        // SerializeWriter gets exactly the Class stored here, and resolve is ignored for these
        // hits.
        Class<?> cls = classesByName.get(className);
        if (cls != null) {
            return cls;
        }
        // Any other name follows the standard order: a class this loader already loaded, then the
        // parent, then findClass.
        return super.loadClass(className, resolve);
    }

    static {
        // doPrivileged lets getProtectionDomain succeed under a security manager when this class
        // holds the permission, even if its callers do not.
        protectionDomain = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public final Object run() {
                return BundledClassLoader.class.getProtectionDomain();
            }
        });
        for (Class<?> cls : new Class[]{DocumentParser.class, Element2.class, ElementList.class, Serializer.class, ElementReader.class, ParseException2.class, ElementWriter.class,
                                        NodeVisitor.class, NodeFactory.class, ParserOptions.class, ParseContext.class, CacheMatch.class, AnnotationLookup.class, Entry.class, TypeCache.class,
                                        CacheKeys.class, FocusableComponent.class, ValueSerializer.class, ArraySerializer.class, ListenerType.class, LayoutComponent.class, AsyncScreen.class,
                                        MapSerializer.class, CounterStore.class, CollectionSerializer.class, BitmapSampler.class, DatabaseHelper.class, ObjectSerializer.class,
                                        FieldSerializer.class, EnumSerializer.class, DateSerializer.class, StringDecoder.class, SerializeWriter.class, SerializeConfig.class,
                                        RequestSlot.class, SerializeFilter.class, ConfigDialog.class, CharsetUtil.class, TokenScanner.class, JsonScanner.class, CharReader.class,
                                        TokenReader.class, NumberReader.class, TextReader.class, SymbolTable.class, TokenType.class, ScanState.class, ScanBuffer.class,
                                        TypeResolver.class, ConfigStore.class, FieldInfo.class, BeanInfo.class, FieldAccessor.class, SerialContext.class,
                                        MethodAccessor.class, ClassInfo.class}) {
            // Each class literal is loaded through this class's own loader, and its Class object
            // is stored under its name. A repeated class would only overwrite the same entry.
            classesByName.put(cls.getName(), cls);
        }
    }
}
