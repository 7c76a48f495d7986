package unnamed;

/** A party member's route on the mini map (GameWorld.routes): the unit it follows (parent). */
public final class RemoveRecordState {
   public Unit2 parent;
}
