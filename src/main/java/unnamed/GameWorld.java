package unnamed;

import java.util.Vector;

/**
 * The world the world map (GameScene2) shows around the board: the creatures (RecordBrowserState)
 * and party routes (RemoveRecordState) the server reports (none yet), the units it marks
 * (tileSprites, rebuilt from the board's units), and the active node, the board the map returns to:
 * its label button (the board's first button) and refresh, which shows the board again.
 */
public final class GameWorld {
   public static Vector sprites = new Vector();
   public static Vector routes = new Vector();
   public static Vector tileSprites = new Vector();
   /** The map slot the player stands on (a place's way out), or -1. */
   public static int hoveredSlot = -1;
   private static final GameWorld activeNode = new GameWorld();
   public Actor3 labelButton;

   public static GameWorld getActiveNode() {
      activeNode.labelButton = Board.getInstance().firstButton;
      return activeNode;
   }

   public static int getHoveredSlot() {
      return hoveredSlot;
   }

   /** The mini map's marks: every unit on the board but the player, at its place. */
   public static void rebuildIndex() {
      Vector marks = new Vector();
      for (int i = 1; i < Board.units.size(); ++i) {
         Unit2 unit = (Unit2) Board.units.elementAt(i);
         marks.addElement(new MapActor(unit.posX, unit.posY));
      }
      tileSprites = marks;
   }

   /** Back from the map: the board shows again. */
   public final void refresh() {
      Board.getInstance().show();
   }
}
