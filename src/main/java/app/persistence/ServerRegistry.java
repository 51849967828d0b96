package app.persistence;

import E2.k0_2;

import app.expression.lookup.LogLevel3;
import logging.LogHub;
import app.random.RandomSource;
import app.security.AppConfigUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ServerRegistry {

    public Object servers;

    public Serializable ports;

    public ServerRegistry() {
        ports = new Vector();
        servers = new Hashtable();
    }

    public static ServerRegistry instance;

    public String startServer(String inputDir) {
        X5.b_2 existing = (X5.c_2) ((Hashtable) servers).get(inputDir);
        int pick = -1;
        if (existing != null) {
            int endsWith = SecP192K1Field$1.endsWith();
            if (existing.a.equals(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? AppConfigUtils.xorShiftText(39, 73, "") : "", 4, 10))) {
                int endsWith3 = SecP192K1Field$1.endsWith();
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(existing.c != null ? existing.c.getLocalPort() : pick);
                return String.format(SecP192K1Field$1.endsWith(endsWith3 * 5 % endsWith3 == 0 ? "" : BodyPartReference$1.startsWith(23, ""), 5, 4), args);
            }
            ((Vector) ports).remove(Integer.valueOf(existing.c == null ? pick : existing.c.getLocalPort()));
            try {
                X5.b_2.g(existing.c);
                X5.b_2.e_2 runner = existing.e;
                runner.getClass();
                ArrayList arrayList = new ArrayList(runner.b);
                for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
                    X5.b_2.a_2 handler = (X5.b_2.a_2) it.next();
                    X5.b_2.g(handler.a);
                    X5.b_2.g(handler.b);
                }
                Thread thread = existing.d;
                if (thread != null) {
                    thread.join();
                }
            } catch (Exception e2) {
                Logger logger = X5.b_2.i;
                Level level = Level.SEVERE;
                int o = k0_2.o();
                logger.log(level, k0_2.p(2, 113, o * 4 % o != 0 ? SecP192K1Field$1.endsWith("", 76, 14) : ""), e2);
            }
            ((Hashtable) servers).remove(inputDir);
        }
        int endsWith2 = SecP192K1Field$1.endsWith();
        String endsWith4 = SecP192K1Field$1.endsWith(endsWith2 * 5 % endsWith2 != 0 ? HashSP800DRBG$1.split("", 33) : "", 4, 34);
        Vector portList = (Vector) ports;
        // pick a random port in 20000..29999 that is not in use yet
        int port;
        do {
            port = Math.abs(RandomSource.getInstance().nextInt()) % 10000 + 20000;
        } while (portList.contains(port));
        portList.add(Integer.valueOf(port));
        X5.b_2 server = new X5.c_2(endsWith4, port, new File(inputDir));
        try {
            server.i();
        } catch (IOException e) {
            LogHub.instance.log(e, LogLevel3.ERROR);
            return null;
        }
        ((Hashtable) servers).put(inputDir, server);
        int endsWith5 = SecP192K1Field$1.endsWith();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(server.c != null ? server.c.getLocalPort() : pick);
        return String.format(SecP192K1Field$1.endsWith(endsWith5 * 3 % endsWith5 == 0 ? "" : AppConfigUtils.xorShiftText(54, 91, ""), 5, 8), formatArgs);
    }

    public ServerRegistry(int unused) {
    }
}
