package unnamed;

/**
 * What IndexedMetrics measures: a thing of a kind (0 to 15), sorted into three groups in the
 * order its twins test them (TimerNode, TimeRecord as BoardSolver asks): the even kinds 0 to 8,
 * then the odd kinds 3 to 9, then the rest of 0 to 15 (kind 1 and 10 to 15).
 */
public class Post {
   public int kind;

   public final boolean isFirstKind() {
      return kind == 0 || kind == 2 || kind == 4 || kind == 6 || kind == 8;
   }

   public final boolean isSecondKind() {
      return kind == 3 || kind == 5 || kind == 7 || kind == 9;
   }

   public final boolean isThirdKind() {
      return kind >= 0 && kind <= 15;
   }
}
