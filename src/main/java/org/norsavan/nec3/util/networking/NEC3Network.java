/*
 * Sends a custom payload from the client to the server; usable only on the client side.
 */
package org.norsavan.nec3.util.networking;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class NEC3Network
{
    public static void SendToServer(CustomPacketPayload Packet)
    {
        ClientPacketDistributor.sendToServer(Packet);
    }
}
