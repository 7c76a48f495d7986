/*
 * Bare record of a file name, a line number and a method name, with no behavior.
 */
package unnamed;

public final class SourceRef {
   public String file;
   public int line;
   public String method;
}
