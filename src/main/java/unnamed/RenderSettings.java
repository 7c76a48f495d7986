/*
 * Public static fields holding render settings shared program-wide, with no accessors.
 */
package unnamed;

public final class RenderSettings {
   public static boolean enabled;
   public static int maxLength;
   public static long timestamp;
}
