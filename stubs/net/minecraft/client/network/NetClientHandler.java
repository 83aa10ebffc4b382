// Plain stand-in for the host game's connection to a server, over a real TCP socket.
package net.minecraft.client.network;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import net.minecraft.client.network.packet.Packet;

public class NetClientHandler
{
    private final Socket socket;
    private final InputStream input;
    private final DataOutputStream output;
    private final byte[] buffer = new byte[4096];
    private long bytesRead;
    public String status;

    public NetClientHandler(String host, int port) throws IOException
    {
        socket = new Socket(host, port);
        // Reads wait at most 1 ms, so processReadPackets never holds up a tick.
        socket.setSoTimeout(1);
        input = socket.getInputStream();
        output = new DataOutputStream(socket.getOutputStream());
        status = "Connected to " + host + ":" + port;
    }

    /**
     * Reads what the server sent; a connection closed by the server ends this one.
     */
    public void processReadPackets()
    {
        if(socket.isClosed())
        {
            return;
        }
        try
        {
            int n = input.read(buffer);
            if(n < 0)
            {
                disconnect();
                status = "The server closed the connection";
            } else
            {
                bytesRead += n;
                status = "Received " + bytesRead + " bytes";
            }
        }
        catch(SocketTimeoutException e)
        {
        }
        catch(IOException e)
        {
            disconnect();
            status = "Connection lost: " + e.getMessage();
        }
    }

    /**
     * Writes the packet's id and fields to the socket.
     */
    public void sendPacket(Packet packet)
    {
        try
        {
            output.writeByte(packet.getPacketId());
            packet.writePacketData(output);
            output.flush();
        }
        catch(IOException e)
        {
            disconnect();
            status = "Connection lost: " + e.getMessage();
        }
    }

    public void disconnect()
    {
        try
        {
            socket.close();
        }
        catch(IOException e)
        {
        }
        status = "Disconnected";
    }
}
