// Part of the stand-in server for tests (not the real backend): starts it alone.
package standin.server;

import java.io.IOException;

/** Starts the stand-in server on the port given as the first argument (0 or none: any free port). */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.log = true;
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in server listening at " + server.baseUrl());
    }
}
