/*
 * A hay block whose landing handler passes the fall distance unchanged and scales it by the
 * coefficient given to the constructor.
 */
package com.bralerel.random_grabbag;

import net.minecraft.block.BlockHay;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockHayCustom extends BlockHay {
	
	float damageCoeff;
	
	public BlockHayCustom(float damageCoeff) {
		func_149647_a(CreativeTabs.field_78031_c);
		this.damageCoeff = damageCoeff;
	}
	
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		entityIn.func_180430_e(fallDistance, damageCoeff);
	}

}
