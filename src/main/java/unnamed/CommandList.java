package unnamed;

/** The commands (Actor3 buttons) a CommandMenu offers. */
public final class CommandList extends java.util.Vector {
}
