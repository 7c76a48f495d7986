/*
 * Runs the client's connection setup. It starts a watchdog, opens the resource named by name and
 * its output and input streams, then starts receiver and sender threads. After that it records the
 * last tick, sends an opening packet and starts the worker.
 */
package unnamed;

public final class Starter implements Runnable {
	private final String name;

	public final Client2 owner;

	public Starter(final Client2 client, final String s) {
		this.owner = client;
		this.name = s;
	}

	@Override
	public final void run() {
		try {
			Client2.setWatchdogThread(this.owner, new Thread(new InterruptWatchdog(this)));
			Client2.getWatchdogThread(this.owner).start();
			this.owner.startedAt = System.currentTimeMillis();
			this.owner.ready = ((1 != 0));
			this.owner.running = ((1 != 0));
			// The receiver and sender are created only after both streams exist. ready stays true
			// from here until the first packet has been sent.
			this.owner.socket = ((SocketConnection) ResourceFactory.open(this.name));
			this.owner.output = this.owner.socket.openOutput();
			this.owner.input = this.owner.socket.openInput();
			Client2.setSenderThread(this.owner, new Thread(Client2.createSender(this.owner)));
			Client2.setReceiverThread(this.owner, new Thread(Client2.createReceiver(this.owner)));
			Client2.getReceiverThread(this.owner).start();
			Client2.getSenderThread(this.owner).start();
			Client2.setLastTick(this.owner, System.currentTimeMillis());
			Client2.sendPacket(this.owner, new PacketBuffer((byte) -27));
			this.owner.ready = ((0 != 0));
			this.owner.worker.begin();
		} catch (final Exception e) {
			// Any failure in setup shuts the client down. The worker is cancelled only if it is
			// non-null.
			this.owner.shutdown();

			if (this.owner.worker != null) {
				this.owner.worker.cancel();
			}
		}
	}
}
