/*
 * Runs ConnectScreen against a ServerSocket on a free local port. Three cases are checked: a
 * connection whose handler reads on each tick and is closed by Cancel, a refused port that prints
 * a failure and goes back to the main menu, and a Cancel pressed before the server has accepted.
 * Each test builds a Minecraft on a JUnit temporary folder and shows the screen with
 * displayScreen. It then polls with waitFor until the screen's handler, status or current screen
 * reaches the expected state.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

import net.minecraft.TestHost;
import net.minecraft.client.gui.Button;
import net.minecraft.client.network.NetClientHandler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectScreenTest
{
    @TempDir
    File gameDir;

    /**
     * Checks the condition up to 200 times with 25 ms sleeps, so it waits about 5 seconds. It then
     * asserts once more, so a condition that is still false fails the test. The condition may have
     * side effects: the first test ticks the screen inside it.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
    {
        for(int i = 0; i < 200 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void logsInReadsEachTickAndCancelDisconnects() throws Exception
    {
        try(ServerSocket server = new ServerSocket(0))
        {
            Minecraft minecraft = new Minecraft(gameDir, 854, 480);
            ConnectScreen screen = new ConnectScreen(minecraft, "127.0.0.1", server.getLocalPort());
            minecraft.displayScreen(screen);
            // accept blocks until the screen's socket arrives, and the handler only becomes
            // visible to getNetHandler after that, so the test waits for it.
            Socket client = server.accept();
            waitFor(() -> ConnectScreen.getNetHandler(screen) != null);
            NetClientHandler handler = ConnectScreen.getNetHandler(screen);

            // Five zero bytes from the server side must show up as the handler status "Received 5
            // bytes", but only while the screen is ticked.
            client.getOutputStream().write(new byte[5]);
            waitFor(() -> {
                screen.tick();
                return handler.status.equals("Received 5 bytes");
            });

            // A button with id 0 acts as Cancel. After it, the screen reports cancelled, the main
            // menu is shown, and the server's read returns -1 because the client side of the
            // socket was closed.
            screen.actionPerformed(new Button(0, 0, 0, "Cancel"));
            assertTrue(ConnectScreen.isCancelled(screen));
            assertTrue(minecraft.currentScreen instanceof MainMenuScreen);
            assertEquals(-1, client.getInputStream().read(), "the server sees the connection close");
            client.close();
        }
    }

    @Test
    void refusedConnectionReturnsToMainMenu() throws Exception
    {
        int port;
        // Binding a port and then closing the ServerSocket leaves a port with nothing listening,
        // so the connect is refused.
        try(ServerSocket closed = new ServerSocket(0))
        {
            port = closed.getLocalPort();
        }
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        // The displayScreen call and the wait both run inside the capture, so the failure line,
        // printed as host, comma, port, lands in printed.
        String printed = TestHost.printed(() -> {
            minecraft.displayScreen(new ConnectScreen(minecraft, "127.0.0.1", port));
            try
            {
                waitFor(() -> minecraft.currentScreen instanceof MainMenuScreen);
            }
            catch(InterruptedException e)
            {
                // A Runnable cannot throw a checked exception, so the interrupt is wrapped.
                throw new IllegalStateException(e);
            }
        });
        assertTrue(printed.contains("Failed to connect to 127.0.0.1, " + port), printed);
    }

    @Test
    void cancelBeforeTheConnectionIsMadeClosesIt() throws Exception
    {
        // A full accept queue holds the next connection back until the server accepts.
        try(ServerSocket server = new ServerSocket(0, 1); Socket a = new Socket("127.0.0.1", server.getLocalPort()); Socket b = new Socket("127.0.0.1", server.getLocalPort()))
        {
            Minecraft minecraft = new Minecraft(gameDir, 854, 480);
            ConnectScreen screen = new ConnectScreen(minecraft, "127.0.0.1", server.getLocalPort());
            minecraft.displayScreen(screen);
            // Cancel is pressed while the screen's connect still waits in the full queue behind a
            // and b.
            screen.actionPerformed(new Button(0, 0, 0, "Cancel"));
            assertTrue(minecraft.currentScreen instanceof MainMenuScreen);
            // The first two accepts take the two queued sockets. The third gets the screen's late
            // connection, which must already read end of stream, and no handler was ever
            // published.
            server.accept().close();
            server.accept().close();
            try(Socket late = server.accept(); InputStream in = late.getInputStream())
            {
                assertEquals(-1, in.read(), "the late connection is closed at once");
            }
            assertNull(ConnectScreen.getNetHandler(screen));
        }
    }
}
