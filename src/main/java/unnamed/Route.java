package unnamed;

/**
 * Game e: what a PathFollower walks toward and reports to (the twin of game b's BlockRenderer2 with
 * its Navigator4): a place on the map (sprite) or else a character (center), the follower walking
 * there (grid, cleared when the walk ends) and whether the walk was the player's own
 * (isPlayerControlled).
 */
public class Route {
    public Spot sprite;
    public Sprite10 center;
    public PathFollower grid;
    public boolean isPlayerControlled;

    /** A place on the map: its point and half its box. */
    public static final class Spot {
        public int x;
        public int y;
        public int halfWidth;
        public int halfHeight;
    }

    /** The follower stopped: it has reached its target (or given up), which is dropped. */
    public void collectTargets() {
        this.sprite = null;
        this.center = null;
    }

    /** The player's walk ends with the follower that made it. */
    public void tick() {
        this.isPlayerControlled = false;
    }
}
