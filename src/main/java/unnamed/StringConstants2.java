package unnamed;

/**
 * Game a's interface texts: menu, form, dialog and error labels. Their text is not in the
 * repository, so each holds a placeholder that names its place; recoveryFormat keeps the %s that
 * format fills.
 */
public final class StringConstants2 {
   public static String accountLabel = "#1";
   public static String accountPrompt = "#2";
   public static String amountPrompt = "#3";
   public static String backLabel = "#4";
   public static String buttonCaption = "#5";
   public static String cancelLabel = "#6";
   public static String confirmFieldLabel = "#7";
   public static String confirmLabel = "#8";
   public static String confirmTitle = "#9";
   public static String confirmTitleAlt = "#10";
   public static String connectError = "#11";
   public static String continueLabel = "#12";
   public static String defaultTemplate = "#13";
   public static String defaultText = "#14";
   public static String emptyConfirm = "#15";
   public static String emptyInput = "#16";
   public static String emptyNameError = "#17";
   public static String emptyPassword = "#18";
   public static String exitLabel = "#19";
   public static String firstMenuLabel = "#20";
   public static String firstString = "#21";
   public static String fourthMenuLabel = "#22";
   public static String graphicsHighLabel = "#23";
   public static String graphicsLabel = "#24";
   public static String graphicsLowLabel = "#25";
   public static String highlightText = "#26";
   public static String hintText = "#27";
   public static String invalidChars = "#28";
   public static String invalidInput = "#29";
   public static String labelBack = "#30";
   public static String labelKey = "#31";
   public static String labelPlay = "#32";
   public static String labelQuit = "#33";
   public static String layoutTitle = "#34";
   public static String loadError = "#35";
   public static String loadingTitle = "#36";
   public static String logTitle = "#37";
   public static String loginProgress = "#38";
   public static String menuLabel = "#39";
   public static String mismatchPassword = "#40";
   public static String nameCaption = "#41";
   public static String nameHint = "#42";
   public static String nameLabel = "#43";
   public static String networkError = "#44";
   public static String newGameLabel = "#45";
   public static String nextLabel = "#46";
   public static String numberError = "#47";
   public static String offLabel = "#48";
   public static String okLabel = "#49";
   public static String onLabel = "#50";
   public static String overlayLabel = "#51";
   public static String panelLabel = "#52";
   public static String parseError = "#53";
   public static String passwordCaption = "#54";
   public static String passwordLabel = "#55";
   public static String pendingLabel = "#56";
   public static String promptText = "#57";
   public static String recoveryFormat = "#58 %s";
   public static String recoveryPrompt = "#59";
   public static String registerLabel = "#60";
   public static String restartNotice = "#61";
   public static String retryLabel = "#62";
   public static String retypeCaption = "#63";
   public static String retypeLabel = "#64";
   public static String saveLabel = "#65";
   public static String secondMenuLabel = "#66";
   public static String secondString = "#67";
   public static String sendingLabel = "#68";
   public static String shortConstant = "#69";
   public static String shortName = "#70";
   public static String softKeyLabel = "#71";
   public static String soundLabel = "#72";
   public static String startSceneName = "#73";
   public static String stringValue2 = "#74";
   public static String stringValue30 = "#75";
   public static String thirdMenuLabel = "#76";
   public static String timeoutText = "#77";
   public static String title = "#78";
   public static String titleText = "#79";
   public static String toggleOffLabel = "#80";
   public static String toggleOnLabel = "#81";
   public static String yesLabel = "#82";
   public static String closeLabel = "#117";
   public static String defaultIcon = "#118";
   public static String defaultLabel = "#119";
   public static String helpIcon = "#120";
   public static String rootLabel = "#121";
   public static String defaultBanner = "#122";
   public static String cellHeight = "#123";
   public static String[] labelTexts = {"#83", "#84", "#85", "#86", "#87", "#88", "#89", "#90"};
   public static String[] menuItems = {"#91", "#92", "#93", "#94"};
   public static String[] registerConfirmParts = {"#95", "#96"};
   public static String[] spriteNames = {"#97", "#98", "#99", "#100"};
   public static String[] tabLabels = {"#101", "#102", "#103", "#104"};
   public static String[][] iconSets = {{"#105", "#106", "#107"}, {"#108", "#109", "#110"}, {"#111", "#112", "#113"}, {"#114", "#115", "#116"}};

   // Puts value in the place of the template's %s.
   public static String format(String template, String value) {
      return template.replace("%s", value);
   }
}
