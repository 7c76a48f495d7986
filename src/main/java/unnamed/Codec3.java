package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A record store: a named list of byte blocks, numbered from 1, kept in one file of the current
 * slot's data folder (AppDataLocator). Every change is written through at once.
 */
public final class Codec3 {
   private final File file;
   private final Vector blocks = new Vector();

   private Codec3(File file) {
      this.file = file;
   }

   private static File fileOf(String name) {
      return AppDataLocator.getDataFile(AppDataLocator.appName == null ? "" : AppDataLocator.appName, name + ".rs");
   }

   /**
    * Opens the store of that name; a store that does not exist yet is made empty when create is
    * true, else FileNotFoundException is thrown.
    */
   public static Codec3 open(String name, boolean create) throws IOException {
      Codec3 store = new Codec3(fileOf(name));
      if (store.file.isFile()) {
         try (DataInputStream in = new DataInputStream(new FileInputStream(store.file))) {
            int count = in.readInt();
            for (int i = 0; i < count; ++i) {
               byte[] block = new byte[in.readInt()];
               in.readFully(block);
               store.blocks.addElement(block);
            }
         }
      } else if (create) {
         store.save();
      } else {
         throw new FileNotFoundException(name);
      }
      return store;
   }

   /** Deletes the store of that name with all its blocks. */
   public static void deleteStore(String name) throws IOException {
      File file = fileOf(name);
      if (!file.isFile()) {
         throw new FileNotFoundException(name);
      }
      if (!file.delete()) {
         throw new IOException(name);
      }
   }

   public int getBlockCount() {
      return this.blocks.size();
   }

   /** A copy of block id (1 to getBlockCount()); null for a block that holds no data. */
   public byte[] readBlock(int id) {
      byte[] block = (byte[])this.blocks.elementAt(id - 1);
      return block.length == 0 ? null : block.clone();
   }

   /** Appends length bytes of data from offset as a new block; returns its id. */
   public int addBlock(byte[] data, int offset, int length) throws IOException {
      byte[] block = new byte[length];
      System.arraycopy(data, offset, block, 0, length);
      this.blocks.addElement(block);
      this.save();
      return this.blocks.size();
   }

   /** Replaces block id with length bytes of data from offset. */
   public void writeBlock(int id, byte[] data, int offset, int length) throws IOException {
      byte[] block = new byte[length];
      System.arraycopy(data, offset, block, 0, length);
      this.blocks.setElementAt(block, id - 1);
      this.save();
   }

   private void save() throws IOException {
      File parent = this.file.getAbsoluteFile().getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }
      try (DataOutputStream out = new DataOutputStream(new FileOutputStream(this.file))) {
         out.writeInt(this.blocks.size());
         for (int i = 0; i < this.blocks.size(); ++i) {
            byte[] block = (byte[])this.blocks.elementAt(i);
            out.writeInt(block.length);
            out.write(block);
         }
      }
   }
}
