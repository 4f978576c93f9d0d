// Stand-in for the game running the TV mod with these mixins woven in, as Mixin's cancellable injection at HEAD.
package net.mehvahdjukaar.vista.client;

import java.lang.reflect.Method;
import net.mehvahdjukaar.vista.client.textures.TvScreenVertexConsumers;
import net.mehvahdjukaar.vistafix.mixin.TvScreenEffectsMixin;
import net.mehvahdjukaar.vistafix.mixin.VistaFrequencyFixMixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Game {
    static boolean hasSfx(int effects) throws Exception {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("hasSfx", true);
        handler(TvScreenEffectsMixin.class, "forceDisableSfx", CallbackInfoReturnable.class).invoke(null, cir);
        return cir.isCancelled() ? cir.getReturnValue() : TvScreenVertexConsumers.hasSfx(effects);
    }

    static boolean stepPhaseAndGrant(AdaptiveUpdateScheduler.Entry entry) throws Exception {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("stepPhaseAndGrant", true);
        // Woven Mixin code calls the handler on the scheduler instance itself; this stub calls it
        // on a fresh anonymous mixin instance instead.
        handler(VistaFrequencyFixMixin.class, "forceStaticTenFps", Object.class, CallbackInfoReturnable.class)
                .invoke(new VistaFrequencyFixMixin() {}, entry, cir);
        return cir.isCancelled() ? cir.getReturnValue() : new AdaptiveUpdateScheduler().stepPhaseAndGrant(entry);
    }

    private static Method handler(Class<?> mixin, String name, Class<?>... parameters) throws Exception {
        Method method = mixin.getDeclaredMethod(name, parameters);
        method.setAccessible(true);
        return method;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("screen effects: " + hasSfx(Integer.parseInt(args[0])));
        for (int tv = 1; tv < args.length; tv++) {
            AdaptiveUpdateScheduler.Entry entry = new AdaptiveUpdateScheduler.Entry();
            entry.step = Double.parseDouble(args[tv]);
            String line = "tv " + tv + " updates:";
            for (int tick = 0; tick < 4; tick++) {
                line += " " + stepPhaseAndGrant(entry);
            }
            System.out.println(line);
        }
    }
}
