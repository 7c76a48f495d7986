package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * An animation drawn over a figure of the world (MovingSprite.activeBuffer, one of
 * ConnectionRegistry.connections): its frames in order, each a tile (width) and its shift from the
 * figure's foot point (x, y).
 */
public final class SpriteStrip {
   public SpriteData[] lines;

   /**
    * The strip from a sprite's layout bytes as the server sends them: a frame count, then per frame
    * the tile as a short and the shift as two signed bytes; null when there is no frame.
    */
   public static SpriteStrip parse(byte[] layout) {
      if (layout == null || layout.length == 0) {
         return null;
      }
      try {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(layout));
         int count = in.readUnsignedByte();
         if (count == 0) {
            return null;
         }
         SpriteStrip strip = new SpriteStrip();
         strip.lines = new SpriteData[count];
         for (int i = 0; i < count; ++i) {
            SpriteData frame = new SpriteData();
            frame.width = in.readUnsignedShort();
            frame.x = in.readByte();
            frame.y = in.readByte();
            strip.lines[i] = frame;
         }
         return strip;
      } catch (IOException e) {
         return null;
      }
   }
}
