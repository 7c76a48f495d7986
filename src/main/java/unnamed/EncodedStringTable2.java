package unnamed;

/**
 * Game b's named interface strings (labels, prompts, errors). Their text is not in the repository:
 * each holds a placeholder, its own number, and each list holds numbered placeholders. format puts
 * an argument in place of the "%s" mark of a template (a placeholder has none, so it appends it).
 */
public final class EncodedStringTable2 {
   public static String backText = "#0";
   public static String checkboxCheckedLabel = "#1";
   public static String checkboxLabel = "#2";
   public static String clearDataLabel = "#3";
   public static String cmdCancel = "#4";
   public static String cmdLogin = "#5";
   public static String cmdMenu = "#6";
   public static String cmdSubmit = "#7";
   public static String confirmLabel = "#8";
   public static String connectingText = "#9";
   public static String daySuffix = "#10";
   public static String dispatcher = "#11";
   public static String editorText = "#12";
   public static String emptyConfirmError = "#13";
   public static String emptyNameError = "#14";
   public static String emptyPasswordError = "#15";
   public static String encodedStringB = "#16";
   public static String encodedStringC = "#17";
   public static String encodedStringD = "#18";
   public static String encodedStringE = "#19";
   public static String encodedStringF = "#20";
   public static String encodedStringG = "#21";
   public static String encodedText018 = "#22";
   public static String encodedText104 = "#23";
   public static String encodedText112 = "#24";
   public static String encodedText121 = "#25";
   public static String encodedText123 = "#26";
   public static String encodedText150 = "#27";
   public static String encodedText151 = "#28";
   public static String encodedText183 = "#29";
   public static String encodedText199 = "#30";
   public static String encodedText2 = "#31";
   public static String encodedText207 = "#32";
   public static String encodedTextBlank = "#33";
   public static String exitQuestion = "#34";
   public static String gprsQuestion = "#35";
   public static String highGraphicsLabel = "#36";
   public static String hintText = "#37";
   public static String hourSuffix = "#38";
   public static String inputTitle = "#39";
   public static String invalidCharError = "#40";
   public static String labelConfirm = "#41";
   public static String labelName = "#42";
   public static String labelPassword = "#43";
   public static String lowGraphicsLabel = "#44";
   public static String menuButtonLabel = "#45";
   public static String menuLabel = "#46";
   public static String minuteSuffix = "#47";
   public static String monthSuffix = "#48";
   public static String noLabel = "#49";
   public static String offLabel = "#50";
   public static String okLabel = "#51";
   public static String onLabel = "#52";
   public static String padAnalogLabel = "#53";
   public static String padDigitalLabel = "#54";
   public static String padLabel = "#55";
   public static String passwordMismatchError = "#56";
   public static String primaryButtonLabel = "#57";
   public static String recoverQuestion = "#58";
   public static String recoverStatus = "#59";
   public static String recoverTemplate = "#60";
   public static String registerStatus = "#61";
   public static String repeatLabel = "#62";
   public static String restartNotice = "#63";
   public static String secondaryButtonLabel = "#64";
   public static String selectCode = "#65";
   public static String sendLabel = "#66";
   public static String shortConfirmLabel = "#67";
   public static String shortNameError = "#68";
   public static String shortNameLabel = "#69";
   public static String shortPasswordLabel = "#70";
   public static String soundLabel = "#71";
   public static String titleText = "#72";
   public static String toggleLabel = "#73";
   public static String unsetLabel = "#74";
   public static String weekSuffix = "#75";
   public static String widgetCode = "#76";
   public static String yesLabel = "#77";
   public static String[] confirmMessageParts = placeholders(78, 4);
   public static String[] encodedTextArray028 = placeholders(82, 4);
   public static String[] encodedTextArray042 = placeholders(86, 4);
   public static String[] encodedTextArrayB = placeholders(90, 4);
   public static String[] encodedTextArrayC = placeholders(94, 4);
   public static String[] encodedTextRow = placeholders(98, 4);
   public static String[] rowLabels = placeholders(102, 2);
   public static String[] tips = placeholders(106, 4);
   public static String[] menuItems = placeholders(110, 3);
   public static String[][] encodedTextMatrix = {placeholders(114, 4), placeholders(118, 4), placeholders(122, 4), placeholders(126, 4)};

   private static String[] placeholders(int first, int count) {
      String[] values = new String[count];
      for (int i = 0; i < count; ++i) {
         values[i] = "#" + (first + i);
      }
      return values;
   }

   public static String format(String template, String argument) {
      int mark = template.indexOf("%s");
      if (mark < 0) {
         return template + argument;
      }
      return template.substring(0, mark) + argument + template.substring(mark + 2);
   }
}
