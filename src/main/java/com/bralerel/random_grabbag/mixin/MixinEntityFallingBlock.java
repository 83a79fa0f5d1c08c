/*
 * Runs at the start of every falling block entity update, and for dripstone blocks sends the whole
 * update to FallingDripstoneHandler in place of the normal one.
 */
package com.bralerel.random_grabbag.mixin;

import com.bralerel.random_grabbag.BlockFallingDripstone;
import com.bralerel.random_grabbag.FallingDripstoneHandler;

import net.minecraft.entity.item.EntityFallingBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityFallingBlock.class)
public class MixinEntityFallingBlock {
	
	@Inject(method = "onUpdate()V", at = @At("HEAD"), cancellable = true)
	public void random_grabbag$HEAD$onUpdate(CallbackInfo ci) {
		// The double cast is needed because this class does not extend EntityFallingBlock at
		// compile time.
		EntityFallingBlock entity = (EntityFallingBlock) (Object) this;
		// Other falling blocks are not cancelled and keep their normal update.
		if (entity.field_175132_d.func_177230_c() instanceof BlockFallingDripstone) {
			FallingDripstoneHandler.onUpdate(entity);
			ci.cancel();
		}
	}
}
