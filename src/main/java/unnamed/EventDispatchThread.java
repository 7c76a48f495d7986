/*
 * Forwards queued PacketBuffer events to a Connection on its own thread. postEvent appends to the
 * queue and clearEvents empties it. run wakes every 10 ms while the connection is open and,
 * whenever poll reports true, sends the queued events oldest first.
 */
package unnamed;

public final class EventDispatchThread implements Runnable {
	private final Connection connection;
	private final SyncVector2 queue = new SyncVector2();

	public EventDispatchThread(Connection connection) {
		this.connection = connection;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public void postEvent(PacketBuffer event) {
		queue.addElement(event);
	}

	public void clearEvents() {
		queue.removeAllElements();
	}

	@Override
	public final void run() {
		try {
			while (isNonZero(connection.open ? 1 : 0)) {
				Thread.sleep(10L);
				if (isNonZero(Connection.poll(connection) ? 1 : 0)) {
					while (isPositive(queue.size())) {
						PacketBuffer event;
						// The outer size check ran without the lock, so the size is checked again
						// while holding it before taking the head.
						synchronized (queue) {
							if (!isPositive(queue.size())) {
								break;
							}
							event = (PacketBuffer) queue.elementAt(0);
							queue.removeElementAt(0);
						}
						// Sending happens after the lock is released, so postEvent is not held up
						// while a send runs.
						Connection.send(connection, event);
					}
				}
			}
		} catch (InterruptedException e) {
			return;
		}
	}
}
