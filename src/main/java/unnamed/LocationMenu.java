package unnamed;

/**
 * The box of a place chosen on game b's map (GameScreen11, a second tap on the same place): its
 * name and a confirm button that starts the travel there (14004 to the map screen).
 */
public final class LocationMenu {
   private static LocationMenu instance;

   public static LocationMenu getInstance() {
      if (instance == null) {
         instance = new LocationMenu();
      }
      return instance;
   }

   public final void selectLocation(int index) {
      String name = index >= 0 && index < WorldMap.locationNames.length ? WorldMap.locationNames[index] : String.valueOf(index);
      GameLoop2.showDialog(name, new Widget3(EncodedStringTable2.confirmLabel, GameScreen11.getInstance(), 14004, null),
            new Widget3(EncodedStringTable2.noLabel, GameLoop2.instance, 8882, null));
   }
}
