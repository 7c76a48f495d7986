package unnamed;

/** One message of game b's ticker: its text, the font it is drawn in and how long it stays. */
public final class NamedItem {
   public String name;
   public ConstantTable category;
   public int count;

   public NamedItem(String name, ConstantTable category, int count) {
      this.name = name;
      this.category = category;
      this.count = count;
   }
}
