package unnamed;

/**
 * Game f's log and run end as PeriodicTask2 names them: BackgroundSyncService's logMessage, and
 * resetSession = its resetState (the script's run is over).
 */
public final class MessageLog extends BackgroundSyncService {
   public static void resetSession() {
      resetState();
   }
}
