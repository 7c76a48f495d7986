/*
 * Turns newline-separated records into display lines: formatLines splits each record into fields,
 * chooses a prefix and a label by its numeric type, and appends the joined text to output. The
 * other public fields are layout state that the shown code only sets to empty strings or leaves at
 * their defaults. A static int table, filled at class initialization, supplies the lengths,
 * indices and separator code used here.
 */
package unnamed;

public final class TextFormatter {
   public String header;
   public int cursor;
   public int lineWidth;
   public int columnWidth;
   public int rowCount;
   public int columnCount;
   private static int[] constants;
   public String suffix;
   public int pageCount;
   public String buffer;
   public int indent;
   public int wordCount;
   public TimerNode[] tokens;
   public String output;
   /**
    * A length-0 char array gives an empty string; this works because the static block has already
    * filled constants.
    */
   public String padding = new String(new char[constants[0]]);
   public int depth;
   public int maxLength;

   static {
      initConstants();
   }

   // Rebuilds output from the newline-separated entries in text; entries that fail to parse are skipped.
   public final void formatLines(String text) {
      // Builds a one-character separator holding char 10, the newline, using constants[1]=1 as the
      // length and constants[2]=10 as the code.
      char[] separatorChars = new char[constants[1]];
      separatorChars[constants[0]] = (char)constants[2];
      String[] lines = MiscUtil.split(text, new String(separatorChars));
      // Cleared first, so each call replaces the previous result rather than extending it.
      this.output = new String(new char[constants[0]]);

      try {
         for(int i = constants[0]; i < lines.length; i++) {
            String line = lines[i].trim();
            // Blank or whitespace-only lines are skipped.
            if (!line.equals(new String(new char[constants[0]]))) {
               try {
                  // Fields are split on ConfigSync.stringTable[80]: field 0 is the entry name,
                  // field 1 the type, and fields 2 and 3 feed the known types.
                  String[] parts = MiscUtil.split(line, ConfigSync.stringTable[constants[3]]);
                  String entry = parts[constants[0]];
                  // A non-numeric type or too few fields throws here or in a branch, and the inner
                  // catch drops just that line.
                  int type = Integer.parseInt(parts[constants[1]]);
                  // Types 0 to 5 each pick a prefix from stringTable (78, 81 or 76) and a label
                  // from textArray36[1..6]. For example, type 2 gives stringTable[76] + entry + "
                  // " + textArray36[3] + " " + reverseChars(parts[2]) + " " + textArray36[0] + " "
                  // + parts[3].
                  if (type == constants[0]) {
                     // Types 0 and 4 put the label right after entry, with no space.
                     entry = ConfigSync.stringTable[constants[4]]
                        + entry
                        + StringConstants3.textArray36[constants[1]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  } else if (type == constants[1]) {
                     entry = ConfigSync.stringTable[constants[8]]
                        + entry
                        + " "
                        + StringConstants3.textArray36[constants[6]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  } else if (type == constants[6]) {
                     entry = ConfigSync.stringTable[constants[9]]
                        + entry
                        + " "
                        + StringConstants3.textArray36[constants[7]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  } else if (type == constants[7]) {
                     entry = ConfigSync.stringTable[constants[8]]
                        + entry
                        + " "
                        + StringConstants3.textArray36[constants[10]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  } else if (type == constants[10]) {
                     entry = ConfigSync.stringTable[constants[8]]
                        + entry
                        + StringConstants3.textArray36[constants[11]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  } else if (type == constants[11]) {
                     entry = ConfigSync.stringTable[constants[9]]
                        + entry
                        + " "
                        + StringConstants3.textArray36[constants[12]]
                        + " "
                        + MiscUtil.reverseChars(parts[constants[6]])
                        + " "
                        + StringConstants3.textArray36[constants[0]]
                        + " "
                        + parts[constants[7]];
                  }

                  // Any other type appends the bare first field.
                  this.output = String.valueOf(this.output) + entry + "\n";
               } catch (Exception e) {
               }
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * Numeric fields and tokens keep their defaults of 0 and null.
    */
   public TextFormatter() {
      this.header = new String(new char[constants[0]]);
      this.buffer = new String(new char[constants[0]]);
      this.output = new String(new char[constants[0]]);
      this.suffix = new String(new char[constants[0]]);
      new ItemList();
   }

   /**
    * Entries 3, 4, 8 and 9 are string-table indices, and entry 2 is the newline code.
    */
   private static void initConstants() {
      constants = new int[13];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 10;
      constants[3] = 80;
      constants[4] = 78;
      constants[5] = 32;
      constants[6] = 2;
      constants[7] = 3;
      constants[8] = 81;
      constants[9] = 76;
      constants[10] = 4;
      constants[11] = 5;
      constants[12] = 6;
   }
}
