// Stand-in of the Spigot API: java org.spigotmc.SpigotApi PORT RESOURCE=VERSION ...
package org.spigotmc;

import java.io.*;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class SpigotApi {
    public static void main(String[] args) throws IOException { start(args); }

    public static HttpServer start(String... args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/api/general.php", exchange -> {
            String form = new BufferedReader(new InputStreamReader(exchange.getRequestBody())).readLine();
            String version = "";
            for (String pair : args)
                if (pair.startsWith(form.replaceAll(".*resource=([^&]*).*", "$1=")))
                    version = pair.substring(pair.indexOf('=') + 1);
            exchange.sendResponseHeaders(200, version.length());
            exchange.getResponseBody().write(version.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }
}
