// Stand-in for the TV mod's class of this name, patched by TvScreenEffectsMixin.
package net.mehvahdjukaar.vista.client.textures;

public class TvScreenVertexConsumers {
    public static boolean hasSfx(int effects) {
        return effects != 0;
    }
}
