package com.google.android.gms.internal.measurement;

import app.rules.CacheEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The event rules of one app: the script engine ({@link #a}) with the modules the program may require, the program's
 * event handlers, and ({@link #c}) the event being evaluated as the rules left it. {@link #a(I2_2)} loads a program,
 * {@link #b(b_2)} runs the handlers of an event's name on it.
 */
public final class Q_2 {
    public final Engine a = new Engine();
    public final CacheEntry c = new CacheEntry(new b_2("", 0L, null));
    private final List<G2_2> handlers = new ArrayList<>();

    public Q_2() {
    }

    /** Loads a program: runs its load statements in the engine's scope and keeps its event handlers. */
    public final void a(I2_2 program) throws f0_2 {
        try {
            a.b.c(a.nodes(program.s()));
            for (Object handler : program.r().t()) {
                handlers.add((G2_2) handler);
            }
        } catch (RuntimeException e) {
            throw new f0_2(e);
        }
    }

    /**
     * Runs the handlers of the event's name on it. True when a handler ran: {@link #c} then holds the event as the
     * rules left it and the events they asked to log besides it.
     */
    public final boolean b(b_2 event) throws f0_2 {
        c.originalEvent = event;
        c.currentEvent = new b_2(event.a, event.b, event.c);
        c.extraEvents.clear();
        boolean ran = false;
        try {
            for (G2_2 handler : handlers) {
                if (!handler.r().equals(c.currentEvent.a)) {
                    continue;
                }
                ObjectValue current = eventValue(c.currentEvent);
                q1_2 scope = a.b.a();
                scope.f("event", current);
                scope.f("logEvent", new LogEvent(c, event.b));
                scope.c(a.nodes(handler.s()));
                c.currentEvent.a = current.b("name").zzi();
                c.currentEvent.c.clear();
                p_2 params = current.b("params");
                if (params instanceof ObjectValue) {
                    for (Map.Entry<String, p_2> entry : ((ObjectValue) params).a.entrySet()) {
                        c.currentEvent.c.put(entry.getKey(), toJava(entry.getValue()));
                    }
                }
                ran = true;
            }
        } catch (RuntimeException e) {
            throw new f0_2(e);
        }
        return ran;
    }

    /** The script object of an event: its name, timestamp and parameters. */
    private static ObjectValue eventValue(b_2 event) {
        ObjectValue value = new ObjectValue();
        value.c("name", new t_2(event.a == null ? "" : event.a));
        value.c("timestamp", new h_2((double) event.b));
        value.c("params", valueOf(event.c));
        return value;
    }

    /** A script value of a Java value (string, number, boolean, map, list; undefined for null). */
    public static p_2 valueOf(Object value) {
        if (value == null) {
            return p_2.H0;
        }
        if (value instanceof p_2) {
            return (p_2) value;
        }
        if (value instanceof String) {
            return new t_2((String) value);
        }
        if (value instanceof Number) {
            return new h_2(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? p_2.M0 : p_2.N0;
        }
        if (value instanceof Map) {
            ObjectValue object = new ObjectValue();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.c(String.valueOf(entry.getKey()), valueOf(entry.getValue()));
            }
            return object;
        }
        if (value instanceof List) {
            e_2 array = new e_2();
            List<?> items = (List<?>) value;
            for (int index = 0; index < items.size(); index++) {
                array.q(index, valueOf(items.get(index)));
            }
            return array;
        }
        if (value instanceof Object[]) {
            return valueOf(Arrays.asList((Object[]) value));
        }
        return new t_2(String.valueOf(value));
    }

    /** The Java value of a script value: String, Long (whole numbers) or Double, Boolean, Map, List; null otherwise. */
    public static Object toJava(p_2 value) {
        if (value instanceof t_2) {
            return value.zzi();
        }
        if (value instanceof h_2) {
            double number = value.a();
            if (!Double.isNaN(number) && !Double.isInfinite(number) && number == Math.rint(number)) {
                return (long) number;
            }
            return number;
        }
        if (value instanceof BooleanValue) {
            return value.zzg();
        }
        if (value instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, p_2> entry : ((ObjectValue) value).a.entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (value instanceof e_2) {
            List<Object> list = new ArrayList<>();
            for (p_2 item : ((e_2) value).n()) {
                list.add(toJava(item));
            }
            return list;
        }
        return null;
    }

    /** The script function that asks to log a further event (name and parameters) at the time of the current one. */
    static final class LogEvent extends i_2 {
        private final CacheEntry entry;
        private final long timestamp;

        LogEvent(CacheEntry entry, long timestamp) {
            super("logEvent");
            this.entry = entry;
            this.timestamp = timestamp;
        }

        @Override
        public final p_2 b(q1_2 scope, List<p_2> arguments) {
            O1_2.h(1, a, arguments);
            String name = scope.b(arguments.get(0)).zzi();
            Map<String, Object> params = new HashMap<>();
            if (arguments.size() > 1) {
                Object values = toJava(scope.b(arguments.get(1)));
                if (values instanceof Map) {
                    params.putAll((Map<String, Object>) values);
                }
            }
            entry.extraEvents.add(new b_2(name, timestamp, params));
            return p_2.H0;
        }
    }

    /** The script engine: its top scope, the handlers of its commands and the modules a program can require. */
    public static final class Engine implements q1_2.Evaluator {
        public final q1_2 b;
        public final Modules d = new Modules();
        private final EnumMap<H_2, w_2> commands = new EnumMap<>(H_2.class);
        private final F_2 functions = new F_2();

        Engine() {
            serve(new E(), H_2.b, H_2.i0, H_2.U, H_2.w, H_2.T, H_2.V, H_2.b0, H_2.c0, H_2.e0, H_2.f0);
            serve(new B_2(), H_2.c, H_2.W, H_2.Z);
            serve(new v_2(), H_2.f, H_2.g, H_2.h, H_2.i, H_2.j, H_2.k, H_2.l);
            serve(new x_2(), H_2.y, H_2.X, H_2.O, H_2.P, H_2.M, H_2.N, H_2.R, H_2.S);
            serve(new D_2(), H_2.B, H_2.C, H_2.D, H_2.E, H_2.F, H_2.G, H_2.H, H_2.o0);
            serve(new G_2(), H_2.e, H_2.p, H_2.n0, H_2.I, H_2.K, H_2.L, H_2.h0, H_2.s, H_2.t, H_2.z, H_2.Y,
                    H_2.m0, H_2.l0);
            serve(new y_2(), H_2.d, H_2.m, H_2.n, H_2.q, H_2.g0, H_2.d0, H_2.v, H_2.A, H_2.Q, H_2.k0, H_2.j0);
            this.b = new q1_2(null, this);
            this.b.f("require", new Require(d));
        }

        private void serve(w_2 handler, H_2... served) {
            for (H_2 command : served) {
                handler.a.add(command);
                commands.put(command, handler);
            }
        }

        @Override
        public final p_2 a(q1_2 scope, p_2 expression) {
            if (!(expression instanceof q_2)) {
                return expression;
            }
            q_2 call = (q_2) expression;
            w_2 handler = null;
            try {
                handler = commands.get(H_2.a(Integer.parseInt(call.a)));
            } catch (RuntimeException notACommand) {
                handler = null;
            }
            return (handler == null ? functions : handler).a(call.a, scope, call.b);
        }

        /** The script values of expression trees. */
        final List<p_2> nodes(List<?> trees) {
            List<p_2> values = new ArrayList<>();
            for (Object tree : trees) {
                values.add(node((G2_2.Node) tree));
            }
            return values;
        }

        private p_2 node(G2_2.Node tree) {
            switch (tree.r()) {
                case G2_2.Node.STRING_VALUE:
                    return new t_2(tree.s());
                case G2_2.Node.NUMBER_VALUE:
                    return new h_2(tree.t());
                case G2_2.Node.BOOLEAN_VALUE:
                    return tree.u() ? p_2.M0 : p_2.N0;
                case G2_2.Node.LIST_VALUE: {
                    e_2 list = new e_2();
                    List<p_2> items = nodes(tree.v());
                    for (int index = 0; index < items.size(); index++) {
                        list.q(index, items.get(index));
                    }
                    return list;
                }
                case G2_2.Node.CALL:
                    return new q_2(tree.s(), nodes(tree.v()));
                case G2_2.Node.NULL_VALUE:
                    return new n_2();
                case G2_2.Node.UNDEFINED_VALUE:
                    return p_2.H0;
                default:
                    throw new IllegalArgumentException("Unknown expression type: " + tree.r());
            }
        }
    }

    /** The modules a program can require, by name: each made once by its callable. */
    public static final class Modules {
        public final Map<String, Callable> a = new HashMap<>();
        private final Map<String, p_2> made = new HashMap<>();

        final p_2 get(String name) {
            p_2 module = made.get(name);
            if (module != null) {
                return module;
            }
            Callable factory = a.get(name);
            if (factory == null) {
                throw new IllegalArgumentException(String.format("Module %s is not available", name));
            }
            try {
                module = (p_2) factory.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            made.put(name, module);
            return module;
        }
    }

    /** The script function require(name): the module of that name. */
    static final class Require extends i_2 {
        private final Modules modules;

        Require(Modules modules) {
            super("require");
            this.modules = modules;
        }

        @Override
        public final p_2 b(q1_2 scope, List<p_2> arguments) {
            O1_2.g(1, a, arguments);
            return modules.get(scope.b(arguments.get(0)).zzi());
        }
    }
}
