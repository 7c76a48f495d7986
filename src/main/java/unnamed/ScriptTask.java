package unnamed;

/**
 * A package-private BaseJob subclass whose constructor ignores all four arguments.
 */
final class ScriptTask extends BaseJob {

   ScriptTask(Entity engine, IntPair pair, int first, int second) {
   }
}
