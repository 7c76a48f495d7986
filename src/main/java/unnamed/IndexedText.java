/*
 * Pairs an int value with a TextToken fetched by index from Context.textTokens and renders it as
 * text by replacing every occurrence of a marker string from ConfigSync.stringTable in the token's
 * text. describe picks between a formatted number and a plain decimal by the token's end field.
 * describeDetailed first picks by the token's start field, and for most kinds appends a suffix
 * naming a range that ends at the value. Both read the constants table, which the static
 * initializer fills before any method can run.
 */
package unnamed;

public final class IndexedText {
   public byte flags;
   /**
    * Holds the indices, divisors and range widths that the other methods read; it is filled once
    * per class load and never written afterwards.
    */
   private static int[] constants;
   public int value;
   /**
    * The token whose text, start and end fields steer the formatting; the no-argument constructor
    * leaves it null, so both describe methods would throw NullPointerException until it is set.
    */
   public TextToken entry;

   static  {
      // This must run before any other member is touched, because every method indexes into the
      // constants table.
      initConstants();
   }

   public final String describe() {
      // Only an end equal to constants[0] routes the value through formatNumber; any other end
      // substitutes the plain decimal form.
      if (isEqual(this.entry.end, constants[0])) {
         String formatted = formatNumber(this.value);
         return MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], formatted);
      } else {
         return MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value));
      }
   }

   /**
    * Every slot comes from constant expressions, so the table holds the same values on each run;
    * the other methods depend on these slot positions, not on the values' meaning.
    */
   private static void initConstants() {
      constants = new int[34];
      constants[0] = 66 ^ 83 ^ 140 ^ 148;
      constants[1] = ~0x10b0 & 0x11fb;
      constants[2] = 0x36 ^ 0x52;
      constants[3] = 98 + 115 - 202 + 164 ^ 13 + 74 - 15 + 93;
      constants[4] = ~0x54e7 & 0x55ef;
      constants[5] = (0x74 ^ 0x4f) & ~(0x76 ^ 0x4d);
      constants[6] = " ".length();
      constants[7] = 74 ^ 95;
      constants[8] = 104 ^ 126;
      constants[9] = 0x15 ^ 9 ^ (0x55 ^ 0x5e);
      constants[10] = 172 ^ 180;
      constants[11] = 0x1a ^ 3;
      constants[12] = 0xb ^ 0x7f ^ (0xaf ^ 0xc1);
      constants[13] = 27 ^ 29;
      constants[14] = 18 ^ 21;
      constants[15] = 0x3a ^ 0x1a ^ (0x30 ^ 0x18);
      constants[16] = 37 ^ 54;
      constants[17] = "  ".length();
      constants[18] = "   ".length();
      constants[19] = 0x77 ^ 0x73;
      constants[20] = 0x51 ^ 0x54;
      constants[21] = 0x9c ^ 0x97;
      constants[22] = 0x15 ^ 0x19;
      constants[23] = 0x39 ^ 0x34;
      constants[24] = 0xe5 ^ 0xa1 ^ (0x89 ^ 0xc3);
      constants[25] = 0xa ^ 5;
      constants[26] = 0x3b ^ 0x2a;
      constants[27] = 0x2b ^ 0x39;
      constants[28] = 0x2a ^ 0x25 ^ (0x2a ^ 0x31);
      constants[29] = 33 + 34 - -111 + 1 ^ 72 + 8 - 68 + 151;
      constants[30] = -(~0x4018 & 0x6c1b) & (~0x5004 & 0x7e5f);
      constants[31] = 120 + 16 - 2 + 65 ^ 79 + 43 - 103 + 109;
      constants[32] = 0xb1 ^ 0x87;
      constants[33] = 0x6b ^ 0x59;
   }

   /**
    * An index outside Context.textTokens throws ArrayIndexOutOfBoundsException, and a null slot
    * leaves entry null.
    */
   public IndexedText(int tokenIndex, int value) {
      this.value = value;
      this.entry = Context.textTokens[tokenIndex];
   }

   private static boolean isNonZero(int number) {
      return number != 0;
   }

   // Token kinds outside the plain sets get a range suffix that ends at the value.
   public final String describeDetailed() {
      String result;
      // A start of zero or any kind in this first group falls through to the outermost else, which
      // uses the widest offset, constants[33]; each nested test peels off another group of kinds
      // with its own offset.
      if (isNonZero(this.entry.start) && isNotEqual(this.entry.start, constants[6]) && isNotEqual(this.entry.start, constants[7]) && isNotEqual(this.entry.start, constants[8]) && isNotEqual(this.entry.start, constants[9]) && isNotEqual(this.entry.start, constants[10]) && isNotEqual(this.entry.start, constants[11]) && isNotEqual(this.entry.start, constants[12])) {
         if (isNotEqual(this.entry.start, constants[13]) && isNotEqual(this.entry.start, constants[14]) && isNotEqual(this.entry.start, constants[15]) && isNotEqual(this.entry.start, constants[0]) && isNotEqual(this.entry.start, constants[16])) {
            if (isNotEqual(this.entry.start, constants[17]) && isNotEqual(this.entry.start, constants[18]) && isNotEqual(this.entry.start, constants[19]) && isNotEqual(this.entry.start, constants[20]) && isNotEqual(this.entry.start, constants[3]) && isNotEqual(this.entry.start, constants[21]) && isNotEqual(this.entry.start, constants[22]) && isNotEqual(this.entry.start, constants[23]) && isNotEqual(this.entry.start, constants[24]) && isNotEqual(this.entry.start, constants[25]) && isNotEqual(this.entry.start, constants[26]) && isNotEqual(this.entry.start, constants[27]) && isNotEqual(this.entry.start, constants[28])) {
               // Only this start kind gets a three-wide range: constants[18] is the length of a
               // three-character string and constants[6] that of a one-character string, so
               // rangeStart = value - 3 + 1, and a value of 10 yields a range from 8 to 10.
               if (isEqual(this.entry.start, constants[29])) {
                  int rangeStart = this.value - constants[18] + constants[6];
                  // The suffix is assembled in a fixed order: the substituted text, the separator
                  // at stringTable[constants[30]], rangeStart, the separator at constants[31], the
                  // value, and the closing piece at constants[32]; every range branch repeats this
                  // shape.
                  result = String.valueOf((new StringBuilder()).append(MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value))).append(ConfigSync.stringTable[constants[30]]).append(rangeStart).append(ConfigSync.stringTable[constants[31]]).append(this.value).append(ConfigSync.stringTable[constants[32]]));
                  "".length();
                  if (" ".length() <= ((0xC7 ^ 0x9F) & ~(0x7A ^ 0x22))) {
                     return null;
                  }
               } else if (isEqual(this.entry.end, constants[0])) {
                  String formatted = formatNumber(this.value);
                  result = MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], formatted);
                  "".length();
                  if ("  ".length() != "  ".length()) {
                     return null;
                  }
               } else {
                  result = MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value));
                  "".length();
                  if ("   ".length() < "   ".length()) {
                     return null;
                  }
               }
            } else {
               // This second group's range starts constants[20] - 1 below the value, so it spans
               // constants[20] values that end at the value.
               int rangeStart = this.value - constants[20] + constants[6];
               result = String.valueOf((new StringBuilder()).append(MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value))).append(ConfigSync.stringTable[constants[30]]).append(rangeStart).append(ConfigSync.stringTable[constants[31]]).append(this.value).append(ConfigSync.stringTable[constants[32]]));
               "".length();
               if ("  ".length() == " ".length()) {
                  return null;
               }
            }
         } else {
            // The third group uses constants[3] as its width, the same slot that formatNumber uses
            // as its smaller divisor.
            int rangeStart = this.value - constants[3] + constants[6];
            result = String.valueOf((new StringBuilder()).append(MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value))).append(ConfigSync.stringTable[constants[30]]).append(rangeStart).append(ConfigSync.stringTable[constants[31]]).append(this.value).append(ConfigSync.stringTable[constants[32]]));
            "".length();
            if ((0x6B ^ 0x6F) <= 0) {
               return null;
            }
         }
      } else {
         // Zero and the first group of kinds share this branch, with a range spanning
         // constants[33] values that end at the value.
         int rangeStart = this.value - constants[33] + constants[6];
         result = String.valueOf((new StringBuilder()).append(MiscUtils.replaceAll(this.entry.text, ConfigSync.stringTable[constants[1]], String.valueOf(this.value))).append(ConfigSync.stringTable[constants[30]]).append(rangeStart).append(ConfigSync.stringTable[constants[31]]).append(this.value).append(ConfigSync.stringTable[constants[32]]));
      }

      return result;
   }

   // Formats a value given in hundredths, leaving out trailing zero digits.
   private static String formatNumber(int number) {
      // An exact multiple of constants[2] prints only the whole quotient, with no separator and no
      // fractional digits.
      if (isZero(number % constants[2])) {
         return String.valueOf(number / constants[2]);
      } else {
         String result;
         // When the remainder is a multiple of constants[3], only one fractional digit is printed,
         // after the separator string at stringTable[constants[4]].
         if (isZero(number % constants[3])) {
            result = String.valueOf((new StringBuilder()).append(number / constants[2]).append(ConfigSync.stringTable[constants[4]]).append(number % constants[2] / constants[3]));
            "".length();
            if ((8 ^ 0xC) <= "   ".length()) {
               return null;
            }
         } else {
            // Otherwise a second fractional digit, number % constants[3], is appended after the
            // first.
            result = String.valueOf((new StringBuilder()).append(number / constants[2]).append(ConfigSync.stringTable[constants[4]]).append(number % constants[2] / constants[3]).append(number % constants[3]));
         }

         return result;
      }
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Leaves value at 0 and entry null; callers must set entry before calling either describe
    * method.
    */
   public IndexedText() {
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int number) {
      return number == 0;
   }
}
