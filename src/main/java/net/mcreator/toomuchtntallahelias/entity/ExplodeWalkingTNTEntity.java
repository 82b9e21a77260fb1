/*
 * Defines a hostile mob that walks about on a countdown and blows up when it runs out, plus the
 * renderer that draws it as a block. initElements builds the EntityType into the static field
 * entity, and the packet constructor and the supplier handed to the mod elements both read that
 * field. The fuse starts at 200 and is kept in three places: NBT under "Fuse", the spawn packet,
 * and the renderer, which reads getFuse to swell and flash the block near the end. explodus turns
 * off the doTileDrops game rule with a server command, explodes, restores the old value and then
 * calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeWalkingTNTEntity extends LuckytntmodModElements.ModElement {
   public static EntityType entity = null;

   public ExplodeWalkingTNTEntity(LuckytntmodModElements instance) {
      // The second argument is passed to the base element unchanged. Registering on the mod event
      // bus is what lets the @SubscribeEvent init below be called.
      super(instance, 637);
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @Override
   public void initElements() {
      // Uses the MONSTER classification, tracking range 300 and update interval 3. The client
      // factory is the packet constructor, so clients rebuild the entity from the spawn message.
      // Both the id and the registry name are "primed_walking_tnt".
      entity = EntityType.Builder.<ExplodeWalkingTNTEntity.CustomEntity>func_220322_a(ExplodeWalkingTNTEntity.CustomEntity::new, EntityClassification.MONSTER)
         .setShouldReceiveVelocityUpdates(true)
         .setTrackingRange(300)
         .setUpdateInterval(3)
         .setCustomClientFactory(ExplodeWalkingTNTEntity.CustomEntity::new)
         .func_220320_c()
         .func_220321_a(0.5F, 1.0F)
         .func_206830_a("primed_walking_tnt")
         .setRegistryName("primed_walking_tnt");
      // The lambda reads the static field when it is called, not when it is added, so it returns
      // whatever initElements stored.
      this.elements.entities.add((Supplier<EntityType<?>>) () -> entity);
   }

   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   @Override
   public void init(FMLCommonSetupEvent event) {
      // Client-only. It ties CustomEntity to CustomRender, so each render manager gets its own
      // renderer.
      RenderingRegistry.registerEntityRenderingHandler(ExplodeWalkingTNTEntity.CustomEntity.class, renderManager -> new ExplodeWalkingTNTEntity.CustomRender(renderManager));
   }

   public static class CustomEntity extends MonsterEntity implements IEntityAdditionalSpawnData {
      /**
       * 200 is the default and is kept when saved NBT has no "Fuse" key.
       */
      public int fuse = 200;

      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // Delegates through the static entity field. That field is null until initElements has
         // run, so spawn packets must not be handled before then.
         this((EntityType<ExplodeWalkingTNTEntity.CustomEntity>)ExplodeWalkingTNTEntity.entity, world);
      }

      public CustomEntity(EntityType<ExplodeWalkingTNTEntity.CustomEntity> type, World world) {
         super(type, world);
         // Applies fixed settings at construction: 0 for field_70728_aV, false to func_94061_f,
         // and a call to func_110163_bv.
         this.field_70728_aV = 0;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      public IPacket<?> func_213297_N() {
         // Goes through NetworkHooks so the Forge spawn message carries writeSpawnData's bytes to
         // the client.
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      public int getFuse() {
         return this.fuse;
      }

      public void func_213281_b(CompoundNBT compound) {
         super.func_213281_b(compound);
         // Saves the current countdown, so a reloaded entity resumes where it stopped rather than
         // at 200.
         compound.func_74768_a("Fuse", this.fuse);
      }

      public void func_70037_a(CompoundNBT compound) {
         super.func_70037_a(compound);
         // The key check means older or hand-made NBT without "Fuse" keeps the field's default.
         if (compound.func_74764_b("Fuse")) {
            this.fuse = compound.func_74762_e("Fuse");
         }
      }

      @Override
      public void writeSpawnData(PacketBuffer buffer) {
         // readSpawnData must read the same single int in the same order. This is how the client's
         // renderer starts from the server's countdown.
         buffer.writeInt(this.fuse);
      }

      @Override
      public void readSpawnData(PacketBuffer additionalData) {
         this.fuse = additionalData.readInt();
      }

      protected void func_184651_r() {
         super.func_184651_r();
         // Adds three goals at priorities 1, 2 and 3: random walking at speed 1.0, looking around,
         // and swimming.
         this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
         this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      public boolean func_213397_c(double distanceToClosestPlayer) {
         // Returns false whatever the distance to the nearest player.
         return false;
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
      }

      public SoundEvent func_184615_bR() {
         return (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
      }

      public boolean func_70097_a(DamageSource source, float amount) {
         // Returns false without calling super when the source's func_76364_f is an arrow, a
         // player or a potion entity. It also returns false when the source is one of four fixed
         // DamageSource constants. Every other source goes to the superclass with the amount
         // unchanged.
         return source.func_76364_f() instanceof ArrowEntity
            ? false
            : (
               source.func_76364_f() instanceof PlayerEntity
                  ? false
                  : (
                     source.func_76364_f() instanceof PotionEntity
                        ? false
                        : (
                           source == DamageSource.field_76379_h
                              ? false
                              : (
                                 source == DamageSource.field_76367_g
                                    ? false
                                    : (
                                       source == DamageSource.field_76369_e
                                          ? false
                                          : (source == DamageSource.field_180137_b ? false : super.func_70097_a(source, amount))
                                    )
                              )
                        )
                  )
            );
      }

      public void func_70030_z() {
         // Super runs first. Then fuse drops by one and a particle is spawned half a block above
         // the entity's position.
         super.func_70030_z();
         this.fuse--;
         this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, 0.0, 0.0, 0.0);
         // The test is for exact equality. Starting from 200, it fires on the 200th call, when
         // fuse goes from 1 to 0.
         if (this.fuse == 0) {
            this.explodus();
         }
      }

      // Block drops are switched off while the explosion runs, then restored to their previous setting
      public void explodus() {
         // Saves the current rule value before changing it, so the restore command below writes it
         // back.
         boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
         // Only runs when the world is not client-side and has a server; otherwise no command is
         // sent.
         if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
            // Runs the command from the entity's position with a source at level 4 and an empty
            // name.
            this.field_70170_p
               .func_201672_e()
               .func_73046_m()
               .func_195571_aL()
               .func_197059_a(
                  new CommandSource(
                        ICommandSource.field_213139_a_,
                        new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                        Vec2f.field_189974_a,
                        (ServerWorld)this.field_70170_p,
                        4,
                        "",
                        new StringTextComponent(""),
                        this.field_70170_p.func_201672_e().func_73046_m(),
                        null
                     )
                     .func_197031_a(),
                  "gamerule doTileDrops false"
               );
         }

         // The explosion is only made on the logical server, with strength 4.0 and BREAK mode.
         if (!this.field_70170_p.func_201670_d()) {
            this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, Explosion.Mode.BREAK);
         }

         // Runs unconditionally after the blast and puts doTileDrops back to the value it had
         // before.
         if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
            this.field_70170_p
               .func_201672_e()
               .func_73046_m()
               .func_195571_aL()
               .func_197059_a(
                  new CommandSource(
                        ICommandSource.field_213139_a_,
                        new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
                        Vec2f.field_189974_a,
                        (ServerWorld)this.field_70170_p,
                        4,
                        "",
                        new StringTextComponent(""),
                        this.field_70170_p.func_201672_e().func_73046_m(),
                        null
                     )
                     .func_197031_a(),
                  "gamerule doTileDrops " + tileDrops
               );
         }

         // Runs on both sides after the blast.
         this.func_70106_y();
      }

      protected void func_110147_ax() {
         super.func_110147_ax();
         // The first three attributes are set only if present: to 0.5, 1000.0 and 0.0.
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
         }

         // Registers this attribute if it is missing, so the unconditional set on the next line
         // never gets a null.
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
         }

         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
      }

      public boolean func_70067_L() {
         // Returns false whatever the entity's state.
         return false;
      }
   }

   public static class CustomRender extends EntityRenderer<ExplodeWalkingTNTEntity.CustomEntity> {
      public CustomRender(EntityRendererManager renderManager) {
         super(renderManager);
      }

      public void func_76986_a(
         ExplodeWalkingTNTEntity.CustomEntity entity, double x, double y, double z, float entityYaw, float partialTicks
      ) {
         BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
         // Everything between push and pop is undone before super runs, so later drawing isn't
         // moved or scaled.
         GlStateManager.pushMatrix();
         GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);
         // fuse - partialTicks + 1 is a smoothed countdown, and swelling starts when it drops
         // below 10. For example, fuse 5 at partialTicks 0.5 gives 5.5, so f = 1 - 0.55 = 0.45.
         // That becomes about 0.041 after two squarings, for a scale of about 1.012. At fuse 1
         // with partialTicks 1, f = 0.9 and the scale is about 1.197.
         if (entity.getFuse() - partialTicks + 1.0F < 10.0F) {
            float f = 1.0F - (entity.getFuse() - partialTicks + 1.0F) / 10.0F;
            f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
            f *= f;
            f *= f;
            float f1 = 1.0F + f * 0.3F;
            GlStateManager.scalef(f1, f1, f1);
         }

         // Alpha for the white overlay. For example, fuse 50 at partialTicks 0 gives (1 - 51/100)
         // * 0.8 = 0.392.
         float f2 = (1.0F - (entity.getFuse() - partialTicks + 1.0F) / 100.0F) * 0.8F;
         this.func_180548_c(entity);
         GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
         // After turning -90 degrees about Y, this moves the unit block model so it is centred on
         // the entity.
         GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
         // Draws the walking_tnt block's default state at the brightness given by
         // entity.func_70013_c().
         blockrendererdispatcher.func_175016_a(BlockRegistry.walking_tnt.func_176223_P(), entity.func_70013_c());
         GlStateManager.translatef(0.0F, 0.0F, 1.0F);
         // When field_188301_f is set, the block is drawn again with the texture combine from
         // func_188298_c, and the flash is not drawn.
         if (this.field_188301_f) {
            GlStateManager.enableColorMaterial();
            GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
            blockrendererdispatcher.func_175016_a(BlockRegistry.walking_tnt.func_176223_P(), 1.0F);
            GlStateManager.tearDownSolidRenderingTextureCombine();
            GlStateManager.disableColorMaterial();
         } else if (entity.getFuse() / 5 % 2 == 0) {
            GlStateManager.disableTexture();
            GlStateManager.disableLighting();
            GlStateManager.enableBlend();
            // Blends with source alpha, so the overlay is as strong as f2.
            GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
            GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
            // The negative polygon offset pulls the second pass toward the camera, so it wins the
            // depth test over the identical block faces beneath it.
            GlStateManager.polygonOffset(-3.0F, -3.0F);
            GlStateManager.enablePolygonOffset();
            blockrendererdispatcher.func_175016_a(BlockRegistry.walking_tnt.func_176223_P(), 1.0F);
            GlStateManager.polygonOffset(0.0F, 0.0F);
            GlStateManager.disablePolygonOffset();
            // Puts the colour, blend, lighting and texture state back in reverse order, so later
            // drawing is not tinted or untextured.
            GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
            GlStateManager.enableLighting();
            GlStateManager.enableTexture();
         }

         GlStateManager.popMatrix();
         super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
      }

      protected ResourceLocation func_110775_a(ExplodeWalkingTNTEntity.CustomEntity entity) {
         // Returns the block texture atlas, since the entity is drawn with block models rather
         // than an entity texture.
         return AtlasTexture.field_110575_b;
      }
   }
}
