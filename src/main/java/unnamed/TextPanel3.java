/*
 * Keeps a titled panel's scrollback as a vector of display lines. Both append methods first decide
 * whether to keep the view pinned to the newest line. They then wrap the incoming text to width
 * 160 through ConstantTable.constant15, append the pieces, scroll to the end if pinned, and trim
 * the vector back to 50 lines. appendTagged also writes a header line for the tag and prefixes
 * every wrapped line with a string-table entry.
 */
package unnamed;

public final class TextPanel3 {
   private static int[] constants;
   public String title;
   public int kind;
   /**
    * Display lines in order, oldest first; trimLines never removes index 0.
    */
   public SyncVector2 lines = new SyncVector2();

   static {
      initConstants();
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Drops lines from index 1 on while the panel holds too many
   private void trimLines() {
      // Removing index 1 on each pass keeps the first line. With 53 lines, three passes each
      // remove index 1 and leave 50.
      for(
            ;
            isGreater(
                  this.lines.size(),
                  constants[5]
            );
            this.lines
                  .removeElementAt(
                        constants[1]
                  )
      ) {
      }
   }

   public final void appendText(String text) {
      // Set when this panel is shown and its view sits on the last line
      boolean followTail = constants[0]
            != 0;
      // Evaluated before any line is added, because the size check compares historyLimit with the
      // last index as it stood. With 20 lines, historyLimit must be 19.
      if (isNonZero(
            Registry2.verbose
                  ? constants[1]
                  : constants[0]
      )
            && isSameRef(
                  NavigationHistory.getInstance()
                        .getCurrent(),
                  this
            )
            && isEqual(
                  Registry2.historyLimit,
                  this.lines.size()
                        - constants[1]
            )) {
         followTail = constants[1] != 0;
      }

      // Each wrapped piece becomes its own line, so one call can add several lines.
      SyncVector2 wrapped = ConstantTable.constant15
            .wrapLines(
                  text,
                  constants[3]
            );
      int i = constants[0];

      while (isLess(i, wrapped.size())) {
         this.lines
               .addElement(
                     wrapped.elementAt(
                           i
                     )
               );
         i++;
         "".length();
      }

      // Scrolling happens before trimming, so the vector can briefly hold more than 50 lines.
      if (isNonZero(followTail ? 1 : 0)) {
         Registry2.getRegistry().scrollToEnd();
      }

      this.trimLines();
   }

   public final void appendTagged(String tag, String text) {
      // Same pinning rule as in appendText.
      boolean followTail = constants[0]
            != 0;
      if (isNonZero(
            Registry2.verbose
                  ? constants[1]
                  : constants[0]
      )
            && isSameRef(
                  NavigationHistory.getInstance()
                        .getCurrent(),
                  this
            )
            && isEqual(
                  Registry2.historyLimit,
                  this.lines.size()
                        - constants[1]
            )) {
         followTail = constants[1] != 0;
      }

      // Header line: string-table entry 77 followed by the tag.
      this.lines
            .addElement(
                  String.valueOf(
                        new StringBuilder()
                              .append(
                                    ConfigSync.stringTable[
                                          constants[2]
                                    ]
                              )
                              .append(tag)
                  )
            );
      SyncVector2 wrapped = ConstantTable.constant15
            .wrapLines(
                  text,
                  constants[3]
            );
      int i = constants[0];

      while (isLess(i, wrapped.size())) {
         // Every body line is prefixed with string-table entry 78.
         this.lines
               .addElement(
                     String.valueOf(
                           new StringBuilder()
                                 .append(
                                       ConfigSync.stringTable[
                                             constants[4]
                                       ]
                                 )
                                 .append(
                                       wrapped.elementAt(
                                             i
                                       )
                                 )
                     )
               );
         i++;
         "".length();
      }

      if (isNonZero(followTail ? 1 : 0)) {
         Registry2.getRegistry().scrollToEnd();
      }

      this.trimLines();
   }

   /**
    * Sets the title and kind; the no-argument constructor leaves them at their defaults, null and
    * 0.
    */
   public TextPanel3(String title, int kind) {
      this.title = title;
      this.kind = kind;
   }

   public TextPanel3() {
   }

   private static boolean isSameRef(Object value, Object other) {
      return value == other;
   }

   private static void initConstants() {
      constants = new int[6];
      // Works out to 0; it serves as the loop start and as the false value.
      constants[0] = (59 ^ 78)
            & (" ".length() & ~"   ".length()) & ~((139 ^ 216) & ~(132 ^ 57));
      constants[1] = " ".length();
      constants[2] = 77;
      constants[3] = 160;
      constants[4] = 78;
      constants[5] = 50;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }
}
