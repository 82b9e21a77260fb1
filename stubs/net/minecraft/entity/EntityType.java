// Stand-in for Minecraft and Forge: a kind of entity, its size and the factory that builds it; the vanilla kinds the code spawns.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.WanderingTraderEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.GiantEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PandaEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<WitherSkeletonEntity> field_200722_aA = register("wither_skeleton", Builder.<WitherSkeletonEntity>func_220322_a(WitherSkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<WolfEntity> field_200724_aC = register("wolf", Builder.<WolfEntity>func_220322_a(WolfEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<ZombieHorseEntity> field_200726_aE = register("zombie_horse", Builder.<ZombieHorseEntity>func_220322_a(ZombieHorseEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ZombieVillagerEntity> field_200727_aF = register("zombie_villager", Builder.<ZombieVillagerEntity>func_220322_a(ZombieVillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0F, 0F));
	public static final EntityType<RabbitEntity> field_200736_ab = register("rabbit", Builder.<RabbitEntity>func_220322_a(RabbitEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<SheepEntity> field_200737_ac = register("sheep", Builder.<SheepEntity>func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ShulkerEntity> field_200738_ad = register("shulker", Builder.<ShulkerEntity>func_220322_a(ShulkerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<SkeletonEntity> field_200741_ag = register("skeleton", Builder.<SkeletonEntity>func_220322_a(SkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<SkeletonHorseEntity> field_200742_ah = register("skeleton_horse", Builder.<SkeletonHorseEntity>func_220322_a(SkeletonHorseEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<SlimeEntity> field_200743_ai = register("slime", Builder.<SlimeEntity>func_220322_a(SlimeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
	public static final EntityType<SnowGolemEntity> field_200745_ak = register("snow_golem", Builder.<SnowGolemEntity>func_220322_a(SnowGolemEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<SpiderEntity> field_200748_an = register("spider", Builder.<SpiderEntity>func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
	public static final EntityType<SquidEntity> field_200749_ao = register("squid", Builder.<SquidEntity>func_220322_a(SquidEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<StrayEntity> field_200750_ap = register("stray", Builder.<StrayEntity>func_220322_a(StrayEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<VexEntity> field_200755_au = register("vex", Builder.<VexEntity>func_220322_a(VexEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	/**
	 * Minecraft makes the villager and the wandering trader 0.6 wide and 1.95 tall; this stub
	 * gives them 0.6 by 0.9, as it does most creatures.
	 */
	public static final EntityType<VillagerEntity> field_200756_av = register("villager", Builder.<VillagerEntity>func_220322_a(VillagerEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<IronGolemEntity> field_200757_aw = register("iron_golem", Builder.<IronGolemEntity>func_220322_a(IronGolemEntity::new, EntityClassification.CREATURE).func_220321_a(1.4F, 2.7F));
	public static final EntityType<VindicatorEntity> field_200758_ax = register("vindicator", Builder.<VindicatorEntity>func_220322_a(VindicatorEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<WitchEntity> field_200759_ay = register("witch", Builder.<WitchEntity>func_220322_a(WitchEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<WitherEntity> field_200760_az = register("wither", Builder.<WitherEntity>func_220322_a(WitherEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 3.5F));
	public static final EntityType<GuardianEntity> field_200761_A = register("guardian", Builder.<GuardianEntity>func_220322_a(GuardianEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<HorseEntity> field_200762_B = register("horse", Builder.<HorseEntity>func_220322_a(HorseEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<LlamaEntity> field_200769_I = register("llama", Builder.<LlamaEntity>func_220322_a(LlamaEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<MagmaCubeEntity> field_200771_K = register("magma_cube", Builder.<MagmaCubeEntity>func_220322_a(MagmaCubeEntity::new, EntityClassification.MONSTER).func_220321_a(2.04F, 2.04F));
	public static final EntityType<OcelotEntity> field_200781_U = register("ocelot", Builder.<OcelotEntity>func_220322_a(OcelotEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ParrotEntity> field_200783_W = register("parrot", Builder.<ParrotEntity>func_220322_a(ParrotEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<PigEntity> field_200784_X = register("pig", Builder.<PigEntity>func_220322_a(PigEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ZombiePigmanEntity> field_200785_Y = register("zombie_pigman", Builder.<ZombiePigmanEntity>func_220322_a(ZombiePigmanEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<PolarBearEntity> field_200786_Z = register("polar_bear", Builder.<PolarBearEntity>func_220322_a(PolarBearEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<BatEntity> field_200791_e = register("bat", Builder.<BatEntity>func_220322_a(BatEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 0.9F));
	public static final EntityType<BlazeEntity> field_200792_f = register("blaze", Builder.<BlazeEntity>func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<CaveSpiderEntity> field_200794_h = register("cave_spider", Builder.<CaveSpiderEntity>func_220322_a(CaveSpiderEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<ChickenEntity> field_200795_i = register("chicken", Builder.<ChickenEntity>func_220322_a(ChickenEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F));
	/**
	 * Minecraft's cow is 0.9 wide and 1.4 tall, not 0.6 by 0.9.
	 */
	public static final EntityType<CowEntity> field_200796_j = register("cow", Builder.<CowEntity>func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<CreeperEntity> field_200797_k = register("creeper", Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<DonkeyEntity> field_200798_l = register("donkey", Builder.<DonkeyEntity>func_220322_a(DonkeyEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<ElderGuardianEntity> field_200800_n = register("elder_guardian", Builder.<ElderGuardianEntity>func_220322_a(ElderGuardianEntity::new, EntityClassification.MONSTER).func_220321_a(2F, 2F));
	/**
	 * Minecraft's enderman is 2.9 tall; this stub gives it, like most monsters here, the zombie's
	 * 0.6 by 1.95.
	 */
	public static final EntityType<EndermanEntity> field_200803_q = register("enderman", Builder.<EndermanEntity>func_220322_a(EndermanEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EndermiteEntity> field_200804_r = register("endermite", Builder.<EndermiteEntity>func_220322_a(EndermiteEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EvokerEntity> field_200806_t = register("evoker", Builder.<EvokerEntity>func_220322_a(EvokerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<GhastEntity> field_200811_y = register("ghast", Builder.<GhastEntity>func_220322_a(GhastEntity::new, EntityClassification.MONSTER).func_220321_a(4.0F, 4.0F));
	public static final EntityType<GiantEntity> field_200812_z = register("giant", Builder.<GiantEntity>func_220322_a(GiantEntity::new, EntityClassification.MONSTER).func_220321_a(3.6F, 12.0F));
	public static final EntityType<PhantomEntity> field_203097_aH = register("phantom", Builder.<PhantomEntity>func_220322_a(PhantomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<PillagerEntity> field_220350_aJ = register("pillager", Builder.<PillagerEntity>func_220322_a(PillagerEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<WanderingTraderEntity> field_220351_aK = register("wandering_trader", Builder.<WanderingTraderEntity>func_220322_a(WanderingTraderEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<RavagerEntity> field_220352_aU = register("ravager", Builder.<RavagerEntity>func_220322_a(RavagerEntity::new, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F));
	public static final EntityType<PandaEntity> field_220353_aa = register("panda", Builder.<PandaEntity>func_220322_a(PandaEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<CatEntity> field_220360_g = register("cat", Builder.<CatEntity>func_220322_a(CatEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F));
	public static final EntityType<TNTEntity> TNT = register("tnt", Builder.<TNTEntity>func_220322_a(TNTEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F));
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<ExperienceOrbEntity> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
	public static final EntityType<FallingBlockEntity> FALLING_BLOCK = register("falling_block", Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F));
	public static final EntityType<ArrowEntity> ARROW = register("arrow", Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
	public static final EntityType<PlayerEntity> PLAYER = register("player", Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
	private final IFactory<T> factory;
	private final boolean immuneToFire;
	public final float width;
	public final float height;

	private EntityType(IFactory<T> factory, boolean immuneToFire, float width, float height) {
		this.factory = factory;
		this.immuneToFire = immuneToFire;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(id);
		type.setRegistryName("minecraft", id);
		ForgeRegistries.ENTITIES.register(type);
		return type;
	}

	/** Builds a new entity of this kind in the world, not yet added to it. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	/**
	 * No type in this stub is built with func_220320_c, so this returns false for every one of
	 * them, blaze, ghast, magma cube, wither and wither skeleton included, unlike Minecraft, where
	 * those types are immune to fire; the fire check in LivingEntity.func_70097_a therefore never
	 * stops fire damage here.
	 */
	public boolean func_220338_c() {
		return immuneToFire;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private boolean immuneToFire;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			// The classification argument is dropped, so no built type knows its spawning group,
			// unlike Minecraft, where the builder keeps it and the type reports it.
			return new Builder<>(factory);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			// The value is ignored, as are the tracking range and update interval below, unlike
			// Forge, whose builder stores them on the type for network tracking.
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The factory a client uses for the spawn packet; the stand-in has no client, so it is kept and never called. */
		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			// The client factory is discarded, not kept, unlike Forge, which stores it on the type
			// to build the entity from a spawn packet on the client.
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, immuneToFire, width, height);
		}
	}
}
