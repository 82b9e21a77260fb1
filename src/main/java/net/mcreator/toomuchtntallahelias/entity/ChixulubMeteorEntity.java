/*
 * Registers a falling meteor entity that carves a crater around itself, sets off four blasts,
 * throws out 300 burning projectiles and then removes itself. The crater is carved once the
 * meteor's downward speed has dropped to 0.5 or less. initElements builds the EntityType into the
 * static field, and both CustomEntity constructors read that field, so it must run before any
 * meteor is created. On the client, registerModels binds a MobRenderer that draws
 * Modelcustom_model, a single large cube, with one fixed texture. All the impact work happens in
 * CustomEntity's overridden update method; the other overrides set its sounds, its health and
 * whether it can be collided with.
 */
package net.mcreator.toomuchtntallahelias.entity;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.PompeiiProjectileItem;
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
public class ChixulubMeteorEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor of CustomEntity passes whatever
	 * it holds at that moment.
	 */
	public static EntityType entity = null;

	public ChixulubMeteorEntity(LuckytntmodModElements instance) {
		super(instance, 145);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The 1 by 1 size sets only the collision box, which is much smaller than the 64-unit cube
		// the model draws. The custom client factory lets spawn packets build the entity through
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(3000).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("chicxulub_meteor").setRegistryName("chicxulub_meteor"));
		// The supplier is read later by the elements registry, so it returns whatever entity holds
		// at that time.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the shadow size passed to MobRenderer.
			return new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("luckytntmod:textures/meteor.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity,world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// The meteor starts with a velocity of (0, -1, 0). The impact check in the update
			// method fires only once the absolute vertical speed falls to 0.5 or below.
			func_213293_j(0,-1,0);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Impact once the fall has slowed down
			if(Math.abs(func_213322_ci().func_82617_b()) <=0.5) {
				if(!field_70170_p.func_201670_d()) {
					// Visits every offset from -60 to 60 on all three axes, which is about 1.77
					// million positions in one call. A block within distance 55 is cleared when
					// its func_149638_a value is under 200. For example, offset (30, 40, 0) is at
					// distance 50 and is cleared, while (40, 40, 0) is at about 56.6 and falls
					// into the rim band.
					for(int index0=-60;index0<+61;index0++){
					    for(int index1=-60;index1<+61;index1++){
					        for(int index2=-60;index2<+61;index2++){
					        	  double distance = Math.sqrt(index0*index0 + index1*index1 + index2*index2);
					              if(distance <=55 && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+index0, this.field_70163_u+index1, this.field_70161_v+index2)).func_177230_c().func_149638_a() < 200){
					            	  Block blockAt = (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+index0, this.field_70163_u+index1, this.field_70161_v+index2)).func_177230_c());
								    		// A zero-power Explosion is built for each block and
								    		// passed to that block's callback, and the block is
								    		// then set to air. Flag 3 makes the change notify
								    		// neighbours and reach clients.
								    		blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t+index0, field_70163_u+index1, field_70161_v+index2),new Explosion(field_70170_p,this,this.field_70165_t,this.field_70163_u,this.field_70161_v,0,false, Explosion.Mode.BREAK));
								    		field_70170_p.func_180501_a(new BlockPos(field_70165_t +index0,field_70163_u + index1, field_70161_v+ index2), Blocks.field_150350_a.func_176223_P(), 3);
					              }
					              // Ragged crater rim
					              if(distance <=60 && distance > 55 && Math.random() < 0.6f && field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+index0, this.field_70163_u+index1, this.field_70161_v+index2)).func_177230_c().func_149638_a() < 200){
					            	  Block blockAt = (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t+index0, this.field_70163_u+index1, this.field_70161_v+index2)).func_177230_c());
								    		blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t+index0, field_70163_u+index1, field_70161_v+index2),new Explosion(field_70170_p,this,this.field_70165_t,this.field_70163_u,this.field_70161_v,0,false, Explosion.Mode.BREAK));
								    		field_70170_p.func_180501_a(new BlockPos(field_70165_t +index0,field_70163_u + index1, field_70161_v+ index2), Blocks.field_150350_a.func_176223_P(), 3);
					              }
					        }
					    }
					}
				   // Four explosions of strength 20 that start fires, all fired after the carving.
				   // Two are 30 blocks below the centre and two are at the centre.
				   field_70170_p.func_217398_a(null, field_70165_t,
				   field_70163_u - 30, field_70161_v, 20, true,
							Explosion.Mode.BREAK);

				   field_70170_p.func_217398_a(null, field_70165_t,
				   field_70163_u - 30, field_70161_v, 20, true,
							Explosion.Mode.BREAK);
				   field_70170_p.func_217398_a(null, field_70165_t,
				   field_70163_u, field_70161_v, 20, true,
							Explosion.Mode.BREAK);

				   field_70170_p.func_217398_a(null, field_70165_t,
				   field_70163_u, field_70161_v, 20, true,
							Explosion.Mode.BREAK);
				}
				// Also server-side only. Each of the 300 projectiles gets a horizontal speed
				// between -3 and 3 on x and z, made as the difference of two random values, and an
				// upward speed from 3 to 4.5. Each one is then set alight.
				if(!field_70170_p.field_72995_K) for(int index1 = 0;index1 < 300;index1++) {
				    Entity projeectile;
    projeectile = PompeiiProjectileItem.shoot(field_70170_p,this, 1, 0, (int)0);
    projeectile.func_213293_j((Math.random() * (3)) - Math.random() * (3), 3 + Math.random()* 1.5, (Math.random() * (3)) - Math.random() * (3));
				    projeectile.func_70015_d(100);
				}
				// Removing the meteor here makes the impact run once; otherwise it would repeat on
				// the next tick while the speed stays low.
				func_70106_y();
			}
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
		return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation((""))); 

		}


		@Override
		public SoundEvent func_184615_bR() {
		return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation((""))); 

		}


		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Max health is raised to 1000 only when the attribute is present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}
	}

	/**
	 * One 64 by 64 by 64 box offset by -32, -64, -32 from a pivot at y 24, with a 64 by 64
	 * texture. This centres the box horizontally on the entity.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -32.0F, -64.0F, -32.0F, 64, 64, 64, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bb_main.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
