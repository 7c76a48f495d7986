package unnamed;

/**
 * Game c's stored preferences as CleanupTask3 reads them: changed is set while they differ from
 * what the controller (Registry3.getController) last wrote; flush writes them and clears it.
 */
public final class PreferencesStore {
   private static final PreferencesStore preferences = new PreferencesStore();
   public boolean changed;

   public static PreferencesStore getPreferences() {
      return preferences;
   }

   public final void flush() {
      this.changed = false;
   }
}
