/*
 * Defines a smaller meteor entity that falls like the little meteor, but when its vertical motion
 * reaches 0.5 or less it sets off a strength-4 explosion at its own position with block drops
 * switched off, then removes itself. The server's doTileDrops game rule is read first, forced to
 * false by a gamerule command, and written back with the saved value after the explosion, so these
 * three steps must keep that order. Registration mirrors the other meteor: the constructor
 * subscribes to the mod event bus, initElements fills the static entity field used by the supplier
 * and spawn packets, and registerModels attaches a 16-unit cube model.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class MinimeteorEntity extends LuckytntmodModElements.ModElement {
/**
 * Stays null until initElements assigns it; the packet constructor and the registry supplier both
 * read it when called.
 */
public static EntityType entity = null;
public MinimeteorEntity(LuckytntmodModElements instance) {
super(instance, 145);
// Needed so that the @SubscribeEvent method registerModels receives the model registry event.
FMLJavaModLoadingContext.get().getModEventBus().register(this);
}
@Override
public void initElements() {
// Same builder settings as the little meteor, with the name mini_meteor.
entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
.setTrackingRange(3000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
.func_206830_a("mini_meteor").setRegistryName("mini_meteor");
// The supplier reads the static field lazily, after initElements has assigned it.
elements.entities.add((Supplier<EntityType<?>>) () -> entity);
}
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event) {
// Draws Modelcustom_model with a shadow size of 0.5 and the shared meteor texture.
RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
@Override
protected ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("luckytntmod:textures/meteor.png");
}
});
}
public static class CustomEntity extends CreatureEntity {
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
// The packet contents are not read; construction delegates with the static type.
this(entity, world);
}
public CustomEntity(EntityType<CustomEntity> type, World world) {
super(type, world);
this.field_70728_aV = 0;
this.func_94061_f(false);
this.func_110163_bv();
// Starts the entity with a y motion of -1, above the 0.5 threshold tested in the update.
this.func_213293_j(0,-1, 0);
}
@Override
public void func_70030_z() {
super.func_70030_z();
// Once the fall has slowed down, explode without block drops and disappear
if(Math.abs(this.func_213322_ci().func_82617_b()) <= 0.5){
// Captures the current doTileDrops value before it is changed; this boolean is what the restoring
// command writes back, for example "gamerule doTileDrops true".
boolean tileDrops = field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
// Commands run only when the world is not remote and a server exists, so on the client both rule
// changes are skipped.
if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null){
// Runs "gamerule doTileDrops false" through the server command manager, from a source placed at
// the meteor with permission level 4 and the world cast to ServerWorld.
field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),"gamerule doTileDrops false");
}
if(!field_70170_p.func_201670_d()){
// A strength-4 explosion at the meteor's own position, on the server only, with the true flag and
// BREAK mode.
this.field_70170_p.func_217398_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4, true, Explosion.Mode.BREAK);
}
// This has to come after the explosion. The rule is set back to the value it had before the
// meteor landed.
if(!field_70170_p.func_201672_e().field_72995_K && field_70170_p.func_201672_e().func_73046_m() != null){
field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""), field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),"gamerule doTileDrops " + tileDrops);
}
// Removal is outside the side checks, so each side removes its copy once its motion check passes.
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
// The value 1000 is set only when the attribute instance is present.
if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
}
public boolean func_70067_L() {
return false;
}
}
public static class Modelcustom_model extends EntityModel<Entity> {
private final RendererModel bb_main;
public Modelcustom_model() {
// A single 16-unit cube on a 64 by 64 texture; the box spans -16 to 0 on y from a pivot at 24, so
// it fills 8 to 24 in model space.
field_78090_t = 64;
field_78089_u = 64;
bb_main = new RendererModel(this);
bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false));
}
@Override
public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
bb_main.func_78785_a(f5);
}
/**
 * Writes the three rotation fields of the given part directly.
 */
public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
modelRenderer.field_78795_f = x;
modelRenderer.field_78796_g = y;
modelRenderer.field_78808_h = z;
}
/**
 * Adds nothing beyond the base call, so the cube keeps a fixed pose.
 */
@Override
public void func_212844_a_(Entity e, float swing, float speed, float frame, float yaw, float pitch, float partialtick) {
super.func_212844_a_(e, swing, speed, frame, yaw, pitch, partialtick);
}
}
}
