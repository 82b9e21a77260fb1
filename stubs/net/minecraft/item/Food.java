// Stand-in for Minecraft: what eating an item gives.
package net.minecraft.item;

public class Food {
	private final int nutrition;
	private final float saturation;

	private Food(int nutrition, float saturation) {
		this.nutrition = nutrition;
		this.saturation = saturation;
	}

	public int getNutrition() {
		return nutrition;
	}

	public float getSaturation() {
		return saturation;
	}

	public static class Builder {
		private int nutrition;
		private float saturation;

		public Builder func_221456_a(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		/**
		 * Returns the builder unchanged, while each no-argument flag method of Minecraft's builder
		 * sets a flag on the food.
		 */
		public Builder func_221455_b() {
			return this;
		}

		public Food func_221453_d() {
			return new Food(nutrition, saturation);
		}
	}
}
