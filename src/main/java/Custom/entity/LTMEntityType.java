/*
 * Creates and registers entity types for ten TNT minecart variants and, on the client, binds a
 * renderer to each one. registerEntityTypes runs on the mod event bus registry event and fills the
 * public static fields through createEntityType. That helper applies one shared set of tracking,
 * size and client-factory settings, then registers the result. registerModels reads the same
 * fields, so it relies on registration having happened first. Until then every field is null, and
 * cart constructors that read them, such as the packet constructors, need them set.
 */
package Custom.entity;

import Custom.entity.renderer.AbstractTNTMinecartRenderer;
import Custom.entity.renderer.LightningTNTMinecartRenderer;
import Custom.entity.renderer.MeteorShowerMinecartRenderer;

import java.util.function.BiFunction;

import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LTMEntityType {

    /**
     * Declared as raw types, so these pass without generic checks into constructors that expect a
     * narrower EntityType, such as EnderTNTMinecartEntity's.
     */
    public static EntityType TNT_X5_MINECART;
    public static EntityType TNT_X20_MINECART;
    public static EntityType TNT_X100_MINECART;
    public static EntityType TNT_X500_MINECART;
    public static EntityType NUCLEAR_TNT_MINECART;
    public static EntityType ENDER_TNT_MINECART;
    public static EntityType LIGHTNING_TNT_MINECART;
    public static EntityType ANIMAL_TNT_MINECART;
    public static EntityType ARROW_TNT_MINECART;
    public static EntityType METEOR_SHOWER_MINECART;

    @SubscribeEvent
    public static void registerEntityTypes(RegistryEvent.Register<EntityType<?>> event) {
        LTMEntityType.TNT_X5_MINECART = createEntityType(
                "tnt_x5_minecart",
                TNTx5MinecartEntity::new,
                EntityType.Builder.func_220322_a(TNTx5MinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.TNT_X20_MINECART = createEntityType(
                "tnt_x20_minecart",
                TNTx20MinecartEntity::new,
                EntityType.Builder.func_220322_a(TNTx20MinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.TNT_X100_MINECART = createEntityType(
                "tnt_x100_minecart",
                TNTx100MinecartEntity::new,
                EntityType.Builder.func_220322_a(TNTx100MinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.TNT_X500_MINECART = createEntityType(
                "tnt_x500_minecart",
                TNTx500MinecartEntity::new,
                EntityType.Builder.func_220322_a(TNTx500MinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.NUCLEAR_TNT_MINECART = createEntityType(
                "nuclear_tnt_minecart",
                NuclearTNTMinecartEntity::new,
                EntityType.Builder.func_220322_a(NuclearTNTMinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.ENDER_TNT_MINECART = createEntityType(
                "ender_tnt_minecart",
                EnderTNTMinecartEntity::new,
                EntityType.Builder.func_220322_a(EnderTNTMinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.LIGHTNING_TNT_MINECART = createEntityType(
                "lightning_tnt_minecart",
                LightningTNTMinecartEntity::new,
                EntityType.Builder.func_220322_a(LightningTNTMinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.ANIMAL_TNT_MINECART = createEntityType(
                "animal_tnt_minecart",
                AnimalTNTMinecartEntity::new,
                EntityType.Builder.func_220322_a(AnimalTNTMinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.ARROW_TNT_MINECART = createEntityType(
                "arrow_tnt_minecart",
                ArrowTNTMinecartEntity::new,
                EntityType.Builder.func_220322_a(ArrowTNTMinecartEntity::new, EntityClassification.MISC)
        );
        LTMEntityType.METEOR_SHOWER_MINECART = createEntityType(
                "meteor_shower_minecart",
                MeteorShowerMinecartEntity::new,
                EntityType.Builder.func_220322_a(MeteorShowerMinecartEntity::new, EntityClassification.MISC)
        );
    }

    /**
     * Takes a builder already bound to a factory and classification, and returns the built type
     * after registering it. The type parameter ties the client factory's product to the builder's
     * entity class, but the result is returned raw.
     */
    public static <T extends Entity> EntityType createEntityType(String name, BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory, EntityType.Builder<T> builder) {
        // All ten types get the same values: velocity updates on, tracking range 8, update
        // interval 3, and dimensions 0.98 by 0.7 through func_220321_a. func_206830_a builds the
        // type with the given name, and setRegistryName then gives it that same string.
        EntityType type = builder
                .setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(8)
                .setUpdateInterval(3)
                .setCustomClientFactory(customClientFactory)
                .func_220321_a(.98F, 0.7F)
                .func_206830_a(name)
                .setRegistryName(name);

        // Registered directly into ForgeRegistries.ENTITIES before the type is returned, once per
        // call.
        ForgeRegistries.ENTITIES.register(type);

        return type;
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(TNT_X5_MINECART, AbstractTNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TNT_X20_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TNT_X100_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(TNT_X500_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(NUCLEAR_TNT_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ENDER_TNT_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(LIGHTNING_TNT_MINECART, LightningTNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ANIMAL_TNT_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ARROW_TNT_MINECART, TNTMinecartRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(METEOR_SHOWER_MINECART, MeteorShowerMinecartRenderer::new);
    }

}
