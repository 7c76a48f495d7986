/*
 * Connects a Channel on a worker thread. run() starts a watchdog, opens the socket named by label
 * through ResourceFactory, and attaches its streams. It then starts the writer and reader threads,
 * installs a fresh PacketBuffer and starts the handler. Any Exception along the way closes the
 * channel and stops its handler.
 */
package unnamed;

public final class LoaderTask implements Runnable {

	public final Channel owner;
	private final String label;
	private static int[] flags;

	static {
		initFlags();
	}

	public LoaderTask(final Channel owner, final String label) {
		this.owner = owner;
		this.label = label;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	@Override
	public final void run() {
		try {
			// The watchdog starts before the socket is opened, so it is already running while the
			// connection is made.
			Channel.setWatchdog(owner, new Thread(new WatchdogTask(this)));
			Channel.getWatchdog(owner).start();
			owner.startTime = System.currentTimeMillis();
			owner.ready = flags[0] != 0;
			owner.running = flags[0] != 0;
			owner.socket = (SocketConnection) ResourceFactory.open(label);
			owner.output = owner.socket.openOutput();
			owner.input = owner.socket.openInput();
			Channel.setReader(owner, new Thread(Channel.createReader(owner)));
			Channel.setWriter(owner, new Thread(Channel.createWriter(owner)));
			Channel.getWriter(owner).start();
			Channel.getReader(owner).start();
			Channel.touch(owner, System.currentTimeMillis());
			Channel.setPacket(owner, new PacketBuffer((byte) flags[1]));
			owner.ready = flags[2] != 0;
			owner.handler.start();
		} catch (final Exception e) {
			// Also reached when the opened resource is not a SocketConnection, because the failed
			// cast throws.
			owner.close();
			if (isNotNull(owner.handler)) {
				owner.handler.stop();
			}
		}
	}

	private static void initFlags() {
		flags = new int[3];

		flags[0] = " ".length();
		flags[1] = -(0x72 ^ 0x69);
		flags[2] = (82 + 51 - 95 + 96 ^ 174 + 148 - 250 + 107) & (48 + 33 - 21 + 121 ^ 75 + 36 - 72 + 89 ^ -" ".length());
	}

}
