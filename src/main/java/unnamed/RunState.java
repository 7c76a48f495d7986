package unnamed;

/**
 * The run whose statistics the engine's idle screen shows (CoreEngine.onAttach while firstRun):
 * null while no run is recorded.
 */
public final class RunState {
   public static Engine current;

   private RunState() {
   }
}
