// Plain stand-in for the host game's options, kept in the options file of the game folder.
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Options
{
    private final File file;
    public String lastServer = "";

    public Options(File file)
    {
        this.file = file;
        try
        {
            if(file.exists())
            {
                for(String line : Files.readAllLines(file.toPath()))
                {
                    // Only lastServer is kept in this stub; the game's options file holds many
                    // more settings.
                    if(line.startsWith("lastServer:"))
                    {
                        lastServer = line.substring("lastServer:".length());
                    }
                }
            }
        }
        catch(IOException e)
        {
            System.out.println("Failed to load options: " + e);
        }
    }

    public void save()
    {
        try
        {
            Files.writeString(file.toPath(), "lastServer:" + lastServer + "\n");
        }
        catch(IOException e)
        {
            System.out.println("Failed to save options: " + e);
        }
    }
}
