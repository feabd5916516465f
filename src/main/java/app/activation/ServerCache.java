package app.activation;

import app.base64.RandomSource;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

import unnamed.StringDecoder;

/**
 * Cache object for embedded web servers.
 */
public class ServerCache {

    public static ServerCache instance;

    public final Vector<Integer> usedPorts = new Vector<Integer>();
    public final Hashtable<String, o.a.a.c> servers = new Hashtable<String, o.a.a.c>();


    /**
     * Serves the given file from a local web server, reusing the running one when it still matches.
     * @param file path of the file to serve
     * @param aliased whether the server is started with the decoded alias
     * @return the formatted result containing the server port, or null if the server could not be started
     */
    public String serveFile(String file, boolean aliased) {

        final o.a.a.b serverAlias = servers.get(file);
        if (null != serverAlias) {
            String aliasPassword = serverAlias.a_4;
            boolean cached;
            if (aliased) {
                int seed = StringDecoder.predicateSeed();
                cached = StringDecoder.decode(121, 5, seed * 2 % seed == 0 ? "" : StringDecoder.unmask("", 81, 2)).equals(aliasPassword);
            } else {
                cached = null == aliasPassword;
            }
            if (cached) {
                int seed = StringDecoder.predicateSeed();
                return String.format(StringDecoder.decode(111, 1, seed * 5 % seed != 0 ? StringDecoder.reveal(34, "") : ""), serverAlias.c());
            } else {
                usedPorts.remove(Integer.valueOf(serverAlias.c()));
                try {
                    o.a.a.b.i(serverAlias.c);
                    o.a.a.b.g digestAuthenticationFilter = serverAlias.f;
                    Iterator<o.a.a.b.c> iterator = (new ArrayList<o.a.a.b.c>(digestAuthenticationFilter.b)).iterator();

                    while (iterator.hasNext()) {
                        o.a.a.b.c session = iterator.next();
                        o.a.a.b.i(session.a);
                        o.a.a.b.i(session.b_4);
                    }
                    if (null != serverAlias.e) {
                        serverAlias.e.join();
                    }
                } catch (Exception e) {
                    int seed = StringDecoder.guardSeed();
                    o.a.a.b.k.log(Level.SEVERE, StringDecoder.reveal(4, seed * 3 % seed != 0 ? StringDecoder.reveal(36, "") : ""), e);
                }
                servers.remove(file);
            }
        }

        String password = null;
        if (aliased) {
            int seed = StringDecoder.predicateSeed();
            password = StringDecoder.decode(107, 4, seed * 2 % seed == 0 ? "" : StringDecoder.decode(95, 17, ""));
        }

        int port;
        do {
            port = Math.abs(RandomSource.getInstance().nextInt()) % 10000 + 20000;
        } while (usedPorts.contains(port));
        usedPorts.add(port);


        o.a.a.c localServer = new o.a.a.c(password, port, new File(file), true);
        try {
            localServer.k(5000, true);
        } catch (IOException e) {
            LogDispatcher.instance.writeError(e, LogTag.ERROR);
            return null;
        }
        servers.put(file, localServer);

        int seed = StringDecoder.predicateSeed();
        return String.format(StringDecoder.decode(94, 5, seed * 2 % seed == 0 ? "" : StringDecoder.unscramble("", 111, 3)), localServer.c());
    }
}
