package unnamed;

/**
 * The splash a rain drop of Playfield leaves where it lands (its point, x and y). As its twins in
 * games c and d (ScriptTask, LayoutItem), only Placeholder's no-argument constructor runs: no
 * field is set and nothing is drawn.
 */
final class TaskAdapter extends Placeholder {
   TaskAdapter(Playfield field, Cursor3 point, int x, int y) {
   }
}
