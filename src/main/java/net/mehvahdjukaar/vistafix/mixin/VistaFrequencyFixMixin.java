/*
 * Replaces the phase stepping of AdaptiveUpdateScheduler with a fixed step. Each call reads the
 * entry's phase01 field by reflection, adds 0.5 and writes it back. An update is granted whenever
 * the phase reaches 1, so every second call is granted.
 */
package net.mehvahdjukaar.vistafix.mixin;

import java.lang.reflect.Field;

import net.mehvahdjukaar.vista.client.AdaptiveUpdateScheduler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AdaptiveUpdateScheduler.class, remap = false)
public abstract class VistaFrequencyFixMixin {

    /**
     * Cached reflective handle, resolved on the first call and reused for every later entry.
     */
    @Unique
    private static Field vistafix$phaseField = null;

    @Inject(method = "stepPhaseAndGrant", at = @At("HEAD"), cancellable = true)
    private void forceStaticTenFps(@Coerce Object entry, CallbackInfoReturnable<Boolean> cir) {
        try {
            double step = 0.5;

            // The entry type is not accessible, so its phase field is looked up by name
            if (vistafix$phaseField == null) {
                vistafix$phaseField = entry.getClass().getDeclaredField("phase01");
                vistafix$phaseField.setAccessible(true);
            }

            double currentPhase = vistafix$phaseField.getDouble(entry);
            double newPhase = currentPhase + step;
            boolean granted = newPhase >= 1.0D;

            // Wrapping keeps the remainder, so no step is lost. For example, 0.5 + 0.5 = 1.0
            // grants and leaves 0.0. Starting from 0.3, the phase goes to 0.8, then 1.3, which
            // grants and becomes 0.3.
            if (granted) {
                newPhase -= 1.0D;
            }
            vistafix$phaseField.setDouble(entry, newPhase);
            cir.setReturnValue(granted);

        } catch (Exception ignored) {
            // On failure the original method runs unchanged
        }
    }
}
