package unnamed;

/**
 * Named interface texts read by several games (labels, unit suffixes, titles). Their words are not
 * in the repository: each field holds its index in declaration order as a placeholder.
 */
public final class Texts {
   public static String constantText175 = "0";
   public static String textPrimary = "1";
   public static String text124 = "2";
   public static String text081 = "3";
   public static String hintText = "4";
   public static String encodedText200 = "5";
   public static String stringValue30 = "6";
   public static String primaryLabel = "7";
   public static String buttonLabel = "8";
   public static String continueLabel = "9";
   public static String newGameLabel = "10";
   public static String accountLabel = "11";
   public static String languageLabel = "12";
   public static String refreshLabel = "13";
   public static String warningTitle = "14";
   public static String cancelLabel = "15";
   public static String accountConfirmLabel = "16";
   public static int text129 = 17;
   public static String noTime = "18";
   public static String monthsSuffix = "19";
   public static String weeksSuffix = "20";
   public static String daysSuffix = "21";
   public static String hoursSuffix = "22";
   public static String minutesSuffix = "23";
   public static String dayUnit = "24";
   public static String blank = "25";
   public static String monthUnit = "26";
   public static String weekUnit = "27";
   public static String hourUnit = "28";
   public static String minuteUnit = "29";
   public static String[] textList030 = { "30.0", "30.1" };
   public static String[] textList123 = { "31.0", "31.1" };
   public static String[] textList215 = { "32.0", "32.1", "32.2", "32.3", "32.4", "32.5" };
   public static String[] menuItems = { "33.0", "33.1" };
}
