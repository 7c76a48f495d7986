package unnamed;

import java.util.Vector;

/**
 * Game e's running stage script (MessageHandler2): its follow settings, the targets of its attack
 * (monsters and players, Sprite10 each, for PacketSender2.sendAttack) and its end.
 */
public final class AutoPlay {
   private static final AutoPlaySettings settings = new AutoPlaySettings();
   public static final Vector monsterTargets = new Vector();
   public static final Vector playerTargets = new Vector();

   public static AutoPlaySettings getSettings() {
      return settings;
   }

   /** The run ends (the idle screen shows none) and its targets are let go. */
   public static void stop() {
      monsterTargets.removeAllElements();
      playerTargets.removeAllElements();
      Engine.setFlag(false);
   }

   private AutoPlay() {
   }
}
