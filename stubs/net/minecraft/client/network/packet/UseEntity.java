// Plain stand-in for the host game's entity use packet: action 0 attacks, 1 interacts.
package net.minecraft.client.network.packet;

import java.io.DataOutputStream;
import java.io.IOException;

public class UseEntity extends Packet
{
    public final int playerId;
    public final int targetId;
    public final int action;

    public UseEntity(int playerId, int targetId, int action)
    {
        this.playerId = playerId;
        this.targetId = targetId;
        this.action = action;
    }

    @Override
    public int getPacketId()
    {
        // The game's own entity use packet has id 7.
        return 4;
    }

    @Override
    public void writePacketData(DataOutputStream out) throws IOException
    {
        out.writeInt(playerId);
        out.writeInt(targetId);
        out.writeByte(action);
    }
}
