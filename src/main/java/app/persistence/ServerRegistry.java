/*
 * Keeps one local static-file web server per directory. startServer reuses a running server whose
 * hostname matches a fixed text. Otherwise it stops and forgets that server, starts a fresh
 * SimpleWebServer on an unused random port, and returns a formatted text holding that port.
 * servers and ports are updated together, so every server's port is recorded as taken.
 */
package app.persistence;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.SimpleWebServer;

import app.expression.lookup.LogLevel3;
import logging.LogHub;
import app.config6.ResourceParser;
import app.security.AppConfigUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ServerRegistry {

    /**
     * A Hashtable from directory path to the SimpleWebServer serving it; Hashtable rejects null
     * keys, so inputDir must not be null.
     */
    public Object servers;

    /**
     * A Vector of the Integer ports already taken, which the random pick loop checks against.
     */
    public Serializable ports;

    public ServerRegistry() {
        ports = new Vector();
        servers = new Hashtable();
    }

    public static ServerRegistry instance;

    public String startServer(String inputDir) {
        NanoHTTPD existing = (SimpleWebServer) ((Hashtable) servers).get(inputDir);
        // A server found on another hostname is dropped: its port leaves ports, the server is
        // stopped and its entry is removed, and then a new server is started below.
        if (existing != null) {
            int endsWith = SecP192K1Field$1.endsWith();
            // Only a server bound to the expected hostname is reused, and its port is formatted
            // into the returned text without a restart.
            if (existing.getHostname().equals(SecP192K1Field$1.endsWith(endsWith * 5 % endsWith != 0 ? AppConfigUtils.xorShiftText(39, 73, "") : "", 4, 10))) {
                int endsWith3 = SecP192K1Field$1.endsWith();
                Object[] args = new Object[1];
                args[0] = Integer.valueOf(existing.getListeningPort());
                return String.format(SecP192K1Field$1.endsWith(endsWith3 * 5 % endsWith3 == 0 ? "" : BodyPartReference$1.startsWith(23, ""), 5, 4), args);
            }
            ((Vector) ports).remove(Integer.valueOf(existing.getListeningPort()));
            // closes the socket and the open connections and waits for the server thread
            existing.stop();
            ((Hashtable) servers).remove(inputDir);
        }
        int endsWith2 = SecP192K1Field$1.endsWith();
        String endsWith4 = SecP192K1Field$1.endsWith(endsWith2 * 5 % endsWith2 != 0 ? HashSP800DRBG$1.split("", 33) : "", 4, 34);
        Vector portList = (Vector) ports;
        // pick a random port in 20000..29999 that is not in use yet
        int port;
        do {
            // For example, a random value of -123456 gives abs 123456, 123456 % 10000 = 3456, and
            // so port 23456.
            port = Math.abs(ResourceParser.getInstance().nextRandomInt()) % 10000 + 20000;
        } while (portList.contains(port));
        portList.add(Integer.valueOf(port));
        // The final true argument is the quiet flag of the SimpleWebServer constructor.
        NanoHTTPD server = new SimpleWebServer(endsWith4, port, new File(inputDir), true);
        try {
            server.start();
        } catch (IOException e) {
            LogHub.instance.log(e, LogLevel3.ERROR);
            // When start fails, the error is logged and null is returned, and no server is
            // recorded for the directory.
            return null;
        }
        ((Hashtable) servers).put(inputDir, server);
        int endsWith5 = SecP192K1Field$1.endsWith();
        // The returned text is formatted from the port that the started server reports as
        // listening.
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(server.getListeningPort());
        return String.format(SecP192K1Field$1.endsWith(endsWith5 * 3 % endsWith5 == 0 ? "" : AppConfigUtils.xorShiftText(54, 91, ""), 5, 8), formatArgs);
    }

    /**
     * This constructor leaves both collections null, so only instances built with the no-argument
     * constructor can use startServer.
     */
    public ServerRegistry(int unused) {
    }
}
