package unnamed;

/** Game c's held settings: apply writes them to the store and ends the session (the character slots' leave button). */
public final class SettingsHolder {
   private static SettingsHolder instance;

   public static SettingsHolder getInstance() {
      if (instance == null) {
         instance = new SettingsHolder();
      }
      return instance;
   }

   public final void apply() {
      EntryTable.save();
      Session4.getInstance().save();
   }
}
