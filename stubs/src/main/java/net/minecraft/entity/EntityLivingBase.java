// Stand-in for Minecraft's living entity: only health and fall damage; not the game.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	public float health = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** A fall takes ceil((distance - 3) * damageMultiplier) health when that is positive. */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0) {
			health -= damage;
		}
	}
}
