package unnamed;

/** The effect shown on a BlockState unit (its effect field; nothing reads it yet). */
public class UnitEffect {
}
