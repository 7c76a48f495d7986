/*
 * Records its creation time in milliseconds and takes deadline from ConfigSync.longValues[0].
 */
package unnamed;

public final class TimeStamp {
	public long createdAt;

	public long deadline = ConfigSync.longValues[0];

	public ImageData handler = null;

	public TimeStamp() {
		this.createdAt = System.currentTimeMillis();
	}
}
