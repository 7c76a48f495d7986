package unnamed;

/**
 * Game f's labels and messages under their names. Their text is not in the repository: each
 * holds a placeholder (the number in its name, and the position in a list), no words.
 */
public final class EncodedStringTable {
   public static String encodedText64 = "64";
   public static String encodedText67 = "67";
   public static String encodedText69 = "69";
   public static String encodedText102 = "102";
   public static String encodedText121 = "121";
   public static String encodedText142 = "142";
   public static String encodedText146 = "146";
   public static String encodedText148 = "148";
   public static String encodedText152 = "152";
   public static String encodedText156 = "156";
   public static String encodedText164 = "164";
   public static String encodedText167 = "167";
   public static String encodedText196 = "196";
   public static String encodedText200 = "200";
   public static String encodedText205 = "205";
   public static String[] encodedTextArray13 = { "13.0", "13.1" };
   public static String[] encodedTextArray17 = { "17.0", "17.1" };
   public static String[][] encodedTextGrid01 = { { "1.0.0", "1.0.1" }, { "1.1.0", "1.1.1" } };
   public static String mazeLabel = "0";
   public static String[] stringArray08 = { "08.0", "08.1" };
   public static String[] stringArray77 = { "77.0", "77.1", "77.2", "77.3" };
   public static String[] stringArray126 = { "126.0", "126.1" };
   public static String[] stringArray129 = { "129.0", "129.1" };
   public static String[] stringArray190 = { "190.0", "190.1" };
   public static String stringValue03 = "03";
   public static String stringValue12 = "12";
   public static String stringValue20 = "20";
   public static String stringValue29 = "29";
   public static String stringValue33 = "33";
   public static String stringValue40 = "40";
   public static String stringValue45 = "45";
   public static String stringValue87 = "87";
   public static String stringValue114 = "114";
   public static String stringValue132 = "132";
   public static String stringValue155 = "155";
   public static String stringValue176 = "176";
   public static String stringValue182 = "182";
   public static String stringValue233 = "233";
}
