/*
 * Holds two SyncVector5 references, which the constructor sets to its arguments, so a null
 * argument leaves that field null.
 */
package unnamed;

public final class StatePair {
   public SyncVector5 secondary;
   public SyncVector5 primary;

   public StatePair(SyncVector5 primary, SyncVector5 secondary) {
      this.primary = new SyncVector5();
      this.secondary = new SyncVector5();
      this.primary = primary;
      this.secondary = secondary;
   }
}
