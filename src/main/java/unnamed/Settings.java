package unnamed;

/**
 * Game e's storage setting: with storageMode 1 the strips the server sends are not kept in the
 * record store (TileMap3); any other value keeps them. compact goes out with the client's info
 * (PacketSender2). Nothing sets them yet.
 */
public class Settings {
   public static int storageMode;
   /** Resources may be fetched in their compact form (sent with the client's info). */
   public static boolean compact;
}
