/*
 * Defines a meteor entity that, once its vertical motion drops to 0.5 or less, clears a roughly
 * spherical crater around itself, sets off one large explosion below its position and removes
 * itself. The element's constructor subscribes it to the mod event bus so that registerModels runs
 * on the client. initElements builds the EntityType into the static entity field, which both the
 * registry supplier and the spawn-packet constructor of CustomEntity read. CustomEntity carries
 * the falling and cratering logic, and Modelcustom_model supplies the single cube drawn by the
 * renderer.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class LittleMeteorEntity extends LuckytntmodModElements.ModElement {
/**
 * Stays null until initElements assigns it; the spawn-packet constructor and the registry supplier
 * read it at call time, so initElements must run before either is used.
 */
public static EntityType entity = null;
public LittleMeteorEntity(LuckytntmodModElements instance) {
super(instance, 145);
// Registering this instance is what lets the @SubscribeEvent method registerModels receive the
// model registry event.
FMLJavaModLoadingContext.get().getModEventBus().register(this);
}
@Override
public void initElements() {
// Builds a MISC-class type of size 1 by 1 with client velocity updates, a tracking range of 3000
// and an update interval of 3, named little_meteor; setCustomClientFactory sends client spawns
// through the packet constructor.
entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
.setTrackingRange(3000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
.func_206830_a("little_meteor").setRegistryName("little_meteor");
// The lambda reads the static field when the supplier is called, not when it is added.
elements.entities.add((Supplier<EntityType<?>>) () -> entity);
}
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event) {
// The renderer draws Modelcustom_model with a shadow size of 0.5 and binds the meteor texture for
// every entity of this class.
RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
@Override
protected ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("luckytntmod:textures/meteor.png");
}
});
}
public static class CustomEntity extends CreatureEntity {
/**
 * The packet contents are not read; construction delegates with the static type set by
 * initElements.
 */
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
this(entity, world);
}
public CustomEntity(EntityType<CustomEntity> type, World world) {
super(type, world);
this.field_70728_aV = 0;
this.func_94061_f(false);
this.func_110163_bv();
// Starts the entity with a y motion of -1, so the check in the update below waits until that speed
// has fallen to 0.5 or less.
this.func_213293_j(0,-1, 0);
}
@Override
public void func_70030_z() {
super.func_70030_z();
// Once the fall has slowed down, carve out a crater, explode and disappear
if(Math.abs(this.func_213322_ci().func_82617_b()) <= 0.5){
// Blocks are changed only on the server side; the removal further down runs on both sides.
if(!this.field_70170_p.func_201670_d()){
// Each offset runs from -20 to 20 inclusive, 41 values per axis, so 68921 positions around the
// entity are visited.
for(int offX = -20; offX < 21; offX++){
for(int offY = -20; offY < 21; offY++){
for(int offZ = -20; offZ < 21; offZ++){
double distance = Math.sqrt((offX * offX) + (offY * offY) + (offZ * offZ));
// Inner sphere of radius 18: a block is handled only if its func_149638_a() value is below 200;
// other blocks stay.
if(distance <= 18 && (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))).func_177230_c().func_149638_a() < 200){
Block blockAt = (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))).func_177230_c();
// The block's func_180652_a hook runs with a zero-size, non-fire Explosion sourced at the meteor,
// before the block is replaced, so the hook still finds the block in place.
blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, false, Explosion.Mode.BREAK));
// Replaces the position with the default air state, using flag 3.
this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
}
// Outer shell between 18 and 20: each block that passes the same value test is cleared only with a
// 60% chance from Math.random(), which leaves a ragged edge.
if(distance <= 20 && distance > 18 && Math.random() < 0.6f && (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))).func_177230_c().func_149638_a() < 200){
Block blockAt = (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))).func_177230_c();
blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, false, Explosion.Mode.BREAK));
this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), Blocks.field_150350_a.func_176223_P(), 3);
}
}
}
}
// One explosion of strength 10 follows the crater, centred 5 below the entity, with the true flag
// and BREAK mode; by then the crater blocks are already air.
this.field_70170_p.func_217398_a(null, this.field_70165_t, this.field_70163_u - 5, this.field_70161_v, 10, true, Explosion.Mode.BREAK);
}
// Removal is outside the side check, so each side drops its copy as soon as its motion check
// passes, and the entity acts at most once.
this.func_70106_y();
}
}
@Override
public SoundEvent func_184601_bQ(DamageSource ds) {
return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")); 
}
@Override
public SoundEvent func_184615_bR() {
return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")); 
}
@Override
protected void func_110147_ax() {
super.func_110147_ax();
// The value 1000 is set only when the attribute instance exists; otherwise this step is skipped.
if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
}
public boolean func_70067_L() {
return false;
}
}
/**
 * A single 24-unit cube on a 48 by 48 texture; the box spans -24 to 0 on y from a pivot at 24, so
 * it fills 0 to 24 in model space.
 */
public static class Modelcustom_model extends EntityModel<Entity> {
private final RendererModel bb_main;
public Modelcustom_model() {
field_78090_t = 48;
field_78089_u = 48;
bb_main = new RendererModel(this);
bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -12.0F, -24.0F, -12.0F, 24, 24, 24, 0.0F, false));
}
@Override
public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
bb_main.func_78785_a(f5);
}
/**
 * Sets the x, y and z rotation fields of the given part directly.
 */
public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
modelRenderer.field_78795_f = x;
modelRenderer.field_78796_g = y;
modelRenderer.field_78808_h = z;
}
/**
 * Only forwards to the base implementation and adds no pose changes of its own.
 */
@Override
public void func_212844_a_(Entity e, float swing, float speed, float frame, float yaw, float pitch, float partialtick) {
super.func_212844_a_(e, swing, speed, frame, yaw, pitch, partialtick);
}
}
}
