package unnamed;

public interface PacketListener {

	void onPacket(BlobCodec packet);

	void onConnect();
	
	void onDisconnect();

	void onError();

}
