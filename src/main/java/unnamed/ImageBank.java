package unnamed;

import java.util.Hashtable;

/**
 * Game e's table of cached images by id (ValueCache's entries and backupEntries): get and put by
 * key.
 */
public final class ImageBank extends Hashtable {
}
