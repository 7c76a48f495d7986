package unnamed;

import java.util.Vector;

/**
 * The strip menu's navigator: its entries (LineBuffer2) and the names already visited.
 */
public final class MenuNavigator {
    private static MenuNavigator instance;
    public final Vector items = new Vector();
    private final Vector history = new Vector();

    public static MenuNavigator getInstance() {
        if (instance == null) {
            instance = new MenuNavigator();
        }
        return instance;
    }

    public boolean containsHistory(final String name) {
        return this.history.contains(name);
    }

    public void removeFromHistory(final String name) {
        this.history.removeElement(name);
    }

    /** The entry of that name, or null. */
    public LineBuffer2 findItem(final String name) {
        for (int i = 0; i < this.items.size(); i++) {
            final LineBuffer2 entry = (LineBuffer2) this.items.elementAt(i);
            if (entry.name != null && entry.name.equals(name)) {
                return entry;
            }
        }
        return null;
    }
}
