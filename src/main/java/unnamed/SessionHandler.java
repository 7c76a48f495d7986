/*
 * Shared text-entry panel built around a TextEditor3 and two Widget3 controls that are given this
 * handler as their CommandListener. getInstance creates one instance on first use. setLabel and
 * setLabelAndListener store the label and the editor's default text, and they switch the panel on
 * only while GameLoop2 has no active loader; drawTo paints the editor only while it is on. In
 * onMessage, event 8000 passes the editor content and label to the registered ConnectionRegistry
 * at most once per second, and event 8001 deletes forward and reports an editor that has been
 * emptied. The static constants table is filled before any instance exists, because the
 * constructor reads it.
 */
package unnamed;

public final class SessionHandler implements CommandListener {
   /**
    * Created by getInstance on the first call and never reset, so every later call returns the
    * same object.
    */
   private static SessionHandler instance;
   /**
    * Stays null until setLabelAndListener registers a registry; while it is null, event 8000 does
    * nothing.
    */
   ConnectionRegistry listener;
   public Widget3 pendingTimer;
   public Widget3 primaryTimer;
   public Widget3 secondaryTimer;
   public TextEditor3 textView;
   public String label;
   public boolean enabled;
   /**
    * Time of the last forwarded submission, which onMessage compares with the clock to keep a 1000
    * ms gap.
    */
   private long lastTickMillis;
   private static int[] constants;

   /**
    * The label and default text are set in every case, but enabling and submitText happen only
    * while no loader is active.
    */
   public final void setLabel(String text) {
      this.secondaryTimer.title = EncodedStringTable2.encodedTextBlank;
      this.label = text;
      if (isNull(GameLoop2.activeLoader)) {
         // constants[2] is the length of a one-character string, which is 1, so this sets enabled
         // to true.
         this.enabled = constants[2] != 0;
         if (isNonZero(GameLoop2.clearFlags ? 1 : 0)) {
            this.textView.submitText();
         }
      }
      this.textView.defaultText = text;
   }

   public final void drawTo(ScaledGraphics3 g) {
      if (isNonZero(this.enabled ? 1 : 0)) {
         this.textView.paint(g);
      }
   }

   @Override
   public final void onMessage(int event, Object data) {
      switch(event) {
      case 8000:
         // Checks if callback is set and enforces a 1-second interval between callback actions
         if (isNotNullObj(this.listener)) {
            // Example: with lastTickMillis at 5000 and a clock of 5600, the difference of 600
            // compares below 1000 and the call returns; at 6000 or later it goes on.
            long currentTime = System.currentTimeMillis();
            // If less than 1 second since last action, exit early
            if (isNegative(compareLong(currentTime - this.lastTickMillis, 1000L))) {
               return;
            }
            this.lastTickMillis = currentTime;
            // Forward the entered text to the listener and clear the editor
            this.listener.submit(this.textView.getContent(), this.label);
            // The reset value is a string of constants[0] null chars; the 8001 branch and
            // setLabelAndListener compare against this same value to decide whether the editor
            // counts as cleared.
            this.textView.setText(new String(new char[constants[0]]));
            this.secondaryTimer.title = EncodedStringTable2.encodedTextBlank;
            return;
         }
         // With no listener, the event leaves the switch without touching the editor.
         break;
      case 8001:
         this.textView.deleteForward();
         // The check uses the content after the deletion, so the listener is told on the delete
         // that leaves the editor equal to the reset string.
         if (isNonZero(this.textView.getContent().equals(new String(new char[constants[0]])) ? 1 : 0)) {
            this.enabled = constants[0] != 0;
            if (isNotNullObj(this.listener)) {
               this.listener.notifyCleared();
            }
         }
      }

   }

   /**
    * The key is fed to the editor first; the registry becomes the listener and the panel is
    * enabled only if the content is then not the reset string and no loader is active, otherwise
    * any earlier listener stays.
    */
   public final void setLabelAndListener(int key, ConnectionRegistry registry, String label) {
      this.secondaryTimer.title = EncodedStringTable2.encodedTextBlank;
      this.label = label;
      this.textView.handleKey(key);
      if (isZero(this.textView.getContent().equals(new String(new char[constants[0]])) ? 1 : 0) && isNull(GameLoop2.activeLoader)) {
         this.listener = registry;
         this.enabled = constants[2] != 0;
      }

      this.textView.defaultText = label;
   }

   public static SessionHandler getInstance() {
      return isNull(instance) ? (instance = new SessionHandler()) : instance;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   protected SessionHandler() {
      // The starting enabled flag and last-submit time come from the shared ConfigSync tables at
      // index constants[0].
      this.enabled = ConfigSync.boolTable[constants[0]];
      this.lastTickMillis = ConfigSync.longValues[constants[0]];
      // Both controls share the row GameLoop2.baseX - Display2.baseX + 1; the first sits at x 1
      // and the second constants[4] in from GameLoop2.columns.
      this.primaryTimer = new Widget3(EncodedStringTable2.encodedText207, this, constants[1], null, constants[2], GameLoop2.baseX - Display2.baseX + constants[2]);
      this.secondaryTimer = new Widget3(EncodedStringTable2.encodedText104, this, constants[3], null, GameLoop2.columns - constants[4], GameLoop2.baseX - Display2.baseX + constants[2]);
      this.pendingTimer = null;
      this.textView = new TextEditor3();
      this.textView.text = ConfigSync.stringTable[constants[5]];
      this.textView.originX = constants[6];
      this.textView.boxWidth = ScreenScaler2.instance.getScaledWidth() - constants[7];
      // constants[8] is the length of a two-space string, giving two positions beyond
      // Display2.MAX_DIGITS.
      this.textView.viewWidth = Display2.MAX_DIGITS + constants[8];
      this.textView.dirty = constants[2] != 0;
      this.textView.setMaxLength(constants[9]);
   }

   private static void initConstants() {
      constants = new int[10];
      constants[0] = (45 + 4 - -21 + 117 ^ 39 + 127 - 122 + 132) & (0x3a ^ 4 ^ (0x8c ^ 0xb9) ^ -" ".length());
      constants[1] = ~8 & 0x1f48;
      constants[2] = " ".length();
      constants[3] = -(~0x642 & 0x466f) & (~0x82 & 0x5fef);
      constants[4] = 0xb7 ^ 0x82;
      constants[5] = 0xc1 ^ 0x8e;
      constants[6] = 0x7a ^ 8 ^ (0x7e ^ 0x1c);
      constants[7] = 0x2c ^ 0xc;
      constants[8] = "  ".length();
      constants[9] = -(~0x10c & 0x5f0f) & (~0x2008 & 0x7ffe);
   }

   private static boolean isNotNullObj(Object obj) {
      return obj != null;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   static {
      // Runs during class initialization, before getInstance can reach the constructor that
      // indexes the table.
      initConstants();
   }

   private static boolean isNegative(int i) {
      return i < 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Returns -1, 0 or 1 in the manner of Long.compare; onMessage tests only for the negative
    * result.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }
}
