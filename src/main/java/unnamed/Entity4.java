package unnamed;

/**
 * Game c's player unit under the name the upgrade script (BoardSolver) uses for it: Unit2 (its
 * getInstance is the player's), with the script's two switches: whether it hands the finished
 * tier in at the end (pending) and the tier it builds up to (valueB). Nothing sets them yet.
 */
public class Entity4 extends Unit2 {
   public static boolean pending;
   public static int valueB;
}
