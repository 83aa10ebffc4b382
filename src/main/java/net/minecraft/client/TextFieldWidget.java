package net.minecraft.client;

import net.minecraft.client.gui.AllowedCharacters;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.Screen;

import org.lwjgl.input.Keyboard;

/**
 * Single-line field with no cursor movement. Edits only append characters or remove the last one.
 */
public class TextFieldWidget extends Gui
{
    private final FontRenderer fontRenderer;
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;
    private String text;
    private int maxLength;
    private int cursorCounter;
    public boolean focused;
    public boolean enabled;
    private Screen parentScreen;

    public TextFieldWidget(Screen parent, FontRenderer fontRenderer, int x, int y, int width, int height, String text)
    {
        focused = false;
        enabled = true;
        parentScreen = parent;
        this.fontRenderer = fontRenderer;
        xPos = x;
        yPos = y;
        this.width = width;
        this.height = height;
        setText(text);
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    public void tick()
    {
        cursorCounter++;
    }

    public void keyTyped(char c, int key)
    {
        if(!enabled || !focused)
        {
            return;
        }

        if(c == '\t')
        {
            // There is no return here, so the '\t' still goes through the checks below.
            parentScreen.selectNextField();
        }

        // Ctrl+V: paste from the clipboard
        if(c == '\026')
        {
            String clipboard = Screen.getClipboardString();

            if(clipboard == null)
            {
                clipboard = "";
            }

            // Paste is capped at 32 characters in total, separately from maxLength. For example,
            // 30 characters already typed leaves room for 2, and text over 32 gives a negative
            // space, so nothing is pasted.
            int space = 32 - text.length();

            if(space > clipboard.length())
            {
                space = clipboard.length();
            }

            if(space > 0)
            {
                text += clipboard.substring(0, space);
            }
        }

        // Backspace
        if(key == Keyboard.KEY_BACK && text.length() > 0)
        {
            text = text.substring(0, text.length() - 1);
        }

        // A maxLength of 0 means no limit.
        if(AllowedCharacters.allowedCharacters.indexOf(c) >= 0 && (text.length() < maxLength || maxLength == 0))
        {
            text += c;
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int button)
    {
        // A click outside the box, or any click while disabled, removes focus.
        setFocused(enabled && mouseX >= xPos && mouseX < xPos + width && mouseY >= yPos && mouseY < yPos + height);
    }

    public void setFocused(boolean focus)
    {
        if(focus && !focused)
        {
            // Resetting the counter makes the cursor visible at once when focus is gained.
            cursorCounter = 0;
        }

        focused = focus;
    }

    public void render()
    {
        drawRect(xPos - 1, yPos - 1, xPos + width + 1, yPos + height + 1, 0xffa0a0a0);
        drawRect(xPos, yPos, xPos + width, yPos + height, 0xff000000);

        if(enabled)
        {
            // The cursor blinks, shown for 6 ticks and then hidden for 6.
            boolean showCursor = focused && (cursorCounter / 6) % 2 == 0;
            // (height - 8) / 2 centres 8-pixel text vertically. With height 20 the offset is 6.
            drawString(fontRenderer, text + (showCursor ? "_" : ""), xPos + 4, yPos + (height - 8) / 2, 0xe0e0e0);
        } else
        {
            drawString(fontRenderer, text, xPos + 4, yPos + (height - 8) / 2, 0x707070);
        }
    }

    public void setMaxLength(int length)
    {
        maxLength = length;
    }
}
