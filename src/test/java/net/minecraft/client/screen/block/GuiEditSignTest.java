/*
 * Drives a sign-editing screen through its key handler and button handler, then checks the sign's
 * four lines, how often the sign is told it changed, and what the screen sends over a socket when
 * it closes. Each test starts from a fresh client whose game folder is a JUnit temp directory and
 * whose world is a new BlockAccess. The sign sits at (2, 3, 4), and the screen is already opened
 * through displayScreen, so keys typed go straight to the sign's lines.
 */
package net.minecraft.client.screen.block;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetClientHandler;
import net.minecraft.client.gui.Button;
import net.minecraft.common.world.tile.entity.TileEntitySign;
import net.minecraft.game.level.BlockAccess;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class GuiEditSignTest
{
    @TempDir
    File gameDir;
    private Minecraft minecraft;
    private int changes;
    private TileEntitySign sign;
    private GuiEditSign screen;

    @BeforeEach
    void openSign()
    {
        minecraft = new Minecraft(gameDir, 854, 480);
        minecraft.changeWorld(new BlockAccess(8, 8, 8, 1L));
        // The anonymous subclass only counts onInventoryChanged calls, so the Done test can check
        // that saving marks the sign changed exactly once.
        sign = new TileEntitySign(minecraft.theWorld, 2, 3, 4)
        {
            @Override
            public void onInventoryChanged()
            {
                changes++;
            }
        };
        screen = new GuiEditSign(sign);
        minecraft.displayScreen(screen);
    }

    /**
     * Each character goes in with key code 0, so only the text path of keyTyped is used, never the
     * arrow, return or backspace handling.
     */
    private void type(String text)
    {
        for(char c : text.toCharArray())
        {
            screen.keyTyped(c, 0);
        }
    }

    @Test
    void typedLinesAreSavedByDone() throws Exception
    {
        // start(true) creates the LWJGL display before the screen's render call below; the other
        // tests never render and leave the window closed.
        minecraft.start(true);
        type("Hi there");
        screen.keyTyped('\0', Keyboard.KEY_DOWN);
        type("line tw");
        screen.keyTyped('\b', Keyboard.KEY_BACK);
        screen.render(0, 0, 0.0F);
        assertEquals(-1, sign.lineBeingEdited);

        screen.actionPerformed(new Button(0, 0, 0, "Done"));
        assertEquals(1, changes);
        assertNull(minecraft.currentScreen);
        assertArrayEquals(new String[] {"Hi there", "line t", "", ""}, sign.signLines);
    }

    @Test
    void linesWrapAround()
    {
        screen.keyTyped('\0', Keyboard.KEY_UP);
        type("d");
        screen.keyTyped('\r', Keyboard.KEY_RETURN);
        type("a");
        screen.keyTyped('\0', Keyboard.KEY_DOWN);
        type("b");
        assertArrayEquals(new String[] {"a", "b", "", "d"}, sign.signLines);
    }

    @Test
    void onlyAllowedCharactersUpTo15()
    {
        // A backspace on the still empty first line must leave it empty rather than fail.
        screen.keyTyped('\b', Keyboard.KEY_BACK);
        type("~é0123456789abcdefg");
        // Of the 17 digits and letters typed after the first two characters, the expected line
        // keeps only the first 15, dropping f and g.
        assertEquals("0123456789abcde", sign.signLines[0]);
    }

    @Test
    void closingSendsTheLinesOnlyOnARemoteWorld() throws Exception
    {
        // Port 0 lets the system pick a free port; accept below blocks until the handler has
        // connected.
        try(ServerSocket server = new ServerSocket(0))
        {
            minecraft.netClientHandler = new NetClientHandler("127.0.0.1", server.getLocalPort());
            try(Socket client = server.accept(); DataInputStream in = new DataInputStream(client.getInputStream()))
            {
                type("Hi");
                // This first close happens while the world is local, and the final assert expects
                // it to have sent nothing; only the close after isRemote is set may send.
                minecraft.displayScreen(null);
                minecraft.theWorld.isRemote = true;
                minecraft.displayScreen(screen);
                minecraft.displayScreen(null);
                // Disconnecting closes the client side, which is what lets in.read() below return
                // -1 instead of blocking.
                minecraft.netClientHandler.disconnect();

                // Expected packet: id byte 6, then the sign's x as int 2, y as short 3, z as int
                // 4, then its four lines as UTF strings.
                assertEquals(6, in.readByte());
                assertEquals(2, in.readInt());
                assertEquals(3, in.readShort());
                assertEquals(4, in.readInt());
                assertEquals("Hi", in.readUTF());
                for(int i = 0; i < 3; i++)
                {
                    assertEquals("", in.readUTF());
                }
                assertEquals(-1, in.read(), "the local close sent nothing");
            }
        }
    }
}
