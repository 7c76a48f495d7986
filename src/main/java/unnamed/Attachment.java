package unnamed;

/** What is attached to a BlockState block (its attachment field; nothing reads it yet). */
public class Attachment {
}
