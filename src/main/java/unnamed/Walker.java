package unnamed;

/**
 * Someone walking on game e's map (PlayScreen.walkers, Context.walkers): where it stands (baseX,
 * offsetY), the tile it shows, its mode, the checksum the map's dots are coloured by, and the
 * priority PacketSender2 sends for it.
 */
public class Walker {
   public int baseX;
   public int offsetY;
   public int tileIndex;
   public int mode;
   public int checksum;
   public int priority;
}
