/*
 * Precomputed powers 10^i and 10^-i for i from 0 to 255. For example, index 3 holds 1000.0 and
 * about 0.001.
 */
package app.capture;

public final class PowerTables {
    public static final double[] powersOfTen = new double[256];
    public static final double[] powersOfTenNegative = new double[256];

    static {
        for (int i = 0; i < 256; i++) {
            powersOfTen[i] = Math.pow(10, i);
            powersOfTenNegative[i] = Math.pow(10, -i);
        }
    }
}
