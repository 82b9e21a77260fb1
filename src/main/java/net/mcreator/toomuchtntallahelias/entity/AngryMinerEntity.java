/*
 * Defines a hostile humanoid monster that carries dynamite, attacks from range by calling
 * DynamiteItem.shoot, and drops one dynamite item on death. The constructor puts the element on
 * the mod event bus so that registerModels runs on the client and binds a textured biped renderer
 * with an armour layer. initElements builds the EntityType into the static field entity. Both the
 * packet constructor of CustomEntity and the supplier given to elements.entities read that field,
 * so initElements must run before any instance is spawned or the type is looked up.
 */
package net.mcreator.toomuchtntallahelias.entity;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.DynamiteItem;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class AngryMinerEntity extends LuckytntmodModElements.ModElement {
    /**
     * Stays null until initElements assigns it, and it is shared by every CustomEntity built from
     * a spawn packet.
     */
    public static EntityType entity = null;

    public AngryMinerEntity(LuckytntmodModElements instance) {
        super(instance, 696);
        // Without this registration the @SubscribeEvent method registerModels would never receive
        // ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // setCustomClientFactory routes spawn packets to the packet constructor, which resolves
        // the type through the static field once that field is set.
        entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(300).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 2.0F).func_206830_a("angry_miner")
                .setRegistryName("angry_miner");
        // The lambda reads entity when it is called, not when it is added, so it returns whatever
        // initElements last stored.
        elements.entities.add(() -> entity);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            // The anonymous subclass returns the same texture location for every entity, whatever
            // its state.
            BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("luckytntmod:textures/angryminer.png");
                }
            };
            // Armour worn by the entity is drawn by a BipedArmorLayer built from two BipedModel
            // instances of sizes 0.5F and 1.0F.
            customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
            return customRender;
        });
    }

    /**
     * Server and client instances both come through the constructors below; the server builds the
     * spawn packet with NetworkHooks so the client uses the custom factory.
     */
    public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Relies on the static entity field, so this constructor fails to build a typed
            // instance if initElements has not run yet.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 0;
            func_94061_f(false);
            func_110163_bv();
            // Every instance, on either side, is created holding exactly one dynamite item in the
            // main hand.
            func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DynamiteItem.block, (int) (1)));
        }

        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Target goals go on field_70715_bh, where a lower number wins: players at 1, iron
            // golems at 2, and retaliation at 3, with this entity's own class passed to
            // func_220794_a.
            this.field_70715_bh.func_75776_a(1,
                    new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
            this.field_70715_bh.func_75776_a(2,
                    new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
            this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0])
                    .func_220794_a(new Class[]{(this).getClass()}));
            this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 1.2));
            this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0));
            this.field_70714_bg.func_75776_a(6,
                    new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
            // The ranged goal is registered last but at priority 1 on field_70714_bg, so it ranks
            // ahead of panic, wandering, looking and swimming. Its arguments are move speed 1.25,
            // attack interval 20 and maximum distance 10. The override makes func_75253_b return
            // func_75250_a, so the goal keeps running only while its start condition still holds.
            this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
                public boolean func_75253_b() {
                    return func_75250_a();
                }
            });
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        /**
         * Returns false for any distance, so this check never passes, however far away the nearest
         * player is.
         */
        public boolean func_213397_c(double distanceToClosestPlayer) {
            return false;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(DynamiteItem.block, (int) (1)));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        public SoundEvent func_184615_bR() {
            return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
        }

        /**
         * Called by RangedAttackGoal when an attack fires; the float argument is ignored and every
         * shot goes through DynamiteItem.shoot.
         */
        public void func_82196_d(LivingEntity target, float flval) {
            DynamiteItem.shoot(this, target);
        }
    }
}
