package unnamed;

/**
 * What follows when a world object leaves the world: it is taken off the play screen's lists.
 */
public final class EntityEvents {

    public static void onRemoved(final CameraController object) {
        Registry3.cameras.removeElement(object);
        Registry3.cameraList.removeElement(object);
    }
}
