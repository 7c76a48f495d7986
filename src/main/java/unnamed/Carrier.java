package unnamed;

/** What a BlockState unit is carried on; while one is attached the unit's state machine runs whatever its bank's range. */
public class Carrier {
}
