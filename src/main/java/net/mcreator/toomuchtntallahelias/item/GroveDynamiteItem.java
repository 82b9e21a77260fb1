/*
 * Adds a throwable grove dynamite item and its projectile entity. Holding use on the item fires
 * one projectile from the player's eye and takes one matching stack item, and the projectile
 * leaves a green dust trail. When it hits a non-creative entity or while its field_70254_i flag is
 * set, explode runs. That turns solid ground in a radius-10 disc into grass and sometimes places
 * one of six saved tree templates on cleared spots. The static fields block and arrow are shared
 * by the item, the entity and shoot.
 */
package net.mcreator.toomuchtntallahelias.item;

import java.util.Random;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.TNTLists;
import net.mcreator.toomuchtntallahelias.itemgroup.DynamitesItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The 117 passed to super is handed to the mod's element system along with the instance.
 */
@LuckytntmodModElements.ModElement.Tag
public class GroveDynamiteItem extends LuckytntmodModElements.ModElement {
   @ObjectHolder("luckytntmod:grove_dynamite")
   public static Item block = null;
   @ObjectHolder("luckytntmod:grove_dynamite_projectile")
   public static final EntityType arrow = null;

   public GroveDynamiteItem(LuckytntmodModElements instance) {
      super(instance, 117);
   }

   /**
    * Sets block before adding the suppliers and the TNTLists entry, so each of them sees the new
    * item rather than null.
    */
   public void initElements() {
      block = new ItemRanged();
      this.elements.items.add(() -> {
         return block;
      });
      this.elements.entities.add(() -> {
         // The entity type gets velocity updates with tracking range 64 and update interval 1, and
         // a client factory that routes spawns to the packet constructor; the two 0.5F values and
         // the name are given as they stand.
         return EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("grove_dynamite_projectile").setRegistryName("grove_dynamite_projectile");
      });
      TNTLists.DYNAMITE_ITEMS.add(block);
   }

   @OnlyIn(Dist.CLIENT)
   public void init(FMLCommonSetupEvent event) {
      // The sprite renderer draws whatever item stack func_184543_l returns, which is why the
      // entity implements IRendersAsItem.
      RenderingRegistry.registerEntityRenderingHandler(GroveDynamiteItem.ArrowCustomEntity.class, (renderManager) -> {
         return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
      });
   }

   public static class ItemRanged extends Item {
      public ItemRanged() {
         // Places the item in DynamitesItemGroup.tab with the value 64 passed in its properties.
         super((new Item.Properties()).func_200916_a(DynamitesItemGroup.tab).func_200917_a(64));
         this.setRegistryName("grove_dynamite");
      }

      public UseAction func_77661_b(ItemStack itemstack) {
         return UseAction.BOW;
      }

      /**
       * Only starts the use and reports SUCCESS with the held stack; the shot itself happens in
       * onUsingTick.
       */
      public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
         entity.func_184598_c(hand);
         return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
      }

      /**
       * A use length of 72000 ticks keeps the use going until onUsingTick ends it.
       */
      public int func_77626_a(ItemStack itemstack) {
         return 72000;
      }

      public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
         World world = entityLiving.field_70170_p;
         // Only runs on the server side and only for server players, so client ticks never spawn
         // or consume anything.
         if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
            ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
            // Finds a stack whose item equals GroveDynamiteItem.block, comparing items through a
            // throwaway one-item stack.
            ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
               return e.func_77973_b() == (new ItemStack(GroveDynamiteItem.block, 1)).func_77973_b();
            });
            // Fires with power 1.0, damage 0 and knockback 0, using the item's own Random field.
            net.mcreator.toomuchtntallahelias.item.GroveDynamiteItem.shoot(world, entity, field_77697_d, 1.0F, 0.0D, 0);
            // Players for whom func_184812_l_ is true keep their stack, and an empty search result
            // is never shrunk.
            if (!entity.func_184812_l_() && !stack.func_190926_b()) {
               stack.func_190918_g(1);
            }

            // Called right after the shot and the shrink, so each use yields a single projectile.
            entity.func_184597_cx();
         }

      }
   }

   @OnlyIn(
      value = Dist.CLIENT,
      _interface = IRendersAsItem.class
   )
   public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
      /**
       * Client-side spawn path: the packet is ignored and the type comes from the static arrow
       * field.
       */
      public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         super(GroveDynamiteItem.arrow, world);
      }

      public ArrowCustomEntity(EntityType<? extends GroveDynamiteItem.ArrowCustomEntity> type, World world) {
         super(type, world);
      }

      public ArrowCustomEntity(EntityType<? extends GroveDynamiteItem.ArrowCustomEntity> type, double x, double y, double z, World world) {
         super(type, x, y, z, world);
      }

      public ArrowCustomEntity(EntityType<? extends GroveDynamiteItem.ArrowCustomEntity> type, LivingEntity entity, World world) {
         super(type, entity, world);
      }

      /**
       * Uses Forge's spawning packet so the client builds the entity through the custom client
       * factory.
       */
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      /**
       * Both this and func_184550_j return a new one-item stack of block on every call.
       */
      @OnlyIn(Dist.CLIENT)
      public ItemStack func_184543_l() {
         return new ItemStack(GroveDynamiteItem.block, 1);
      }

      protected ItemStack func_184550_j() {
         return new ItemStack(GroveDynamiteItem.block, 1);
      }

      /**
       * Super's hit handling runs first; only ENTITY results reach explode here, and a player for
       * whom func_184812_l_ is true is hit without exploding.
       */
      public void func_184549_a(RayTraceResult result) {
         super.func_184549_a(result);
         RayTraceResult.Type type = result.func_216346_c();
         if (type == RayTraceResult.Type.ENTITY) {
            EntityRayTraceResult entityRay = (EntityRayTraceResult)result;
            Entity localEntity = entityRay.func_216348_a();
            if (localEntity instanceof PlayerEntity) {
               if (!((PlayerEntity)localEntity).func_184812_l_()) {
                  this.explode();
               }
            } else {
               this.explode();
            }
         }

      }

      /**
       * Each tick spawns a green dust particle (RGB 0, 0.3, 0, scale 1) at the entity's position
       * with zero motion, then explodes if field_70254_i is set.
       */
      public void func_70071_h_() {
         super.func_70071_h_();
         this.field_70170_p.func_195594_a(new RedstoneParticleData(0.0F, 0.3F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
         if (this.field_70254_i) {
            this.explode();
         }

      }

      // Turns exposed ground within a radius of 10 into grass and randomly places tree structures on it
      public void explode() {
         // A size-0 BREAK explosion with fire off, run through both of its methods, the second
         // with false, before any ground is changed.
         Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
         explosion.func_77278_a();
         explosion.func_77279_a(false);
         // If the projectile sits in a FlowingFluidBlock, the whole scan is skipped and nothing
         // grows.
         if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
            Block blockAt;
            // Scans X and Z from -10 to 10 and only the two layers offY -1 and 0.
            for(int offX = -10; offX < 11; ++offX) {
               for(int offY = -1; offY < 1; ++offY) {
                  for(int offZ = -10; offZ < 11; ++offZ) {
                     double distance = Math.sqrt((double)(offX * offX + offY * offY + offZ * offZ));
                     // A spot qualifies if it lies within distance 10, its block's func_149638_a
                     // value is under 100, its top face passes the UP check while the block above
                     // fails it, and its material is not Material.field_151584_j. Example: offX 6,
                     // offY 0, offZ 8 gives sqrt(100) = 10 and is kept, while offY -1 gives
                     // sqrt(101) ≈ 10.05 and is skipped.
                     if (distance <= 10.0D && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ)).func_177230_c().func_149638_a() < 100.0F && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 1.0D, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 1.0D, this.field_70161_v + (double)offZ), Direction.UP) && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ), Direction.UP) && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ)).func_185904_a() != Material.field_151584_j) {
                        blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ)).func_177230_c();
                        // The old block's func_180652_a hook gets its own fresh size-0 explosion
                        // before it is overwritten.
                        blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ), new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK));
                        // Flag 3 in setBlockState both notifies neighbours and sends the change to
                        // clients.
                        this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ), Blocks.field_196658_i.func_176223_P(), 3);
                        // A tree is only tried when the four blocks from +2 to +5 above also fail
                        // the UP check, the world is not client side, and Math.round of a value in
                        // [0,3) is 0. That last test holds only for values under 0.5, so about one
                        // qualifying spot in six.
                        if (!this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 2.0D, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 2.0D, this.field_70161_v + (double)offZ), Direction.UP) && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 3.0D, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 3.0D, this.field_70161_v + (double)offZ), Direction.UP) && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 4.0D, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 4.0D, this.field_70161_v + (double)offZ), Direction.UP) && !this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 5.0D, this.field_70161_v + (double)offZ)).func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY + 5.0D, this.field_70161_v + (double)offZ), Direction.UP) && !this.field_70170_p.func_201672_e().field_72995_K && (double)Math.round(Math.random() * 3.0D) == 0.0D) {
                           Template template = null;
                           // Truncating [0,6) gives 0 to 5, each with the same chance of one in
                           // six.
                           double random = (int) (Math.random() * 6.0D);
                           // Cases 0 to 5 cover every value the truncation can give, each loading
                           // a template from the luckytntmod namespace.
                           switch((int)random) {
                           case 0:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "acaciatree"));
                              break;
                           case 1:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "sprucetree"));
                              break;
                           case 2:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "oaktree"));
                              break;
                           case 3:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "darkoaktree"));
                              break;
                           case 4:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "jungletree"));
                              break;
                           case 5:
                              template = ((ServerWorld)this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("luckytntmod", "birchtree"));
                           }

                           // The null check leaves the spot as plain grass when no template came
                           // back.
                           if (template != null) {
                              // The template is placed at the new grass block itself, with no
                              // rotation or mirror and the null and false settings shown.
                              template.func_186253_b(this.field_70170_p, new BlockPos(this.field_70165_t + (double)offX, this.field_70163_u + (double)offY, this.field_70161_v + (double)offZ), (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
                           }
                        }
                     }
                  }
               }
            }
         }

         // Runs after the scan whether or not the fluid check skipped it.
         this.func_70106_y();
      }
   }

   /**
    * The Random parameter is passed in but not read in the body.
    */
   public static net.mcreator.toomuchtntallahelias.item.GroveDynamiteItem.ArrowCustomEntity shoot(World world, Entity entity, Random random, float power, double damage, int knockback) {
      // Spawns at the shooter's x and z, with y raised by func_70047_e.
      net.mcreator.toomuchtntallahelias.item.GroveDynamiteItem.ArrowCustomEntity entityarrow = new net.mcreator.toomuchtntallahelias.item.GroveDynamiteItem.ArrowCustomEntity(arrow, entity.field_70165_t, entity.field_70163_u + (double)entity.func_70047_e(), entity.field_70161_v, world);
      entityarrow.func_212361_a(entity);
      // Aims along the shooter's look vector at speed power × 2, so power 1.0 gives 2.0, with zero
      // spread.
      entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0F, 0.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70243_d(false);
      entityarrow.func_70239_b(damage);
      entityarrow.func_70240_a(knockback);
      world.func_217376_c(entityarrow);
      // The sound plays at the shooter's position with volume 1.0 and pitch 0.5 for all nearby
      // players, because the excluded player is null.
      entity.field_70170_p.func_184148_a((PlayerEntity)null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.PLAYERS, 1.0F, 0.5F);
      return entityarrow;
   }
}
