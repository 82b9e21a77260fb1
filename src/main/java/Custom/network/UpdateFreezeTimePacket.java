/*
 * Sends one int from the server and stores it under "freezeTime" in the persistent data of the
 * player read from Minecraft.func_71410_x().field_71439_g. It carries no entity id, because it
 * always targets that player rather than looking an entity up. init registers it with index 501.
 */
package Custom.network;

import java.util.function.Supplier;

import net.mcreator.luckytntmod.LuckytntmodMod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class UpdateFreezeTimePacket {
    public int time;

    public UpdateFreezeTimePacket() {}

    public UpdateFreezeTimePacket(int time) {
        this.time = time;
    }

    public static void encode(UpdateFreezeTimePacket message, PacketBuffer buf) {
        buf.writeInt(message.time);
    }

    public static UpdateFreezeTimePacket decode(PacketBuffer buf) {
        return new UpdateFreezeTimePacket(buf.readInt());
    }

    public static void handle(UpdateFreezeTimePacket message, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork moves the write onto the main thread, and DistExecutor keeps the client-only
        // handlePacket from running on a dedicated server.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> handlePacket(message, ctx)));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void handlePacket(UpdateFreezeTimePacket message, Supplier<NetworkEvent.Context> ctx) {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        player.getPersistentData().func_74768_a("freezeTime", message.time);
    }

    public static void init() {
        LuckytntmodMod.PACKET_HANDLER.registerMessage(501, UpdateFreezeTimePacket.class, UpdateFreezeTimePacket::encode, UpdateFreezeTimePacket::decode, UpdateFreezeTimePacket::handle);
    }
}
