/*
 * Receives callbacks for each incoming packet and for connection lifecycle changes.
 */
package unnamed;

public interface PacketListener {

	void onPacket(PacketBuffer packet);

	void onConnect();
	
	void onDisconnect();

	void onError();

}
