/*
 * Pairs a byte type with either an in-memory write stream or a read stream over supplied bytes.
 * The type-only constructor sets up writing, so getDataOutput and toByteArray work; the
 * type-and-data constructor wraps the bytes for reading through getDataInput and also hands both
 * to CommandDispatcher.sendPacket. Streams the chosen constructor does not create stay null, and
 * close shuts whichever exist.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataStreamHolder
{
  private ByteArrayOutputStream buffer = null;

  private ByteArrayInputStream input;

  private DataInputStream dataInput;

  private DataOutputStream dataOutput = null;

  public byte type;

  public final DataInputStream getDataInput()
  {
    return this.dataInput;
  }

  /**
   * IOException is swallowed; if closing the input throws, the output close is skipped.
   */
  public final void close()
  {
    try
    {
      if (this.dataInput != null)
        this.dataInput.close();
      if (this.dataOutput != null)
        this.dataOutput.close();
    }
    catch (IOException ignored)
    {
    }
  }

  /**
   * Only usable after the type-only constructor; otherwise buffer is null and this throws
   * NullPointerException.
   */
  public final byte[] toByteArray()
  {
    return this.buffer.toByteArray();
  }

  public final DataOutputStream getDataOutput()
  {
    return this.dataOutput;
  }

  public DataStreamHolder()
  {
	  
    this.input = null;
    this.dataInput = null;
  }

  public DataStreamHolder(byte type)
  {
    this.input = null;
    this.dataInput = null;
    this.type = type;

    this.buffer = new ByteArrayOutputStream();
    this.dataOutput = new DataOutputStream(this.buffer);
  }

  public DataStreamHolder(byte type, byte[] data)
  {
    this.input = null;
    this.dataInput = null;
    this.type = type;
    this.input = new ByteArrayInputStream(data);
    this.dataInput = new DataInputStream(this.input);
    // The packet is handed over during construction, before any caller can read from dataInput.
    CommandDispatcher.sendPacket(type, data);
  }
}
