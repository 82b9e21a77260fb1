// Stand-in for Minecraft: what eating an item gives.
package net.minecraft.item;

public class Food {
	private final int nutrition;
	private final float saturation;
	private final boolean alwaysEdible;

	private Food(int nutrition, float saturation, boolean alwaysEdible) {
		this.nutrition = nutrition;
		this.saturation = saturation;
		this.alwaysEdible = alwaysEdible;
	}

	public int getNutrition() {
		return nutrition;
	}

	public float getSaturation() {
		return saturation;
	}

	public boolean isAlwaysEdible() {
		return alwaysEdible;
	}

	public static class Builder {
		private int nutrition;
		private float saturation;
		private boolean alwaysEdible;

		public Builder func_221456_a(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(nutrition, saturation, alwaysEdible);
		}
	}
}
