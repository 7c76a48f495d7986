package unnamed;

/**
 * Game d's named interface texts (labels, prompts, messages). Their words are not in the
 * repository: each field holds its index in declaration order as a placeholder, and each array
 * entry its field's index, a dot and its own index.
 */
public final class StringConstants3 {
   public static String constantString80 = "0";
   public static String constantText049 = "1";
   public static String textConstant151 = "2";
   public static String constantString61 = "3";
   public static String constantText168 = "4";
   public static String textConstant193 = "5";
   public static String inputTitle = "6";
   public static String constantString02 = "7";
   public static String textConstant135 = "8";
   public static String constantString34 = "9";
   public static String constantText119 = "10";
   public static String textConstant174 = "11";
   public static String constantString48 = "12";
   public static String textConstant187 = "13";
   public static String constantText061 = "14";
   public static String constantString25 = "15";
   public static String rangeError = "16";
   public static String constantText044 = "17";
   public static String textConstant145 = "18";
   public static String constantString04 = "19";
   public static String textConstant100 = "20";
   public static String constantString52 = "21";
   public static String[] textArray30 = {"22.0", "22.1", "22.2", "22.3", "22.4", "22.5", "22.6", "22.7"};
   public static String constantText241 = "23";
   public static String constantText242 = "24";
   public static String defaultLabel = "25";
   public static String moreText = "26";
   public static String userNameLabel = "27";
   public static String passwordLabel = "28";
   public static String confirmPasswordLabel = "29";
   public static String okText = "30";
   public static String uncheckedText = "31";
   public static String registerText = "32";
   public static String backText = "33";
   public static String confirmLabel = "34";
   public static String userNameHint = "35";
   public static String passwordHint = "36";
   public static String confirmHint = "37";
   public static String checkedText = "38";
   public static String[] tips = {"39.0", "39.1", "39.2", "39.3"};
   public static String connectingText = "40";
   public static String registeringText = "41";
   public static String cancelText = "42";
   public static String inputPrompt = "43";
   public static String emptyNameMessage = "44";
   public static String invalidNameMessage = "45";
   public static String emptyPasswordMessage = "46";
   public static String emptyConfirmMessage = "47";
   public static String shortNameMessage = "48";
   public static String passwordMismatchMessage = "49";
   public static String[] registerConfirmParts = {"50.0", "50.1"};
   public static String yesText = "51";
   public static String[] constantList018 = {"78.0", "78.1"};
   public static String continueText = "52";
   public static String settingSavedMessage = "53";
   public static String exitPrompt = "54";
   public static String connectionPrompt = "55";
   public static String highGraphicsText = "56";
   public static String lowGraphicsText = "57";
   public static String soundLabel = "58";
   public static String onText = "59";
   public static String offText = "60";
   public static String analogPadLabel = "61";
   public static String padOnText = "62";
   public static String padOffText = "63";
   public static String clearDataText = "64";
   public static String sentFormat = "65";
   public static String sendConfirmPrompt = "66";
   public static String sendText = "67";
   public static String sendingText = "68";
   public static String textConstant116 = "69";
   public static String constantText250 = "70";
   public static String constantString19 = "71";
   public static String placeholderText = "72";
   public static String constantText251 = "73";
   public static String constantText246 = "74";
   public static String textConstant195 = "75";
   public static String constantString49 = "76";
   public static String[] textArray36 = {"77.0", "77.1"};

   /** The pattern with its "{0}" replaced by the value, or the value appended when it has none. */
   public static String format(String pattern, String value) {
      int at = pattern.indexOf("{0}");
      return at < 0 ? pattern + value : pattern.substring(0, at) + value + pattern.substring(at + 3);
   }
}
