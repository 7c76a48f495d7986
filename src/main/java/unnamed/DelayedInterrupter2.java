/*
 * Sleeps ten seconds, then interrupts the thread Connection2 links to the owner's controller if
 * that controller is still connected.
 */
package unnamed;

public final class DelayedInterrupter2 implements Runnable{

	private final ConnectWorker owner;
	
	  public DelayedInterrupter2(ConnectWorker i)
	  {
	    this.owner = i;
	  }
	
	@Override
	public final void run() {
		try { 
			Thread.sleep((10000 / 1));
		} catch (InterruptedException e){
			// an interrupted wait still goes on to the check below
		}
        try {
        	if(this.owner.controller.connected ? true : false){
        		Connection2.threadOf(this.owner.controller).interrupt();
        	}
        }catch (Exception e) {
        	// Any exception from the check or the interrupt is dropped and the run just ends.
        	return;
        }
	}

}
