/*
 * Mutable holder pairing a string with two int bounds, start and end.
 */
package unnamed;

public final class TextToken {

   public int start;
   public int end;
   public String text;
}
