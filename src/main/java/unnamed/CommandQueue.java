package unnamed;

/**
 * What the upgrade script (BoardSolver) queues on the session (Registry3.commandQueue): flush sends
 * what is buffered (Session4.flush), enqueue asks for a menu at the unit the player stands at (as
 * Registry3.setSelection, Board.setLimits(id, 0, 0)).
 */
public final class CommandQueue {
   static final CommandQueue instance = new CommandQueue();

   public void flush() {
      Session4.getInstance().flush();
   }

   public void enqueue(int id) {
      Board.setLimits(id, 0, 0);
   }

   private CommandQueue() {
   }
}
