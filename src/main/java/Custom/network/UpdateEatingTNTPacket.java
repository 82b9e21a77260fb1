/*
 * Carries an entity id and an int amount from the server to clients. encode and decode move the
 * two ints through the buffer in the same order. handle queues the work on the main thread and
 * runs it only on the client, where handlePacket looks the id up in the client world and stores
 * amount under "amount" in that entity's persistent data. init must run before any message of this
 * type is sent.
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

public class UpdateEatingTNTPacket {
    public int id;
    public int amount;

    public UpdateEatingTNTPacket() {}

    public UpdateEatingTNTPacket(int id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    public static void encode(UpdateEatingTNTPacket message, PacketBuffer buf) {
        buf.writeInt(message.id);
        buf.writeInt(message.amount);
    }

    public static UpdateEatingTNTPacket decode(PacketBuffer buf) {
        // Java evaluates arguments left to right, so the first readInt yields id, matching the
        // write order in encode.
        return new UpdateEatingTNTPacket(buf.readInt(), buf.readInt());
    }

    public static void handle(UpdateEatingTNTPacket message, Supplier<NetworkEvent.Context> ctx) {
        // The packet is marked handled at once; on a dedicated server the queued task does
        // nothing.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(message, ctx)));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handlePacket(UpdateEatingTNTPacket message, Supplier<NetworkEvent.Context> ctx) {
        World world = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        Entity ent = world.func_73045_a(message.id);
        // the entity may not be loaded on this client
        if (ent != null) {
            ent.getPersistentData().func_74768_a("amount", message.amount);
        }
    }

    public static void init() {
        LuckytntmodMod.PACKET_HANDLER.registerMessage(503, UpdateEatingTNTPacket.class, UpdateEatingTNTPacket::encode, UpdateEatingTNTPacket::decode, UpdateEatingTNTPacket::handle);
    }
}
