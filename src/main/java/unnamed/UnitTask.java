package unnamed;

/** A BlockState unit's current task (its task field; nothing reads it yet). */
public class UnitTask {
}
