// Part of the stand-in server for tests (not the real backend): starts it alone.
package standin.server;

import java.io.IOException;

import standin.server.im.NavServer;

/**
 * Starts the stand-in server on the port given as the first argument (0 or none: any free port),
 * its navigation node on the second (none: 8590, the node the app ships with).
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.log = true;
        server.service(NavServer.class).port = args.length > 1 ? Integer.parseInt(args[1]) : 8590;
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server listening at " + server.baseUrl() + ", navigation node at "
                + server.service(NavServer.class).address());
    }
}
