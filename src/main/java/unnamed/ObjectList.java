package unnamed;

import java.util.Vector;

/** A list of objects, kept in order (MenuState2's items and names). */
public class ObjectList extends Vector {
}
