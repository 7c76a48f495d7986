/*
 * Holds three public, mutable int values and has no logic of its own.
 */
package unnamed;

public final class Metrics2 {
    public int value3;
    public int value2;
    public int value1;
}
