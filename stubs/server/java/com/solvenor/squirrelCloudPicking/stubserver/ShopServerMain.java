/*
 * Stand-in for the shop server: runs it on its own.
 *   java -cp <test classes>:<gson jar> com.solvenor.squirrelCloudPicking.stubserver.ShopServerMain [port] [data file]
 * Port defaults to -Dshop.port or 18765; the data file to stubs/server/shop-data.json (looked for from the
 * working directory upwards) or -Dshop.data. Requests and SMS codes are logged to stdout.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import java.nio.file.Paths;

public final class ShopServerMain {
    private ShopServerMain() {
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", ShopServer.DEFAULT_PORT);
        ShopServer server = args.length > 1 ? ShopServer.start(port, Paths.get(args[1])) : ShopServer.start(port);
        server.setLogging(true);
        System.out.println("[shop-server] listening on " + server.baseUrl() + " (data: " + server.dataSource() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
