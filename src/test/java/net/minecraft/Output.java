package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Captures what a piece of code prints, the way the stand-in reports sounds and connections.
 */
public final class Output
{
    public static String of(Runnable action)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try
        {
            action.run();
        }
        finally
        {
            System.setOut(out);
        }
        return bytes.toString();
    }
}
