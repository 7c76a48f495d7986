/*
 * Declares four callbacks for implementers: three take no arguments, and one receives a
 * PacketBuffer.
 */
package unnamed;

public interface ViewCallbacks {
	void onStart();
	
	void onStop();
	
	void onMessage(PacketBuffer data);
	
	void onFinish();
}
