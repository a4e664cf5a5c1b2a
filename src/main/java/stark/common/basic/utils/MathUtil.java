package stark.common.basic.utils;

import java.util.Random;

public class MathUtil {
    private static final Random RANDOM = new Random();

    /**
     * A whole number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // With min 3 and max 5, nextInt(3) gives 3, 4 or 5; a max below min throws
        // IllegalArgumentException.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * A number from min (included) to max (excluded).
     */
    public static double randomDouble(double min, double max) {
        return min + RANDOM.nextDouble() * (max - min);
    }
}
