package unnamed;

/** Game d's user settings: the chosen language and whether it is chosen automatically. */
public final class UserSettings {
   public int languageId = -1;
   public boolean autoLanguage = true;
}
