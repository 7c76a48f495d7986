/*
 * Builds display text for a numeric value paired with a Rule taken from Board.rules. Both describe
 * and buildDetail put the value into the rule's label in place of the string-table entry at
 * constants[1]. When the rule's id equals constants[0], formatValue first splits the value into a
 * whole part and remainder digits. buildDetail also uses the rule's count to choose how many
 * entries back a span starts, then appends that start and the value between more string-table
 * pieces. The static initializer fills the shared constants table once, when the class is
 * initialized, before any of these methods can run.
 */
package unnamed;

public final class CoordinateFormatter
{
  public int value;
  public byte scale;
  /**
   * Supplies id, label and count to both text builders. The no-argument constructor leaves it
   * null, so it must be assigned before describe or buildDetail is called, or they throw
   * NullPointerException.
   */
  public Rule rule;
  
  public CoordinateFormatter()
  {
  }
  
  private static boolean isZero(int i)
  {
    return i == 0;
  }
  
  private static boolean isNonZero(int i)
  {
    return i != 0;
  }
  
  private static boolean isEqual(int i1, int i2)
  {
    return i1 == i2;
  }
  
  private static boolean isNotEqual(int i1, int i2)
  {
    return i1 != i2;
  }
  
  /**
   * Small ints shared by every instance: string-table indices, formatValue's divisors, and the
   * count codes that pick a span length.
   */
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    // The length of 34 covers the highest index read, constants[33].
    constants = new int[34];
    constants[0] = 145 ^ 152;
    constants[1] = -31237 & 31567;
    constants[2] = "  ".length() ^ (0x13 ^ 0x75);
    constants[3] = 0x14 ^ 0x65 ^ (0x5A ^ 0x21);
    constants[4] = -25222 & 25485;
    constants[5] = (0x7B ^ 0x71) & ~(0x70 ^ 0x7A);
    // constants[6] is 1. The span branches add it so that the span start counts the value's own
    // entry.
    constants[6] = " ".length();
    constants[7] = 214 ^ 195;
    constants[8] = 0xE7 ^ 0xAE ^ (0xFA ^ 0xA5);
    constants[9] = 0x4C ^ 0x45 ^ (0xA9 ^ 0xB7);
    constants[10] = 0xAA ^ 0x89 ^ (0x60 ^ 0x5B);
    constants[11] = 0x91 ^ 0x88;
    constants[12] = 0xB7 ^ 0xC6 ^ (0x0 ^ 0x6B);
    constants[13] = 0x9D ^ 0x9B;
    constants[14] = 0x26 ^ 0x1 ^ (0xA0 ^ 0x80);
    constants[15] = 0x69 ^ 0x61;
    constants[16] = 0x34 ^ 0x79 ^ (0x65 ^ 0x3B);
    // constants[17] and constants[18] are 2 and 3, the lengths of those space strings.
    constants[17] = "  ".length();
    constants[18] = "   ".length();
    constants[19] = 0x52 ^ 0x56;
    constants[20] = 195 ^ 198;
    constants[21] = 189 ^ 182;
    constants[22] = 0x91 ^ 0x9D;
    constants[23] = 0x8A ^ 0xB5 ^ (0x1 ^ 0x33);
    constants[24] = 182 ^ 184;
    constants[25] = 0x8A ^ 0xC6 ^ (0x64 ^ 0x27);
    constants[26] = 0xA9 ^ 0xB8;
    constants[27] = 128 ^ 146;
    constants[28] = 0x1F ^ 0xB;
    constants[29] = 0xBA ^ 0xAA;
    constants[30] = -25637 & 26237;
    constants[31] = 0xE4 ^ 0xA3;
    constants[32] = 0xAF ^ 0xBA ^ (0xB6 ^ 0x95);
    constants[33] = 0x33 ^ 0x1B ^ (0x5 ^ 0x1F);
  }
  
  /**
   * ruleNum must be a valid index into Board.rules, or ArrayIndexOutOfBoundsException is thrown.
   * The field holds a reference to the shared Rule object, not a copy.
   */
  public CoordinateFormatter(int ruleNum, int value)
  {
    this.value = value;
    this.rule = Board.rules[ruleNum];
  }
  
  public final String describe()
  {
    String text = null;
    // Only rules with this id get the split number format. Every other rule gets the plain decimal
    // value.
    if (isEqual(this.rule.id, constants[0]))
    {
      text = formatValue(this.value);
      // The string-table entry at constants[1] is the placeholder that every substitution in this
      // class passes to TextUtil.replaceAll.
      return TextUtil.replaceAll(this.rule.label, ConfigSync.stringTable[constants[1]], text);
    }
    return TextUtil.replaceAll(this.rule.label, ConfigSync.stringTable[constants[1]],
      String.valueOf(this.value));
  }
  
  /**
   * With d = constants[2] and e = constants[3], the result is value/d when d divides value
   * exactly. Otherwise it is value/d, then the separator stringTable[constants[4]], then (value %
   * d)/e, and the last digit group value % e is added only when e does not divide value. Java
   * remainders keep the sign of value, so a negative value can put minus signs inside the later
   * groups.
   */
  private static String formatValue(int value)
  {
    if (isZero(value % constants[2]))
    {
      return String.valueOf(value / constants[2]);
    }
    // An exact multiple of e leaves a zero last group, so that group is left out.
    if (isZero(value % constants[3]))
    {
      return String.valueOf(new StringBuilder().append(value / constants[2])
        .append(ConfigSync.stringTable[constants[4]])
        .append(value % constants[2] / constants[3]));
    }
    // The final remainder is appended straight after the middle group, with no separator between
    // them.
    return String.valueOf(new StringBuilder().append(value / constants[2])
      .append(ConfigSync.stringTable[constants[4]])
      .append(value % constants[2] / constants[3]).append(value % constants[3]));
  }
  
  /**
   * Each count group sets a span length n, and the text becomes label + piece[30] + (value - n +
   * 1) + piece[31] + value + piece[32]. A count of zero fails isNonZero, so it joins the first
   * group. In every span branch the value is plain decimal, even for the id that describe formats.
   */
  public final String buildDetail()
  {
    int h = constants[5];
    String s;
    // Rules in these count groups describe a span ending at value; its first entry is appended too
    if ((isNonZero(this.rule.count))
      && (isNotEqual(this.rule.count, constants[6]))
      && (isNotEqual(this.rule.count, constants[7]))
      && (isNotEqual(this.rule.count, constants[8]))
      && (isNotEqual(this.rule.count, constants[9]))
      && (isNotEqual(this.rule.count, constants[10]))
      && (isNotEqual(this.rule.count, constants[11]))
      && (isNotEqual(this.rule.count, constants[12])))
    {
      // The counts in this group use span length constants[3], the same number formatValue uses as
      // its inner divisor.
      if ((isNotEqual(this.rule.count, constants[13]))
        && (isNotEqual(this.rule.count, constants[14]))
        && (isNotEqual(this.rule.count, constants[15]))
        && (isNotEqual(this.rule.count, constants[0]))
        && (isNotEqual(this.rule.count, constants[16])))
      {
        // The counts in this group use span length constants[20]. constants[3] appears here again
        // but never matches, because the group above already caught it.
        if ((isNotEqual(this.rule.count, constants[17]))
          && (isNotEqual(this.rule.count, constants[18]))
          && (isNotEqual(this.rule.count, constants[19]))
          && (isNotEqual(this.rule.count, constants[20]))
          && (isNotEqual(this.rule.count, constants[3]))
          && (isNotEqual(this.rule.count, constants[21]))
          && (isNotEqual(this.rule.count, constants[22]))
          && (isNotEqual(this.rule.count, constants[23]))
          && (isNotEqual(this.rule.count, constants[24]))
          && (isNotEqual(this.rule.count, constants[25]))
          && (isNotEqual(this.rule.count, constants[26]))
          && (isNotEqual(this.rule.count, constants[27]))
          && (isNotEqual(this.rule.count, constants[28])))
        {
          // Only this count gets a three-entry span. For example, value 10 gives h = 10 - 3 + 1 =
          // 8, so the span reads from 8 to 10.
          if (isEqual(this.rule.count, constants[29]))
          {
            h = this.value - constants[18] + constants[6];
            s = TextUtil.replaceAll(this.rule.label,
              ConfigSync.stringTable[constants[1]], String.valueOf(this.value));
            s = s + ConfigSync.stringTable[constants[30]] + h
              + ConfigSync.stringTable[constants[31]] + this.value
              + ConfigSync.stringTable[constants[32]];
          }
          else
          {
            // Any count outside every group gets no span, just the same label substitution that
            // describe performs.
            if (isEqual(this.rule.id, constants[0]))
            {
              String sss = formatValue(this.value);
              s = TextUtil.replaceAll(this.rule.label,
                ConfigSync.stringTable[constants[1]], sss);
            }
            else
            {
              s = TextUtil.replaceAll(
                this.rule.label,
                ConfigSync.stringTable[constants[1]],
                String.valueOf(this.value));
            }
          }
        }
        else
        {
          h = this.value - constants[20] + constants[6];
          
          s = TextUtil.replaceAll(this.rule.label,
            ConfigSync.stringTable[constants[1]], String.valueOf(this.value));
          s = s + ConfigSync.stringTable[constants[30]] + h
            + ConfigSync.stringTable[constants[31]] + this.value
            + ConfigSync.stringTable[constants[32]];
        }
      }
      else
      {
        h = this.value - constants[3] + constants[6];
        s = TextUtil.replaceAll(this.rule.label,
          ConfigSync.stringTable[constants[1]], String.valueOf(this.value));
        s = s + ConfigSync.stringTable[constants[30]] + h
          + ConfigSync.stringTable[constants[31]] + this.value
          + ConfigSync.stringTable[constants[32]];
      }
    }
    else
    {
      // The first group, which includes count zero, takes span length constants[33].
      h = this.value - constants[33] + constants[6];
      s = TextUtil.replaceAll(this.rule.label, ConfigSync.stringTable[constants[1]],
        String.valueOf(this.value));
      s = s + ConfigSync.stringTable[constants[30]] + h
        + ConfigSync.stringTable[constants[31]] + this.value
        + ConfigSync.stringTable[constants[32]];
    }
    return s;
  }
}
