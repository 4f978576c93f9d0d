/*
 * Overrides the static hasSfx check of TvScreenVertexConsumers so that every call reports no
 * screen effects.
 */
package net.mehvahdjukaar.vistafix.mixin;

import net.mehvahdjukaar.vista.client.textures.TvScreenVertexConsumers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TvScreenVertexConsumers.class, remap = false)
public class TvScreenEffectsMixin {

    @Inject(method = "hasSfx", at = @At("HEAD"), cancellable = true)
    private static void forceDisableSfx(CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on the cancellable callback skips the original method body
        // entirely.
        cir.setReturnValue(false);
    }

}
