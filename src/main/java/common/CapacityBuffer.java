package common;

public class CapacityBuffer {
    public final int capacity;

    public CapacityBuffer(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns current over max, or 0 when max is 0.
     */
    public float normalize(int current, int max) {
        if (max == 0) {
            return 0;
        }
        // The float cast avoids integer division: 3 over 4 gives 0.75, not 0.
        return current / (float) max;
    }
}
