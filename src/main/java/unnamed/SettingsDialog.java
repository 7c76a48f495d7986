/*
 * Keeps four integer settings and an on/off flag as static state shared by all instances, and
 * shows them in a form with one two-entry choice, four text fields and two buttons. The static
 * initializer fills the constants table and gives all four integers the same default, and
 * loadSettings can then overwrite them from a stored record. The constructor builds the form from
 * the current statics and attaches it to the MainApp2.instance scope. On OK, onEvent parses the
 * fields, updates the statics and stores them under a fixed key, then attaches TileView.instance,
 * as it does for every other command.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsDialog implements Listener {
/**
 * Filled by initConstants at the start of the static initializer, so it is ready before anything
 * else reads it.
 */
private static int[] constants;
   /**
    * Starts false, because the static initializer never sets it, and changes only through
    * loadSettings or a successful OK.
    */
   public static boolean enabled;
    /**
     * The first set index encodes the flag: 0 means enabled and any other index means disabled.
     */
    private ItemList2 checkBox;
 public static int width;
    private RangeItem widthField;
    public static int height;
    private RangeItem heightField;
   public static int speed;
    private RangeItem speedField;
  public static int volume;
 private RangeItem volumeField;
 private ItemList3 panel;
  /**
   * onEvent matches this by reference, so a command from cancelButton or any other source skips
   * the save.
   */
  private Descriptor4 okButton;
 private Descriptor4 cancelButton;

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isSame(Object first, Object second) {
        // This is reference identity, not equals.
        return first == second;
    }

    /**
     * Reads the statics when it is built, so loadSettings must run first for stored values to
     * appear.
     */
    public SettingsDialog() {
        this.panel = new ItemList3(ConfigSync.stringTable[constants[0]]);
        this.checkBox = new ItemList2(ConfigSync.stringTable[constants[1]], constants[2], ConfigSync.stringTable2d[constants[3]], (ImageData[])null);
        this.widthField = new RangeItem(ConfigSync.stringTable[constants[4]], String.valueOf(width), constants[5], constants[3]);
        this.heightField = new RangeItem(ConfigSync.stringTable[constants[6]], String.valueOf(height), constants[5], constants[3]);
        this.speedField = new RangeItem(ConfigSync.stringTable[constants[7]], String.valueOf(speed), constants[5], constants[3]);
        this.volumeField = new RangeItem(ConfigSync.stringTable[constants[8]], String.valueOf(volume), constants[5], constants[3]);
        this.panel.addChild(this.checkBox);
     
       this.panel.addChild(this.widthField);
    
        this.panel.addChild(this.heightField);
       
        this.panel.addChild(this.speedField);
     
       this.panel.addChild(this.volumeField);
      
        this.okButton = new Descriptor4(ConfigSync.stringTable[constants[9]], constants[10], constants[2]);
        this.cancelButton = new Descriptor4(ConfigSync.stringTable[constants[11]], constants[3], constants[2]);
        this.panel.addChild(this.okButton);
        this.panel.addChild(this.cancelButton);
        // Registers this dialog so onEvent receives the OK and cancel commands.
        this.panel.addChild(this);
        ItemList2 choice = this.checkBox;
        // choice index 0 stands for "enabled", index 1 for "disabled"
        int selectedIndex;
        // toBoolean turns the ternary's 1 or 0 back into the same boolean, so this only branches
        // on enabled.
        if(toBoolean(enabled ? 1 : 0)) {
            selectedIndex = constants[12];
         
          
        } else {
            selectedIndex = constants[2];
        }

        // constants[2] is 1, so the second argument is true and the chosen entry is marked as set.
        choice.setFlag(selectedIndex, constants[2] != 0);
        ScopeRegistry.forOwner(MainApp2.instance).attach(this.panel);
     
    }

    @Override
    public void onEvent(Descriptor4 command, Component source) {
        if(isSame(command, this.okButton)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
         
            DataOutputStream output = new DataOutputStream(buffer);

            try {
                // A non-numeric entry throws NumberFormatException before any field changes, so
                // nothing is saved and the dialog stays open.
                int newWidth = Integer.parseInt(this.widthField.getTitle());
                int newHeight = Integer.parseInt(this.heightField.getTitle());
                int newSpeed = Integer.parseInt(this.speedField.getTitle());
                int newVolume = Integer.parseInt(this.volumeField.getTitle());
                width = newWidth;
                height = newHeight;
                speed = newSpeed;
                volume = newVolume;
                int enabledFlag;
                if(isZero(this.checkBox.indexOfFirstSet())) {
                    enabledFlag = constants[2];
               
                } else {
                    enabledFlag = constants[12];
                }

                // With the only values used, 1 and 0, the low bit is the whole flag, so this
                // yields true or false.
                enabled = (enabledFlag & 1) != 0;
                // The write order is the record format: four big-endian ints and then one boolean
                // byte, 17 bytes in all, and loadSettings reads them back in this order.
                output.writeInt(width);
                output.writeInt(height);
                output.writeInt(speed);
                output.writeInt(volume);
                output.writeBoolean(enabled);
                // These are the same character codes as in loadSettings, and changing one copy
                // without the other makes the stored record unreachable.
                String storeKey = new String(new char[]{(char)constants[14], (char)constants[15], (char)constants[16], (char)constants[16], (char)constants[18], (char)constants[20], (char)constants[22], (char)constants[24], (char)constants[26], (char)constants[28], (char)constants[29], (char)constants[31], (char)constants[18]});
                // DataOutputStream keeps no buffer of its own, so the array already holds all 17
                // bytes before the flushes below.
                FileStore2.writeBytes(storeKey, buffer.toByteArray());
                output.flush();
                buffer.flush();
                ConsoleLog.log(ConfigSync.stringTable[constants[33]]);
            } catch (NumberFormatException e) {
                ConsoleLog.log(e.toString());
                return;
            } catch (Exception e) {
                ;
            }
        }

        // Runs after a save, after a swallowed exception and for every non-OK command, but not
        // after a parse failure, which returns first.
        ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
    }

    static {
        initConstants();
        // All four settings share the single default entry ConfigSync.intValues[1].
        width = ConfigSync.intValues[constants[2]];
        height = ConfigSync.intValues[constants[2]];
        speed = ConfigSync.intValues[constants[2]];
        volume = ConfigSync.intValues[constants[2]];
     
    }

    /**
     * Restores settings saved by onEvent; call it before creating a dialog so the fields show the
     * restored values.
     */
    static void loadSettings() {
        String storeKey = new String(new char[]{(char)constants[14], (char)constants[15], (char)constants[16], (char)constants[16], (char)constants[18], (char)constants[20], (char)constants[22], (char)constants[24], (char)constants[26], (char)constants[28], (char)constants[29], (char)constants[31], (char)constants[18]});
        // A null result means nothing is stored, so the statics keep their defaults.
        byte[] data = FileStore2.readBytes(storeKey);
        if(!isNull(data)) {
            ByteArrayInputStream buffer = new ByteArrayInputStream(data);
          

            DataInputStream input = new DataInputStream(buffer);

            // A short record throws partway through. For example, 8 bytes update width and height
            // and leave speed, volume and enabled unchanged.
            try {
                width = input.readInt();
                height = input.readInt();
                speed = input.readInt();
                volume = input.readInt();
                enabled = input.readBoolean();
          

            } catch (Exception e) {
              

                // Closing also happens in finally, and closing these in-memory streams a second
                // time changes nothing.
                try {
                    input.close();
                    buffer.close();
                } catch (Exception closeError) {
                    ;
                }
            } finally {
                try {
                    input.close();
        
                    buffer.close();
                
                } catch (Exception closeError) {
                    ;
                }
            }

        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean toBoolean(int value) {
        return value != 0;
    }

    /**
     * Holds string-table indices (497 to 502, 409, 451 and 447), small literals (0, 1, 2, 4 and
     * 10) and character codes for the store key.
     */
    private static void initConstants() {
        constants = new int[34];
        constants[0] = 497;
        constants[1] = 498;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 499;
        constants[5] = 10;
        constants[6] = 500;
        constants[7] = 501;
        constants[8] = 502;
        constants[9] = 409;
        constants[10] = 4;
        constants[11] = 451;
        constants[12] = 0;
        constants[13] = 13;
        constants[14] = 83;
        constants[15] = 101;
        constants[16] = 116;
        constants[17] = 3;
        constants[18] = 105;
        constants[19] = 5;
        constants[20] = 110;
        constants[21] = 6;
        constants[22] = 103;
        constants[23] = 7;
        constants[24] = 73;
        constants[25] = 8;
        constants[26] = 68;
        constants[27] = 9;
        constants[28] = 81;
        constants[29] = 117;
        constants[30] = 11;
        constants[31] = 97;
        constants[32] = 12;
        constants[33] = 447;
    }
}
