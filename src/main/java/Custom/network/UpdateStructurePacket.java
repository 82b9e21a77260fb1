/*
 * Syncs a string for one entity from the server to clients. The message holds the entity id and
 * the string. encode writes the id and then the string, and decode reads them back in that order.
 * handle queues client-only work that finds the entity by id and stores the string under
 * "structure" in its persistent data. If the id is unknown on the client, nothing changes.
 */
package Custom.network;

import java.util.function.Supplier;

import net.mcreator.luckytntmod.LuckytntmodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class UpdateStructurePacket {
    public int id;
    public String structure;

    public UpdateStructurePacket() {}

    public UpdateStructurePacket(int id, String structure) {
        this.id = id;
        this.structure = structure;
    }

    public static void encode(UpdateStructurePacket message, PacketBuffer buf) {
        buf.writeInt(message.id);
        buf.func_180714_a(message.structure);
    }

    public static UpdateStructurePacket decode(PacketBuffer buf) {
        // Reads must mirror encode exactly; reading the string before the int would misparse the
        // message.
        return new UpdateStructurePacket(buf.readInt(), buf.func_218666_n());
    }

    public static void handle(UpdateStructurePacket message, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(message, ctx)));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handlePacket(UpdateStructurePacket message, Supplier<NetworkEvent.Context> ctx) {
        World world = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        Entity ent = world.func_73045_a(message.id);
        // the entity may not be loaded on this client
        if (ent != null) {
            ent.getPersistentData().func_74778_a("structure", message.structure);
        }
    }

    public static void init() {
        // Index 502 sits beside 501 and 503 of the sibling packets; each message on PACKET_HANDLER
        // needs its own index.
        LuckytntmodMod.PACKET_HANDLER.registerMessage(502, UpdateStructurePacket.class, UpdateStructurePacket::encode, UpdateStructurePacket::decode, UpdateStructurePacket::handle);
    }
}
