package unnamed;

/**
 * Each send method builds one packet whose first value is an entry of the constants table cast to
 * byte, writes its payload in a fixed order, sends it on the shared connection, and closes the
 * holder in finally.
 */
public final class PacketSender2 {

   private int intValue;
   /**
    * All senders share the one connection returned by Connection2.getInstance().
    */
   private Connection2 connection = Connection2.getInstance();
   /**
    * Indexes run 0 to 151; every send method reads its packet id from here, so the table must be
    * filled before any send.
    */
   private static int[] constants;


   /**
    * The two ints are written first then second, so the receiver must read them in that order.
    */
   public final void sendInts(int first, int second) {

      DataStreamHolder temp = null;

      try {
         // Casting to byte keeps values from -128 to 127 unchanged, but a larger entry such as 671
         // would wrap.
         temp = createPacket2((byte)constants[53]);
         temp.getDataOutput().writeInt(first);
         temp.getDataOutput().writeInt(second);
         this.connection.send(temp);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Closing runs whether or not the send succeeded.
         temp.close();
      }

   }

   /**
    * This builds through createBuffer rather than createPacket2, unlike sendInts.
    */
   public final void sendInt5(int number) {
      DataStreamHolder packet = null;

      try {
          packet = createBuffer((byte) constants[118]);
          packet.getDataOutput().writeInt(number);
          this.connection.send(packet);
       } catch (Exception e) {
          e.printStackTrace();
       } finally {
          packet.close();
       }

   }

   /**
    * The packet carries only its id and no payload.
    */
   public final void sendSignal3() {
      DataStreamHolder packet = null;

      try {
         packet = createPacket2((byte)constants[116]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   /**
    * Only the argument's low 8 bits go out, so 300 arrives as 44.
    */
   public final void sendByte6(int byte6) {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte) constants[31]);
         packet.getDataOutput().writeByte(byte6);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   public final void sendBytes(int first, int second) {

      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[25]);
         packet.getDataOutput().writeByte(first);
         packet.getDataOutput().writeByte(second);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   // Packet ids and other numbers used by the send methods.
   private static void initConstants() {
      constants = new int[152];
      constants[0] = -(0 ^ 29);
      constants[1] = -28;
      constants[2] = -30;
      constants[3] = -125;
      constants[4] = 671;
      constants[5] = 0;
      constants[6] = -127;
      constants[7] = 6;
      constants[8] = 114;
      constants[9] = 1;
      constants[10] = 97;
      constants[11] = 2;
      constants[12] = 110;
      constants[13] = 3;
      constants[14] = 100;
      constants[15] = 4;
      constants[16] = 111;
      constants[17] = 5;
      constants[18] = 109;
      constants[19] = 118;
      constants[20] = -122;
      constants[21] = -17;
      constants[22] = 28;
      constants[23] = -126;
      constants[24] = -108;
      constants[25] = 42;
      constants[26] = 94;
      constants[27] = -109;
      constants[28] = 15;
      constants[29] = 108;
      constants[30] = 16;
      constants[31] = 17;
      constants[32] = 11;
      constants[33] = 24;
      constants[34] = 14;
      constants[35] = 13;
      constants[36] = 41;
      constants[37] = -77;
      constants[38] = 36;
      constants[39] = 12;
      constants[40] = 672;
      constants[41] = 40;
      constants[42] = 673;
      constants[43] = 674;
      constants[44] = 675;
      constants[45] = 676;
      constants[46] = 29;
      constants[47] = 34;
      constants[48] = 92;
      constants[49] = -103;
      constants[50] = -107;
      constants[51] = -106;
      constants[52] = -105;
      constants[53] = -104;
      constants[54] = 19;
      constants[55] = 21;
      constants[56] = 20;
      constants[57] = 22;
      constants[58] = 44;
      constants[59] = 99;
      constants[60] = 106;
      constants[61] = 107;
      constants[62] = 66;
      constants[63] = 56;
      constants[64] = 57;
      constants[65] = 46;
      constants[66] = 45;
      constants[67] = 73;
      constants[68] = -1;
      constants[69] = 60;
      constants[70] = 61;
      constants[71] = -14;
      constants[72] = -12;
      constants[73] = -9;
      constants[74] = -10;
      constants[75] = 47;
      constants[76] = -23;
      constants[77] = -78;
      constants[78] = -121;
      constants[79] = -120;
      constants[80] = -119;
      constants[81] = -101;
      constants[82] = 43;
      constants[83] = 59;
      constants[84] = 80;
      constants[85] = 81;
      constants[86] = 65;
      constants[87] = 68;
      constants[88] = -79;
      constants[89] = 79;
      constants[90] = -93;
      constants[91] = -87;
      constants[92] = -86;
      constants[93] = 74;
      constants[94] = -88;
      constants[95] = -76;
      constants[96] = 83;
      constants[97] = -85;
      constants[98] = 25;
      constants[99] = -84;
      constants[100] = -83;
      constants[101] = 23;
      constants[102] = 93;
      constants[103] = -20;
      constants[104] = -21;
      constants[105] = -22;
      constants[106] = -19;
      constants[107] = -99;
      constants[108] = -67;
      constants[109] = -65;
      constants[110] = -70;
      constants[111] = -97;
      constants[112] = -115;
      constants[113] = -113;
      constants[114] = -112;
      constants[115] = -111;
      constants[116] = -114;
      constants[117] = -63;
      constants[118] = -61;
      constants[119] = -62;
      constants[120] = -60;
      constants[121] = -95;
      constants[122] = -94;
      constants[123] = -92;
      constants[124] = -90;
      constants[125] = -89;
      constants[126] = -91;
      constants[127] = -68;
      constants[128] = -69;
      constants[129] = -102;
      constants[130] = -82;
      constants[131] = 102;
      constants[132] = 104;
      constants[133] = 105;
      constants[134] = -72;
      constants[135] = 10;
      constants[136] = 455;
      constants[137] = 456;
      constants[138] = 457;
      constants[139] = 112;
      constants[140] = 454;
      constants[141] = 113;
      constants[142] = 32;
      constants[143] = 119;
      constants[144] = 121;
      constants[145] = 122;
      constants[146] = 123;
      constants[147] = 124;
      constants[148] = 126;
      constants[149] = 125;
      constants[150] = -59;
      constants[151] = 117;
   }

   /**
    * Like sendSignal3, this sends the packet id with no payload.
    */
   public final void sendHeartbeat2() {
      DataStreamHolder packet = null;

      try {
         packet = new DataStreamHolder((byte)constants[74]);
         this.connection.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         packet.close();
      }

   }
}
