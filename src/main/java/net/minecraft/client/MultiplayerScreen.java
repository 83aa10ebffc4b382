package net.minecraft.client;

import net.minecraft.client.gui.Button;
import net.minecraft.client.gui.Screen;

import org.lwjgl.input.Keyboard;

public class MultiplayerScreen extends Screen
{
    private Screen parent;

    private TextFieldWidget addressField;

    public MultiplayerScreen(Screen parent)
    {
        this.parent = parent;
    }

    @Override
    public void tick()
    {
        addressField.tick();
    }

    @Override
    public void init()
    {
        // Key repeat stays on while this screen is open, and onClose turns it off again.
        Keyboard.enableRepeatEvents(true);
        buttons.clear();
        buttons.add(new Button(0, width / 2 - 100, height / 4 + 96 + 12, "Connect"));
        buttons.add(new Button(1, width / 2 - 100, height / 4 + 120 + 12, "Cancel"));

        // The address is stored with '_' in place of ':'
        String address = minecraft.options.lastServer;
        address = address.replaceAll("_", ":");

        buttons.get(0).enabled = address.length() > 0;
        addressField = new TextFieldWidget(this, fontRenderer, width / 2 - 100, height / 4 - 10 + 50 + 18, 200, 20, address);
        addressField.focused = true;
        addressField.setMaxLength(128);
    }

    @Override
    public void onClose()
    {
        Keyboard.enableRepeatEvents(false);
    }

    @Override
    protected void actionPerformed(Button button)
    {
        // keyTyped calls this directly on Enter, so this check also stops Enter from connecting
        // with an empty field.
        if(!button.enabled)
        {
            return;
        }

        if(button.id == 1)
        {
            minecraft.displayScreen(parent);
        } else
        if(button.id == 0)
        {
            String address = addressField.getText().trim();
            // The address is saved in the '_' form that init reverses.
            minecraft.options.lastServer = address.replaceAll(":", "_");
            minecraft.options.save();
            String parts[] = address.split(":");

            // Bracketed host, e.g. an IPv6 address followed by an optional port
            if(address.startsWith("["))
            {
                int end = address.indexOf("]");

                // Index 0 is the '[' itself. Without a closing bracket, the plain colon split
                // below is used.
                if(end > 0)
                {
                    String host = address.substring(1, end);
                    String rest = address.substring(end + 1).trim();

                    // For example, "[::1]:25566" gives host "::1" and port "25566", while "[::1]"
                    // gives the host alone.
                    if(rest.startsWith(":") && rest.length() > 0)
                    {
                        rest = rest.substring(1);
                        parts = new String[] {
                            host, rest
                        };
                    } else
                    {
                        parts = new String[] {
                            host
                        };
                    }
                }
            }

            // More than one colon without brackets, such as a bare IPv6 address, is kept whole as
            // the host.
            if(parts.length > 2)
            {
                parts = (new String[] {
                    address
                });
            }

            // Port 25565 is used when no port is given or when it fails to parse.
            minecraft.displayScreen(new ConnectScreen(minecraft, parts[0], parts.length <= 1 ? 25565 : parsePort(parts[1], 25565)));
        }
    }

    private int parsePort(String s, int defaultPort)
    {
        try
        {
            return Integer.parseInt(s.trim());
        }
        catch(Exception exception)
        {
            return defaultPort;
        }
    }

    @Override
    protected void keyTyped(char eventCharacter, int eventKey)
    {
        addressField.keyTyped(eventCharacter, eventKey);

        if(eventCharacter == '\r')
        {
            actionPerformed(buttons.get(0));
        }

        buttons.get(0).enabled = addressField.getText().length() > 0;
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button)
    {
        super.mouseClicked(mouseX, mouseY, button);
        addressField.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks)
    {
        drawBackground();
        drawCenteredString(fontRenderer, "Multiplayer Menu", width / 2, height / 4 - 60 + 20, 0xffffff);
        drawString(fontRenderer, "Multiplayer is currently in early states of development,", width / 2 - 140, height / 4 - 60 + 60 + 0, 0xa0a0a0);
        drawString(fontRenderer, "but you can play if you input an IP!", width / 2 - 140, height / 4 - 60 + 60 + 9, 0xa0a0a0);
        drawString(fontRenderer, "", width / 2 - 140, height / 4 - 60 + 60 + 36, 0xa0a0a0);
        addressField.render();
        super.render(mouseX, mouseY, partialTicks);
    }
}
