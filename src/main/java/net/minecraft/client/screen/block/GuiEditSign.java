package net.minecraft.client.screen.block;

import net.minecraft.client.gui.Button;
import net.minecraft.client.gui.Screen;
import net.minecraft.client.network.packet.UpdateSignPacket;
import net.minecraft.client.render.tile.TileEntityRendererDispatcher;
import net.minecraft.common.world.tile.entity.TileEntitySign;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Screen for editing the four lines of a sign. Keystrokes write straight into tileSign.signLines,
 * so the sign shows each change while typing.
 */
public final class GuiEditSign extends Screen
{

    public GuiEditSign(TileEntitySign sign)
    {
        prompt = "Edit sign message:";
        editLine = 0;
        tileSign = sign;
    }

    @Override
    public final void init()
    {
        buttons.clear();
        // Key repeat lets a held key repeat while this screen is open. It is switched off again in
        // onClose.
        Keyboard.enableRepeatEvents(true);
        buttons.add(new Button(0, width / 2 - 100, height / 4 + 120, "Done"));
    }

    @Override
    public final void onClose()
    {
        Keyboard.enableRepeatEvents(false);
        // The lines are sent only when the world is remote. They go out however the screen is
        // closed, not only through Done.
        if(minecraft.theWorld.isRemote)
        {
            minecraft.getNetHandler().sendPacket(new UpdateSignPacket(tileSign.x, tileSign.y, tileSign.z, tileSign.signLines));
        }
    }

    @Override
    public final void tick()
    {
        updateCounter++;
    }

    @Override
    protected final void actionPerformed(Button button)
    {
        if(!button.enabled)
        {
            return;
        }
        if(button.id == 0)
        {
            tileSign.onInventoryChanged();
            minecraft.displayScreen(null);
        }
    }

    @Override
    protected final void keyTyped(char c, int key)
    {
        if(key == Keyboard.KEY_UP)
        {
            // The up arrow selects the previous line. "& 3" wraps within 0..3, e.g. 0
            // - 1 = -1, and -1 & 3 = 3.
            editLine = editLine - 1 & 3;
        }
        // The down arrow or Enter selects the next line, wrapping from 3 + 1 = 4 back to 0.
        if(key == Keyboard.KEY_DOWN || key == Keyboard.KEY_RETURN)
        {
            editLine = editLine + 1 & 3;
        }
        // Backspace. The length check keeps substring(0, -1) from throwing on an empty line.
        if(key == Keyboard.KEY_BACK && tileSign.signLines[editLine].length() > 0)
        {
            tileSign.signLines[editLine] = tileSign.signLines[editLine].substring(0, tileSign.signLines[editLine].length() - 1);
        }
        // Only characters from this set are accepted, and a line holds at most 15 of them.
        if("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,.:-_'*!\"#%/()=+?[]{}<>".indexOf(c) >= 0 && tileSign.signLines[editLine].length() < 15)
        {
            tileSign.signLines[editLine] += c;
        }
    }

    @Override
    public final void render(int mouseX, int mouseY, float partialTicks)
    {
        drawBackground();
        drawCenteredString(fontRenderer, prompt, width / 2, 40, 0xffffff);
        GL11.glPushMatrix();
        GL11.glTranslatef(width / 2, height / 2, 50F);
        float scale = 60F;
        GL11.glScalef(-scale, -scale, -scale);
        GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
        // Blink the cursor on the line being edited
        if(updateCounter / 6 % 2 == 0)
        {
            tileSign.lineBeingEdited = editLine;
        }
        // Block rotation counts sixteenths of a turn, e.g. 4 gives 4 * 360 / 16 = 90 degrees.
        GL11.glRotatef(tileSign.getBlockRotation() * 360 / 16F, 0.0F, 1.0F, 0.0F);
        TileEntityRendererDispatcher.instance.renderTileEntityAt(tileSign, -0.5D, -0.75D, -0.5D, 0.0F);
        // The cursor marker is cleared right after this render, so the sign drawn in the world
        // shows no cursor.
        tileSign.lineBeingEdited = -1;
        GL11.glPopMatrix();
        super.render(mouseX, mouseY, partialTicks);
    }

    private String prompt;
    private TileEntitySign tileSign;
    private int updateCounter;
    private int editLine;
}
