// Stand-in of the ParticleEffect library (no renderer here): each call prints the effect, the amount and the place.
package api;

import org.bukkit.Location;

public enum ParticleEffect {
	HEART, DRIP_LAVA, FIREWORKS_SPARK, FLAME, EXPLODE, CRIT, CLOUD, MOB_SPELL;

	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		System.out.println("[particle] " + this + " x" + amount + " at " + center);
	}

	public static void displayBlockCrack(Location center, int blockId, byte data, float offsetX, float offsetY,
			float offsetZ, float speed, int amount) {
		System.out.println("[particle] BLOCK_CRACK " + blockId + ":" + data + " x" + amount + " at " + center);
	}
}
