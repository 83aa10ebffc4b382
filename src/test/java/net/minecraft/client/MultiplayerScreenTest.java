/*
 * Drives the multiplayer menu through keyTyped and mouseClicked on a real Minecraft. Enter and the
 * Connect button only act when the field has text. The address is saved to options and to
 * options.txt in the game folder. A host with an optional port, bracketed IPv6 included, is split
 * with 25565 as the default. Addresses are checked through the "Connecting to host, port" line
 * printed on Enter. The last test uses TextFieldWidget on its own to check clipboard paste and
 * Tab.
 */
package net.minecraft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import net.minecraft.TestHost;
import net.minecraft.client.gui.Screen;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class MultiplayerScreenTest
{
    @TempDir
    File gameDir;

    private MultiplayerScreen openMenu(Minecraft minecraft)
    {
        // The main menu is shown first so the multiplayer menu is built with it as its parent
        // screen.
        minecraft.displayScreen(new MainMenuScreen());
        MultiplayerScreen menu = new MultiplayerScreen(minecraft.currentScreen);
        minecraft.displayScreen(menu);
        return menu;
    }

    private static void type(MultiplayerScreen menu, String text)
    {
        for(char c : text.toCharArray())
        {
            // Key code 0 is used; only Backspace, Enter, Tab and paste need a real key code in
            // these tests.
            menu.keyTyped(c, 0);
        }
    }

    @Test
    void typedAddressIsSavedAndConnectedTo() throws Exception
    {
        try(ServerSocket server = new ServerSocket(0))
        {
            Minecraft minecraft = new Minecraft(gameDir, 854, 480);
            MultiplayerScreen menu = openMenu(minecraft);
            menu.keyTyped('\r', Keyboard.KEY_RETURN);
            assertSame(menu, minecraft.currentScreen, "Enter on an empty field does nothing");

            type(menu, "127.0.0.1:" + server.getLocalPort());
            menu.keyTyped('\r', Keyboard.KEY_RETURN);
            assertTrue(minecraft.currentScreen instanceof ConnectScreen);
            server.accept().close();
            assertEquals("127.0.0.1_" + server.getLocalPort(), minecraft.options.lastServer);
            assertTrue(Files.readString(new File(gameDir, "options.txt").toPath()).contains("127.0.0.1_" + server.getLocalPort()));

            // The next client on the same folder shows the saved address, so Enter connects to it.
            Minecraft next = new Minecraft(gameDir, 854, 480);
            String printed = TestHost.printed(() -> openMenu(next).keyTyped('\r', Keyboard.KEY_RETURN));
            assertTrue(printed.contains("Connecting to 127.0.0.1, " + server.getLocalPort()), printed);
            // Accepts and closes the second client's connection so it does not stay pending.
            server.accept().close();
        }
    }

    @Test
    void addressIsSplitIntoHostAndPort()
    {
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        // A bracketed IPv6 address keeps its port. Brackets without a port, or a bare "::1" whose
        // colons are not read as a port, get 25565. A port that is not a number also falls back,
        // so "localhost:abc" becomes "localhost, 25565".
        String[][] cases = {
            {"[::1]:25566", "::1, 25566"}, {"[::1]", "::1, 25565"}, {"::1", "::1, 25565"}, {"localhost:abc", "localhost, 25565"}
        };
        for(String[] c : cases)
        {
            MultiplayerScreen menu = openMenu(minecraft);
            // Each new menu shows the address saved by the previous case, so one backspace per
            // character of lastServer empties the field before typing.
            for(int i = 0; i < minecraft.options.lastServer.length(); i++)
            {
                menu.keyTyped('\b', Keyboard.KEY_BACK);
            }
            type(menu, c[0]);
            assertTrue(TestHost.printed(() -> menu.keyTyped('\r', Keyboard.KEY_RETURN)).contains("Connecting to " + c[1]), c[0]);
        }
    }

    @Test
    void connectButtonNeedsTextAndClicksMoveFocus()
    {
        Minecraft minecraft = new Minecraft(gameDir, 854, 480);
        MultiplayerScreen menu = openMenu(minecraft);
        // A point that lies inside the Connect button, at height/4 + 96 + 12 plus 5, horizontally
        // centred.
        int connectX = menu.width / 2;
        int connectY = menu.height / 4 + 96 + 12 + 5;
        menu.mouseClicked(connectX, connectY, 0);
        assertSame(menu, minecraft.currentScreen, "Connect is disabled while the field is empty");

        type(menu, "x");
        menu.keyTyped('\b', Keyboard.KEY_BACK);
        menu.mouseClicked(connectX, connectY, 0);
        assertSame(menu, minecraft.currentScreen, "backspace emptied the field again");

        // A click outside the field takes its focus, so typing no longer fills it.
        menu.mouseClicked(0, 0, 0);
        type(menu, "localhost");
        menu.mouseClicked(connectX, connectY, 0);
        // The click outside took focus from the field, so "localhost" never reached it and Connect
        // stays disabled.
        assertSame(menu, minecraft.currentScreen);
    }

    @Test
    void fieldPastesUpTo32CharactersAndPassesTabOn()
    {
        // A one-element array lets the anonymous Screen count its selectNextField calls.
        int[] tabs = {0};
        Screen screen = new Screen()
        {
            @Override
            public void selectNextField()
            {
                tabs[0]++;
            }
        };
        // The field allows 128 characters, yet two pastes of the 20-character clipboard stop at
        // 32. The first paste adds all 20 characters and the second only "0123456789ab".
        TextFieldWidget field = new TextFieldWidget(screen, new Minecraft(gameDir, 854, 480).fontRenderer, 0, 0, 200, 20, "");
        field.focused = true;
        field.setMaxLength(128);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("0123456789abcdefghij"), null);
        // '\026' is the Ctrl+V control character, sent with KEY_V.
        field.keyTyped('\026', Keyboard.KEY_V);
        field.keyTyped('\026', Keyboard.KEY_V);
        assertEquals("0123456789abcdefghij0123456789ab", field.getText());
        // Tab moves focus once through the screen's selectNextField and adds nothing to the text.
        field.keyTyped('\t', Keyboard.KEY_TAB);
        assertEquals(1, tabs[0]);
        assertEquals(32, field.getText().length(), "a tab is not typed");
    }
}
