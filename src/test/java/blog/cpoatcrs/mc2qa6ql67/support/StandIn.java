package blog.cpoatcrs.mc2qa6ql67.support;

import static org.junit.Assert.fail;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.User;

/**
 * The tests' shared support: one stand-in server for the whole test run, accounts registered on
 * it, and waiting on the app's main looper and background threads.
 */
public final class StandIn {
    private static final long WAIT_MILLIS = 20_000;
    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in server, started on a free loopback port on first use and stopped when the JVM ends. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(0);
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        return server;
    }

    /** Registers an account (login type 1) with this password on the server; the nickname is the account name. */
    public static User newAccount(String userName, String password) {
        User user = server().state.newUser();
        user.userName = userName;
        user.nickname = userName;
        user.password = password;
        return user;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // other threads (HTTP, IM) post to the main looper: give them a moment
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }
}
