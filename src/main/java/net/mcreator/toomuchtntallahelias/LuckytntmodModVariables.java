/*
 * Stores five map-wide doubles and defines the network message that copies them to clients. The
 * constructor registers that message as id 0 on the mod's packet channel. On the server, get
 * returns the saved-data instance, loading it or creating it with zeros. syncData passes the
 * change to func_76185_a and sends all five values to every player. The client handler then
 * replaces the copy that get returns for client worlds.
 */
package net.mcreator.toomuchtntallahelias;

import java.util.function.Supplier;

import net.mcreator.luckytntmod.LuckytntmodMod;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IWorld;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class LuckytntmodModVariables {
	public LuckytntmodModVariables(LuckytntmodModElements elements) {
		LuckytntmodMod.PACKET_HANDLER.registerMessage(0, MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new,
				MapVariablesSyncMessage::handler);
	}

	/**
	 * Map-wide values kept in the overworld's saved data; a client world reads the copy the server
	 * last synced.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "luckytntmod_mapvars";
		public double DoomsdayTime = 0;
		public double ToxicTime = 0;
		public double SmokeRed = 0;
		public double SmokeGreen = 0;
		public double SmokeBlue = 0;
		/**
		 * Holds zeros until the first sync arrives; each message replaces the whole object rather
		 * than updating its fields.
		 */
		static MapVariables clientSide = new MapVariables();

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			DoomsdayTime = nbt.func_74769_h("DoomsdayTime");
			ToxicTime = nbt.func_74769_h("ToxicTime");
			SmokeRed = nbt.func_74769_h("SmokeRed");
			SmokeGreen = nbt.func_74769_h("SmokeGreen");
			SmokeBlue = nbt.func_74769_h("SmokeBlue");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("DoomsdayTime", DoomsdayTime);
			nbt.func_74780_a("ToxicTime", ToxicTime);
			nbt.func_74780_a("SmokeRed", SmokeRed);
			nbt.func_74780_a("SmokeGreen", SmokeGreen);
			nbt.func_74780_a("SmokeBlue", SmokeBlue);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Writing a field alone neither passes the change to func_76185_a nor reaches the
			// clients, so callers must follow each change with syncData.
			this.func_76185_a();
			if (!world.func_201672_e().field_72995_K)
				LuckytntmodMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		public static MapVariables get(IWorld world) {
			if (world.func_201672_e() instanceof ServerWorld) {
				// Whatever dimension world belongs to, the data comes from the storage of
				// func_71218_a(DimensionType.field_223227_a_), so all server dimensions share one
				// instance.
				return ((ServerWorld) world.func_201672_e()).func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x()
						.func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariablesSyncMessage {
		public MapVariables data;

		public MapVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			CompoundNBT nbt = new CompoundNBT();
			// Reads the values in the same key order that buffer writes them, five doubles or 40
			// bytes. The two key arrays must stay identical or values land in the wrong fields.
			for (String key : new String[]{"DoomsdayTime", "ToxicTime", "SmokeRed", "SmokeGreen", "SmokeBlue"})
				nbt.func_74780_a(key, buffer.readDouble());
			this.data.func_76184_a(nbt);
		}

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(MapVariablesSyncMessage message, PacketBuffer buffer) {
			// Going through func_189551_b means the bytes sent match what is written to the save
			// data.
			CompoundNBT nbt = message.data.func_189551_b(new CompoundNBT());
			for (String key : new String[]{"DoomsdayTime", "ToxicTime", "SmokeRed", "SmokeGreen", "SmokeBlue"})
				buffer.writeDouble(nbt.func_74769_h(key));
		}

		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the swap onto the main thread; a message received on the server
			// side is ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}
}
