package unnamed;

/**
 * Each method builds one packet, picks its packet id from the constants table, and sends it over
 * the shared Channel instance.
 */
public final class PacketSender
{
	private int counter;

	private Channel connection = Channel.getInstance();

	private int counter2;

	private static int[] constants;
	
	/**
	 * Nothing is sent when type is zero. If both lists are non-empty, one packet carries both
	 * lists. If only one list has entries, it uses its own packet id. If both are empty, no packet
	 * is built.
	 */
	public final void sendLists(SyncVector first, SyncVector second, int type)
	{
		PacketBuffer stream = null;

		if (isNonZero(type))
		{
			try
			{
				if (isPositive(first.size()) && isPositive(second.size()))
				{
					if (isEqual(type, constants[9]))
						stream = new PacketBuffer((byte)constants[15]);
					else if (isEqual(type, constants[11]))
						stream = new PacketBuffer((byte)constants[67]);

					// Only the combined form carries a count, and only for the first list. The
					// receiver needs it to find where the byte codes end and the ints begin.
					// writeByte keeps only the low 8 bits, so a size of 300 arrives as 44.
					stream.getOutput().writeByte(first.size());
					for (int k = constants[5]; isLess(k, first.size()); k++)
					{
						final CodeTables phaseRecord = (CodeTables)first.elementAt(k);
						stream.getOutput().writeByte(phaseRecord.code);
					}

					// Empty slots in the second list are sent as a placeholder value
					for (int i = constants[5]; isLess(i, second.size()); i++)
					{
						AnimatedSprite3 list;
						if (isNotNull(list = (AnimatedSprite3)second.elementAt(i)))
							stream.getOutput().writeInt(list.blendMode);
						else
							stream.getOutput().writeInt(constants[68]);
					}
				}
				else if (isPositive(first.size()))
				{
					// The single-list forms carry no count, so the packet length alone gives the
					// number of entries.
					stream = new PacketBuffer((byte)constants[69]);
					for (int k = constants[5]; isLess(k, first.size()); k++)
					{
						final CodeTables phaseRecord = (CodeTables)first.elementAt(k);
						stream.getOutput().writeByte(phaseRecord.code);
					}
				}
				else if (isPositive(second.size()))
				{
					// Unlike the combined form, this branch has no null check. A null element
					// throws, and the catch drops the packet.
					stream = new PacketBuffer((byte)constants[70]);
					for (int i = constants[5]; isLess(i, second.size()); i++)
					{
						AnimatedSprite3 list = (AnimatedSprite3)second.elementAt(i);
						stream.getOutput().writeInt(list.blendMode);
					}
				}

				// The stream is still null when both lists were empty.
				if (isNotNull(stream))
					connection.send(stream);
			}
			catch (Exception e)
			{
				// Any failure drops the packet silently
				return;
			}
		}
	}

	public final void sendSkillId(int skillId)
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[129]);
			stream.getOutput().writeInt(skillId);
			connection.send(stream);
		}
		catch (Exception e)
		{
			// The error is printed and the caller is not told whether the packet went out.
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendNpcId(int npcID)
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[124]);
			stream.getOutput().writeInt(npcID);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest37()
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = createPacket((byte)constants[37]);
			
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendIdAndType(byte id, short type)
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[145]);
			// Only the low byte of type is written.
			stream.getOutput().writeByte(id);
			stream.getOutput().writeByte(type);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendId(int id)
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = buildPacket((byte)constants[24]);
			// writeShort keeps the low 16 bits of id.
			stream.getOutput().writeShort(id);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendMessage(String message)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[109]);
			// writeUTF writes a length prefix and then modified UTF-8. Text longer than 65535
			// encoded bytes throws, and the packet is not sent.
			stream.getOutput().writeUTF(message);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRadius(int radius)
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = buildPacket((byte)constants[27]);
			stream.getOutput().writeByte(radius);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
		
	}
	
	public final void sendTextEntry(short amount, String type, byte id)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[48]);
			stream.getOutput().writeShort(amount);
			stream.getOutput().writeUTF(type);
			stream.getOutput().writeByte(id);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendOpcode(int opcode)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[91]);
			stream.getOutput().writeByte(opcode);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendOption(int option)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[110]);
			stream.getOutput().writeByte(option);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendByteValue(int value)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[31]);
			stream.getOutput().writeByte(value);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendAmount(short amount)
	{
		PacketBuffer stream = null;
		
		try
		{
			stream = new PacketBuffer((byte)constants[143]);
			// amount is a short, but only its low byte is written.
			stream.getOutput().writeByte(amount);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	/**
	 * The renderer is refreshed before the try, so the refresh happens even if building the packet
	 * fails.
	 */
	public final void sendTimers(TimerNode[] modifiers)
	{
		ActionController2.renderer.refresh();
		
		PacketBuffer stream = null;
		
		try
		{
			stream = new PacketBuffer((byte)constants[12]);

			// Only the first matching entry is written from the first pass
			for (int i = constants[5]; isLess(i, modifiers.length); i++)
			{
				if (isNotNull(modifiers[i]) && (!isNotEqual(modifiers[i].root.dirty, constants[135]) || isEqual(modifiers[i].root.dirty, constants[32])))
				{
					stream.getOutput().writeByte(modifiers[i].ticks);
					break;
				}
			}
			
			for (int j = constants[5]; isLess(j, modifiers.length); j++)
				if (isNotNull(modifiers[j]) && (!isNotEqual(modifiers[j].root.dirty, constants[136]) || isEqual(modifiers[j].root.dirty, constants[137])))
					stream.getOutput().writeByte(modifiers[j].ticks);
			
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest115()
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[115]);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendRequest126()
    {
		PacketBuffer stream = null;

        try
        {
            stream = buildPacket((byte)constants[126]);
            connection.send(stream);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            stream.close();
        }
    }
 
	
	/**
	 * The slot is read from Registry when the packet is built, not when the method is called
	 * elsewhere.
	 */
	public final void sendSelectedSlot134()
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[134]);
			stream.getOutput().writeByte(Registry.selectedSlot);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	public final void sendIntValue(int val)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[58]);
			stream.getOutput().writeInt(val);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendRequest113()
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[113]);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}

	public final void sendSmallValue(int val)
	{
		PacketBuffer stream = null;

		try
		{
			stream = createPacket((byte)constants[90]);
			stream.getOutput().writeByte(val);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	/**
	 * This overload uses the same packet id as the three-argument form, but it has no trailing id
	 * byte.
	 */
	public final void sendTextEntry(short option, final String profileName)
	{
		PacketBuffer stream = null;

		try
		{
			stream = new PacketBuffer((byte)constants[48]);
			stream.getOutput().writeShort(option);
			stream.getOutput().writeUTF(profileName);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
	
	/**
	 * Same payload as sendSelectedSlot134, but it uses a different packet id.
	 */
	public final void sendSelectedSlot120()
	{
		PacketBuffer stream = null;

		try
		{
			stream = buildPacket((byte)constants[120]);
			stream.getOutput().writeByte(Registry.selectedSlot);
			connection.send(stream);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			stream.close();
		}
	}
}
