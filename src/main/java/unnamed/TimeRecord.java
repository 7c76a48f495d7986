/*
 * Holds one timed record: a numeric state, a shared sibling ItemInfo4 whose level and tier drive
 * most checks, and a vector of CoordinateFormatter entries that each pair a rule with an int
 * value. Predicates classify the record by state, by sibling level or by the rule ids in its
 * entries; the level-based ones read sibling directly and so need it set first. shiftBy works on a
 * result of copy() and moves entry values by a per-rule step times the change in anchor, while
 * computeAnchor derives the anchor from sibling tier and Board's turn count. formatElapsed and
 * formatDate render timestamp as text, and isActive limits how often state and phase are sent
 * through PacketSender4.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Copied records share sibling and each entry's rule object but get their own CoordinateFormatter
 * entries, so changing a value in a copy leaves the source record alone.
 */
public final class TimeRecord
{
	private int               revision;
	public int                marker;
	public ImageData          listener;
	public boolean            active;
	public int                index;
	public int                offset;
	public int                bias;
	public int                anchor;
	public SyncVector6        entries;
	public int                state;
	public int                phase;
	public int                kind;
	public boolean            pending;
	public boolean            locked;
	public int                span;
	public long               startTime;
	public long               deadline;
	public int                level;
	public long               timestamp;
	private int               flags;
	public ItemInfo4          sibling;
	public int                total;
	public int                mode;
	public int                weight;
	public long               lastUpdate;
	public boolean            ready;
	public boolean            enabled;
	public FrameSet    resolver;
	
	/**
	 * Returns true at once when active is set; otherwise it may send state and phase through
	 * PacketSender4 and still report the flag as it stands.
	 */
	public final boolean isActive()
	{
		if ((this.active ? 1 : 0) != 0x0)
		{
			return " ".length() != 0;
		}
		// Asks again at most once every five seconds
		if (System.currentTimeMillis() - this.lastUpdate > 5000L)
		{
			// lastUpdate is stamped before the send, so another call within 5000 ms returns false
			// without sending again.
			this.lastUpdate = System.currentTimeMillis();
			PacketSender4.getInstance().sendByteQ(this.state, this.phase);
			// Reached only after the earlier check saw active as false, so this returns that flag
			// as it stands after the send call.
			return this.active;
		}
		return "".length() != 0;
	}
	
	/**
	 * The result is true only when state is 7 or 9; every other state yields false.
	 */
	public final boolean isNearby()
	{
		boolean boolean1;
		if (this.state != 7 && this.state != 9)
		{
			boolean1 = ((0xFF ^ 0x9D) & ~(0xBB ^ 0x99) & (0x3E ^ 0x7) ^ (0xBF ^ 0xB0) & ~(0xBA ^ 0xA5)) != 0x0;
			"".length();
			if (-" ".length() >= " ".length())
			{
				return ((0xFC ^ 0x8B) & ~(0x32 ^ 0x62) ^ (0x91 ^ 0xB7) & ~(0x48 ^ 0x6)) != 0x0;
			}
		}
		else
		{
			boolean1 = " ".length() != 0;
		}
		return boolean1;
	}
	
	/**
	 * Treats timestamp as milliseconds and uses 30-day months and 7-day weeks, so the unit chosen
	 * is an approximation.
	 */
	public final String formatElapsed()
	{
		if (this.timestamp <= 0L)
		{
			return StringTable.unsetText;
		}
		// Largest whole unit that fits, counted from the value in seconds
		if (this.timestamp / 1000L / 2592000L >= " ".length())
		{
			// Example: 5,184,000,000 ms is 5,184,000 s, which divided by 2,592,000 gives 2, so the
			// text is "2" plus one space plus monthsText.
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L)).append(new String(new char[" ".length()]).replace('\0', ' ')).append(StringTable.monthsText));
		}
		if (this.timestamp / 1000L / 604800L >= " ".length())
		{
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L)).append(new String(new char[" ".length()]).replace('\0', ' ')).append(StringTable.weeksText));
		}
		if (this.timestamp / 1000L / 86400L >= " ".length())
		{
			// Example: 90,000,000 ms is 90,000 s; it is under one week, and 90,000 / 86,400 gives
			// 1, so the text is "1 " plus daysText.
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L)).append(new String(new char[" ".length()]).replace('\0', ' ')).append(StringTable.daysText));
		}
		if (this.timestamp / 1000L / 3600L >= " ".length())
		{
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L)).append(new String(new char[" ".length()]).replace('\0', ' ')).append(StringTable.hoursText));
		}
		if (this.timestamp / 1000L / 60L >= " ".length())
		{
			return String.valueOf(new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L)).append(new String(new char[" ".length()]).replace('\0', ' ')).append(StringTable.minutesText));
		}
		// Positive values under 60,000 ms fall through every unit and return an empty string, not
		// unsetText.
		return new String(new char["".length()]).replace('\0', ' ');
	}
	
	/**
	 * Never changes this record: it edits and returns a copy with pending set, even when the
	 * anchor does not move.
	 */
	public final TimeRecord shiftBy(final int n)
	{
		final TimeRecord copy = this.copy();
		copy.pending = (" ".length() != 0);
		// Signed delta, so moving the anchor down subtracts. Example: anchor 4 to n 8 gives delta
		// 4, so a rule 8 entry gains 40, rule 6 gains 60, rule 21 gains 600 and rule 16 gains 12.
		final int n2 = n - copy.anchor;
		if (n2 == 0)
		{
			// With no change the copy keeps its old anchor and entry values, and pending is still
			// true.
			return copy;
		}
		copy.anchor = n;
		if (copy.entries != null)
		{
			int i = "".length();
			"".length();
			if (1 <= 0)
			{
				throw null;
			}
			while (i < copy.entries.size())
			{
				final CoordinateFormatter coordinateFormatter = (CoordinateFormatter)copy.entries.elementAt(i);
				// Each group of rule ids moves by its own step per unit of anchor change
				if (coordinateFormatter.rule.id != 6 && coordinateFormatter.rule.id != 7)
				{
					if (coordinateFormatter.rule.id == 8 || coordinateFormatter.rule.id == 9 || coordinateFormatter.rule.id == 19)
					{
						coordinateFormatter.value += 10 * n2;
					}
					else if (coordinateFormatter.rule.id == 10 || coordinateFormatter.rule.id == 11 || coordinateFormatter.rule.id == 12 || coordinateFormatter.rule.id == 13 || coordinateFormatter.rule.id == 14 || coordinateFormatter.rule.id == 15 || coordinateFormatter.rule.id == 17 || coordinateFormatter.rule.id == 18 || coordinateFormatter.rule.id == 20)
					{
						coordinateFormatter.value += 5 * n2;
					}
					else if (coordinateFormatter.rule.id == 21 || coordinateFormatter.rule.id == 22 || coordinateFormatter.rule.id == 23 || coordinateFormatter.rule.id == 24 || coordinateFormatter.rule.id == 25 || coordinateFormatter.rule.id == 26)
					{
						coordinateFormatter.value += 150 * n2;
					}
					else if (coordinateFormatter.rule.id == 16)
					{
						// Rule ids not named in any branch keep their value unchanged.
						coordinateFormatter.value += 3 * n2;
					}
				}
				else
				{
					coordinateFormatter.value += 15 * n2;
				}
				++i;
			}
		}
		return copy;
	}
	
	/**
	 * True only when state is 14; it is one of the states isReady accepts.
	 */
	public final boolean hasLowState()
	{
		return (this.state == 14 & " ".length() != 0) & " ".length() != 0;
	}
	
	public final String formatDate()
	{
		if (this.timestamp <= 0L)
		{
			return StringTable.unsetText;
		}
		// Uses a fresh Calendar set to the zone id held in ConfigSync.stringTable[632], so the
		// output does not depend on the default zone.
		final Calendar instance = Calendar.getInstance();
		instance.setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[632]));
		instance.setTime(new Date(this.timestamp));
		final int value = instance.get(Calendar.HOUR_OF_DAY);
		final int value2 = instance.get(Calendar.MINUTE);
		final int value3 = instance.get(Calendar.DAY_OF_MONTH);
		// Field 2 is Calendar.MONTH, which counts from zero, hence the added one; field 1 on the
		// next line is Calendar.YEAR.
		final int n = instance.get("  ".length()) + " ".length();
		final int value4 = instance.get(" ".length());
		// Builds day/month/year, a space, then hour and minute joined by the table's separator and
		// followed by its suffix string.
		return String.valueOf(new StringBuilder(String.valueOf(value3)).append(new String(new char[" ".length()]).replace('\0', '/')).append(n).append(new String(new char[" ".length()]).replace('\0', '/')).append(value4).append(new String(new char[" ".length()]).replace('\0', ' ')).append(value).append(ConfigSync.stringTable[633]).append(value2).append(ConfigSync.stringTable[634]));
	}
	
	public final boolean isAnchorReached()
	{
		return (this.computeAnchor() == this.anchor & " ".length() != 0) & " ".length() != 0;
	}
	
	/**
	 * Sets timestamp to 0 unless sibling level is in 29..33; a zeroed record then formats as
	 * unsetText.
	 */
	public final void clearTimestamp()
	{
		if ((this.isBetweenBounds() ? 1 : 0) == 0x0)
		{
			this.timestamp = "".length();
		}
	}
	
	/**
	 * A null sibling returns false even when a matching entry exists; null entries are skipped.
	 */
	public final boolean containsState(final int n)
	{
		if (this.sibling != null && this.entries != null)
		{
			int i = "".length();
			"".length();
			if (1 < 0)
			{
				throw null;
			}
			while (i < this.entries.size())
			{
				final CoordinateFormatter coordinateFormatter = (CoordinateFormatter)this.entries.elementAt(i);
				if (coordinateFormatter != null && coordinateFormatter.rule.id == n)
				{
					return " ".length() != 0;
				}
				++i;
			}
		}
		return "".length() != 0;
	}
	
	public final boolean isPartial()
	{
		return (this.state == 15 & " ".length() != 0) & " ".length() != 0;
	}
	
	public final boolean isDormant()
	{
		return (this.state == 34 & " ".length() != 0) & " ".length() != 0;
	}
	
	/**
	 * Looks for any entry whose rule id is 155; unlike containsState it needs no sibling.
	 */
	public final boolean hasMarkedEntry()
	{
		if (this.entries != null)
		{
			int i = "".length();
			"".length();
			if (0 > 1)
			{
				throw null;
			}
			while (i < this.entries.size())
			{
				if (((CoordinateFormatter)this.entries.elementAt(i)).rule.id == 155)
				{
					return " ".length() != 0;
				}
				++i;
			}
		}
		return "".length() != 0;
	}
	
	/**
	 * Both bounds are inclusive: levels 29, 30, 31, 32 and 33 pass.
	 */
	public final boolean isBetweenBounds()
	{
		return 29 <= this.sibling.level && this.sibling.level <= 33;
	}
	
	public final boolean isRecent()
	{
		// Inclusive range 0..15; negative levels fail.
		return this.sibling.level >= 0 && this.sibling.level <= 15 & " ".length() != 0;
	}
	
	public final boolean isFirstTick()
	{
		return (this.sibling.level == " ".length() & " ".length() != 0) & " ".length() != 0;
	}
	
	/**
	 * Returns the value of the first entry with rule id 85, or -1 when there is none or entries is
	 * null.
	 */
	public final int findValue()
	{
		if (this.entries != null)
		{
			int i = "".length();
			"".length();
			if (1 < 0)
			{
				throw null;
			}
			while (i < this.entries.size())
			{
				if (((CoordinateFormatter)this.entries.elementAt(i)).rule.id == 85)
				{
					return ((CoordinateFormatter)this.entries.elementAt(i)).value;
				}
				++i;
			}
		}
		return -" ".length();
	}
	
	/**
	 * Each index expression ANDs with zero, so every field here reads slot 0 of its ConfigSync
	 * table.
	 */
	public TimeRecord()
	{
		this.enabled = ConfigSync.boolTable["".length() & (0xCB ^ 0xBA) & ~(0x46 ^ 0x75)];
		this.span = ConfigSync.intValues["".length() & (0x2E ^ 0x3B)];
		this.deadline = ConfigSync.longValues["".length() & (0x2B ^ 0x5E)];
		this.ready = ConfigSync.boolTable["".length() & (0x10 ^ 0x5 ^ (0xB6 ^ 0xB9))];
		this.startTime = ConfigSync.longValues["".length() & (0x8 ^ 0xD)];
		this.active = ConfigSync.boolTable["".length() & (0xCE ^ 0x96)];
		this.lastUpdate = ConfigSync.longValues["".length() & (0x5C ^ 0xC0 ^ (0xC0 ^ 0x8C))];
	}
	
	/**
	 * Example: with turn count 10 and tier 45 the tier gives 12, which the final check lowers to
	 * 10.
	 */
	public final int computeAnchor()
	{
		final int turnCount = Board.getTurnCount();
		int n;
		// The sibling's tier caps the anchor; never above the turn count
		if (turnCount > 16 && this.sibling.tier >= 10)
		{
			n = turnCount;
			"".length();
			if ("   ".length() < " ".length())
			{
				throw null;
			}
		}
		else if (this.sibling.tier >= 1 && this.sibling.tier < 20)
		{
			n = 4;
			"".length();
			if (2 < 2)
			{
				throw null;
			}
		}
		else if (this.sibling.tier >= 20 && this.sibling.tier < 40)
		{
			n = 8;
			"".length();
			if (-" ".length() > 0)
			{
				throw null;
			}
		}
		else if (this.sibling.tier >= 40 && this.sibling.tier < 50)
		{
			n = 12;
			"".length();
			if (((0xFF ^ 0xAF) & ~(0x6E ^ 0x3E) & (0xF2 ^ 0x8C) ^ (139 + 33 - 60 + 53 ^ 140 + 109 - 229 + 110)) < -" ".length())
			{
				throw null;
			}
		}
		else if (this.sibling.tier >= 50 && this.sibling.tier < 60)
		{
			n = 14;
			"".length();
			if (-"   ".length() >= 0)
			{
				throw null;
			}
		}
		else
		{
			// Tiers of 0 or less and tiers of 60 or more both land here.
			n = 16;
		}
		final int n2 = n;
		if (n2 > turnCount)
		{
			return turnCount;
		}
		return n2;
	}
	
	public final boolean isMatchingState()
	{
		// Accepts states 2, 6, 8, 16 through 29 and 34; non-short-circuit OR, so every comparison
		// is evaluated.
		return (this.state == 20 | this.state == 21 | this.state == 22 | this.state == 23 | this.state == 24 | this.state == 25 | this.state == 26 | this.state == 27 | this.state == 28 | this.state == 29 | this.state == 16 | this.state == 17 | this.state == 18 | this.state == 19 | this.state == 2 | this.state == 6 | this.state == 8 | this.state == 34) & " ".length() != 0;
	}
	
	public final boolean isWithinRange()
	{
		// Even sibling levels 0 to 8 only; isExpiredWindow covers the odd levels 3 to 9.
		return this.sibling.level == 0 || this.sibling.level == 2 || this.sibling.level == 4 || this.sibling.level == 6 || this.sibling.level == 8;
	}
	
	public final boolean isMarked()
	{
		return (this.state == 32 & " ".length() != 0) & " ".length() != 0;
	}
	
	public final boolean isReady()
	{
		// Widens isMatchingState with states 14, 15, 32 and 34, though 34 already matches there.
		return ((this.isMatchingState() ? 1 : 0) & " ".length()) != 0x0 || (((this.hasLowState() ? 1 : 0) | (this.isPartial() ? 1 : 0) | (this.isMarked() ? 1 : 0) | (this.isDormant() ? 1 : 0)) & " ".length()) != 0x0;
	}
	
	public final TimeRecord copy()
	{
		// The new record starts with the constructor's table defaults, which are kept for active,
		// span, deadline, ready, startTime, lastUpdate and enabled.
		final TimeRecord timeRecord = new TimeRecord();
		timeRecord.sibling = this.sibling;
		if (this.entries != null)
		{
			timeRecord.entries = new SyncVector6();
			int i = "".length();
			"".length();
			if (0 < -" ".length())
			{
				throw null;
			}
			while (i < this.entries.size())
			{
				// Each entry is rebuilt, so values can be changed independently while the rule
				// reference is shared.
				final CoordinateFormatter coordinateFormatter = new CoordinateFormatter();
				coordinateFormatter.rule = ((CoordinateFormatter)this.entries.elementAt(i)).rule;
				coordinateFormatter.value = ((CoordinateFormatter)this.entries.elementAt(i)).value;
				timeRecord.entries.addElement(coordinateFormatter);
				++i;
			}
		}
		timeRecord.offset = this.offset;
		timeRecord.revision = this.revision;
		timeRecord.phase = this.phase;
		timeRecord.kind = this.kind;
		timeRecord.timestamp = this.timestamp;
		timeRecord.pending = this.pending;
		timeRecord.index = this.index;
		timeRecord.anchor = this.anchor;
		timeRecord.mode = this.mode;
		timeRecord.weight = this.weight;
		timeRecord.level = this.level;
		timeRecord.flags = this.flags;
		timeRecord.marker = this.marker;
		timeRecord.state = this.state;
		timeRecord.locked = this.locked;
		// listener, bias, total and resolver are not copied and stay null or zero.
		return timeRecord;
	}
	
	public final boolean isUnset()
	{
		// True for states 3, 4, 5 and 39.
		if (this.state == 5 || this.state == 3 || this.state == 4 || this.state == 39)
		{
			return " ".length() != 0;
		}
		return "".length() != 0;
	}
	
	public final boolean isFresh()
	{
		// Level 34 lies just above the 29..33 band that clearTimestamp preserves, so such a record
		// loses its timestamp.
		return (this.sibling.level == 34 & " ".length() != 0) & " ".length() != 0;
	}
	
	/**
	 * Matches on rule.count, not rule.id, and skips null entries. Returns 0 when there is no
	 * sibling or no entries.
	 */
	public final int countState(final int n)
	{
		int n2 = "".length();
		if (this.sibling != null && this.entries != null)
		{
			int i = "".length();
			"".length();
			if (2 == -" ".length())
			{
				throw null;
			}
			while (i < this.entries.size())
			{
				final CoordinateFormatter coordinateFormatter = (CoordinateFormatter)this.entries.elementAt(i);
				// This compares the rule's count field with the given number.
				if (coordinateFormatter != null && coordinateFormatter.rule.count == n)
				{
					++n2;
				}
				++i;
			}
		}
		return n2;
	}
	
	public final boolean isExpiredWindow()
	{
		return this.sibling.level == 3 || this.sibling.level == 5 || this.sibling.level == 7 || this.sibling.level == 9;
	}
}
