// Stand-in for Minecraft: a world that stores blocks and entities and ticks them. Below y=64 lies an
// implicit stone floor and above it air; only changed positions are stored, so large blasts stay cheap.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.Direction;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IWorld {
	public static final int FLOOR = 64;
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	protected final WorldInfo worldInfo = new WorldInfo();
	private final GameRules gameRules = new GameRules();
	private final Dimension dimension = new Dimension();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final Set<BlockPos> randomTicking = new HashSet<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<Integer, Entity> entitiesById = new HashMap<>();
	/** What changed since the last call to {@link #takeChanges()}: blocks placed and removed by id, entities spawned by type. */
	private Changes changes = new Changes();

	protected World(boolean clientSide) {
		this.field_72995_K = clientSide;
	}

	public static BlockState floorState(int y) {
		return y < FLOOR && y >= 0 ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150350_a.func_176223_P();
	}

	// --- blocks ---

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(key(pos));
		return state != null ? state : floorState(pos.func_177956_o());
	}

	private static BlockPos key(BlockPos pos) {
		return pos.getClass() == BlockPos.class ? pos : new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(key(pos));
	}

	/** Flag 1 updates the neighbours; the others only matter to a client. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		pos = key(pos);
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state == floorState(pos.func_177956_o()))
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Unlike Minecraft, which calls the old state's onReplaced on a server first, only the new
		// block's onBlockAdded hook runs here.
		Block oldBlock = old.func_177230_c();
		Block block = state.func_177230_c();
		if (oldBlock != block) {
			changes.blockChanged(oldBlock, block);
			tileEntities.remove(pos);
			if (block.hasTileEntity(state)) {
				TileEntity te = block.createTileEntity(state, this);
				if (te != null) {
					te.setWorldAndPos(this, pos);
					tileEntities.put(pos, te);
				}
			}
			if (block.func_149653_t(state))
				randomTicking.add(pos);
			else
				randomTicking.remove(pos);
			block.func_220082_b(state, this, pos, old, false);
		}
		if ((flags & 1) != 0)
			notifyNeighbors(pos, block);
		return true;
	}

	public void notifyNeighbors(BlockPos pos, Block changed) {
		for (Direction d : Direction.values()) {
			BlockPos n = pos.func_177972_a(d);
			BlockState ns = func_180495_p(n);
			ns.func_177230_c().func_220069_a(ns, this, n, changed, pos, false);
		}
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217377_a(BlockPos pos, boolean isMoving) {
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock && !field_72995_K && gameRules.func_223586_b(GameRules.field_223603_f))
			dropItems(pos, state.func_177230_c().func_220076_a(state, new net.minecraft.world.storage.loot.LootContext.Builder(this)));
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Each stack lands at the exact block centre, unlike Minecraft's spawnAsEntity, which adds a
	 * small random offset and a pickup delay.
	 */
	public void dropItems(BlockPos pos, List<ItemStack> stacks) {
		for (ItemStack stack : stacks)
			if (!stack.func_190926_b())
				func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	/** True while a redstone block stands next to the position. */
	public boolean func_175640_z(BlockPos pos) {
		// Unlike Minecraft, which asks every neighbour for its redstone power, levers, torches and
		// lit wire beside the position count for nothing here.
		for (Direction d : Direction.values())
			if (func_180495_p(pos.func_177972_a(d)).func_177230_c() == Blocks.field_150451_bX)
				return true;
		return false;
	}

	// --- entities ---

	@Override
	public boolean func_217376_c(Entity entity) {
		if (entity == null || entities.contains(entity))
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		changes.entitySpawned(entity);
		return true;
	}

	@Nullable
	public Entity func_73045_a(int id) {
		return entitiesById.get(id);
	}

	public List<Entity> loadedEntities() {
		return Collections.unmodifiableList(entities);
	}

	@Override
	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box))
				found.add(e);
		return found;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof PlayerEntity && e.func_70089_S())
				players.add((PlayerEntity) e);
		return players;
	}

	/** Ticks every entity present at the start of the tick, then drops the removed ones. */
	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (e.func_70089_S())
				e.func_70071_h_();
		for (Entity e : new ArrayList<>(entities))
			if (!e.func_70089_S()) {
				entities.remove(e);
				entitiesById.remove(e.func_145782_y());
			}
	}

	/** A server sends the event to its clients (the stand-in has none); a client world hands it to the entity. */
	public void func_72960_a(Entity entity, byte state) {
		if (field_72995_K)
			entity.func_70103_a(state);
	}

	// --- explosions ---

	public Explosion func_217385_a(@Nullable Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		return func_217398_a(entity, x, y, z, size, false, mode);
	}

	public Explosion func_217398_a(@Nullable Entity entity, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
		// No Forge explosion-start event is fired first, so, unlike under Forge, nothing can
		// cancel the blast before it runs.
		Explosion explosion = new Explosion(this, entity, x, y, z, size, causesFire, mode);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	void explosionHappened(Explosion explosion) {
		changes.explosions++;
	}

	// --- time, weather, rules, sounds, particles ---

	public long func_72820_D() {
		return worldInfo.func_76073_f();
	}

	public void func_72877_b(long time) {
		worldInfo.func_76068_b(time);
	}

	@Override
	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public GameRules func_82736_K() {
		return gameRules;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// A fixed normal difficulty, unlike Minecraft, which also weighs the day count, the moon
		// phase and how long the chunk has been inhabited.
		return new DifficultyInstance(Difficulty.NORMAL);
	}

	@Nullable
	public abstract MinecraftServer func_73046_m();

	/** Sounds are not played by the stand-in; a missing (null) sound is tolerated as in the game. */
	@Override
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, @Nullable SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, @Nullable SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, @Nullable SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	/** Particles are drawn by clients only; the stand-in has none. */
	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
	}

	/**
	 * Level events such as door and dispenser sounds go nowhere in this stub, unlike Minecraft,
	 * which sends them to nearby players.
	 */
	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
	}

	/** Makes the world new again: the stored blocks go back to the plain floor, every entity but the players goes, and the time starts over. */
	public void reset() {
		blocks.clear();
		tileEntities.clear();
		randomTicking.clear();
		for (Entity e : new ArrayList<>(entities))
			if (!(e instanceof PlayerEntity)) {
				entities.remove(e);
				entitiesById.remove(e.func_145782_y());
			}
		func_72877_b(0);
		worldInfo.func_76084_b(false);
		worldInfo.func_76080_g(0);
		changes = new Changes();
	}

	// --- the change summary ---

	public Changes takeChanges() {
		Changes taken = changes;
		changes = new Changes();
		return taken.finish();
	}

	public void recordMessage(String message) {
		changes.messages.add(message);
	}

	/** How the change summary names an entity: its type's registry name, or its class when it has no type. */
	public static String summaryId(Entity entity) {
		return String.valueOf(entity.func_200600_R() == null ? entity.getClass().getSimpleName() : entity.func_200600_R().getRegistryName());
	}

	/** Counts of what happened in the world over a stretch of ticks. */
	public static class Changes {
		public final Map<String, Integer> placed = new TreeMap<>();
		public final Map<String, Integer> removed = new TreeMap<>();
		public final Map<String, Integer> spawned = new TreeMap<>();
		public final List<String> messages = new ArrayList<>();
		public int explosions;
		private final Map<Block, int[]> placedByBlock = new IdentityHashMap<>();
		private final Map<Block, int[]> removedByBlock = new IdentityHashMap<>();

		void blockChanged(Block oldBlock, Block block) {
			if (oldBlock.func_176223_P().func_185904_a() != Material.field_151579_a)
				removedByBlock.computeIfAbsent(oldBlock, b -> new int[1])[0]++;
			if (block.func_176223_P().func_185904_a() != Material.field_151579_a)
				placedByBlock.computeIfAbsent(block, b -> new int[1])[0]++;
		}

		void entitySpawned(Entity entity) {
			spawned.merge(summaryId(entity), 1, Integer::sum);
		}

		Changes finish() {
			placedByBlock.forEach((b, n) -> placed.put(String.valueOf(b.getRegistryName()), n[0]));
			removedByBlock.forEach((b, n) -> removed.put(String.valueOf(b.getRegistryName()), n[0]));
			return this;
		}
	}
}
