package unnamed;

/** Game b's list of lines (the attributes of a map entry, TimedEvent2): a plain vector. */
public class LineList extends java.util.Vector {
}
