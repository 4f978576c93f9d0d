/*
 * Runs both patched methods through Game and checks the mixins' forced results.
 */
package net.mehvahdjukaar.vista.client;

import static org.junit.Assert.*;
import org.junit.Test;

public class GameTest {
    @Test
    public void screenEffectsAreOff() throws Exception {
        assertFalse(Game.hasSfx(3));
    }

    @Test
    public void everyTvIsGrantedEverySecondCall() throws Exception {
        AdaptiveUpdateScheduler.Entry entry = new AdaptiveUpdateScheduler.Entry();
        // Alone, the stub scheduler at step 0.25 would first grant on the fourth call.
        entry.step = 0.25D;
        assertFalse(Game.stepPhaseAndGrant(entry));
        assertTrue(Game.stepPhaseAndGrant(entry));
    }
}
