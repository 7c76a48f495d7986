package unnamed;

public class PlayScreen {
   public static PlayScreen instance;
}
