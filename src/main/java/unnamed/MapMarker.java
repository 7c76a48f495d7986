/*
 * Marks a map point by start, checked against the view's horizontal range, and pos, checked
 * against its vertical range, in the view held in Registry3. Construction also picks one camera
 * controller, shared by all markers, whose mode can hide every marker.
 */
package unnamed;

public final class MapMarker {
    public int start;
    private static int[] constants;
    /**
     * Shared by every marker. Each constructor call rescans the cameras and keeps the last one
     * with capacity 202. If none matches, the earlier value stays.
     */
    public static CameraController match = null;
    public int pos;

    public byte kind;
    public int width;
    public int length;

    static {
        initConstants();
    }

    public MapMarker(int start, int pos) {
        this.width = ConfigSync.intValues[constants[0]];
        this.kind = (byte)ConfigSync.intValues[constants[0]];
        this.start = start;
        this.pos = pos;
        for(int i = constants[0]; i < Registry3.cameras.size(); ++i) {
            CameraController controller = (CameraController)Registry3.cameras.elementAt(i);
            if(controller.capacity == constants[4]) {
                match = controller;
            }
        }

    }

    public final boolean isVisible() {

        boolean visible;
        // Returns false when start lies outside viewX..viewX+viewWidth, when pos is above viewY,
        // or when pos is more than 30 below the view's bottom. For example, viewY 100 with
        // viewHeight 200 accepts pos up to 330. Inside that area, a match in mode 8 gives false;
        // otherwise the result is true.
        if(this.start < Registry3.viewX) {
            visible = constants[0] != 0;
        } else if(this.start > Registry3.viewX + Registry3.viewWidth) {
            visible = constants[0] != 0;
        } else if(this.pos < Registry3.viewY) {
            visible = constants[0] != 0;
        } else if(this.pos > Registry3.viewY + Registry3.viewHeight + constants[1]) {
            visible = constants[0] != 0;
        } else {
            boolean result;
            // a matched controller in mode constants[2] hides the marker
            if(match != null && match.mode == constants[2]) {
                result = constants[0] != 0;
            } else {
                result = constants[3] != 0;
            }
            visible = result;
        }
        return visible;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
        constants[4] = 202;
    }
}
