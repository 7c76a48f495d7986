package unnamed;

/**
 * Game e's storage setting: with storageMode 1 the strips the server sends are not kept in the
 * record store (TileMap3); any other value keeps them. compact goes out in the handshake
 * (PacketSender2.sendHandshake). Nothing sets them yet.
 */
public class Settings {
   public static int storageMode;
   /** Resources may be fetched in their compact form (sent in the handshake). */
   public static boolean compact;
}
