// Stand-in for the TV mod's class of this name, patched by VistaFrequencyFixMixin.
package net.mehvahdjukaar.vista.client;

public class AdaptiveUpdateScheduler {
    static class Entry {
        double phase01;
        double step;
    }

    boolean stepPhaseAndGrant(Entry entry) {
        entry.phase01 += entry.step;
        if (entry.phase01 < 1.0D) {
            return false;
        }
        entry.phase01 -= 1.0D;
        return true;
    }
}
