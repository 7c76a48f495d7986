package unnamed;

/**
 * Game e's play screen (first cut: only the instance; its members are still to be written from
 * CoreEngine, MapScene, ItemSlot, TaskRunner2, TaskStep and GameScene).
 */
public class PlayScreen extends ClickableWidget {
   public static PlayScreen instance;
}
