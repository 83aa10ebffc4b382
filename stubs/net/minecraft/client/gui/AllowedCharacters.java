// Plain stand-in for the host game's set of characters allowed in text fields.
package net.minecraft.client.gui;

public class AllowedCharacters
{
    /** Printable ASCII, space to tilde. */
    public static final String allowedCharacters;

    static
    {
        StringBuilder chars = new StringBuilder();
        for(char c = ' '; c <= '~'; c++)
        {
            chars.append(c);
        }
        allowedCharacters = chars.toString();
    }
}
