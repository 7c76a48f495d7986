/*
 * Holds one item's record: a type code (stateCode), a level, a list of Token nodes with numeric
 * values, and a shared scene whose kind and level drive most of the checks. Predicates sort the
 * item by stateCode or by scene.kind. copy() and withLevel produce separate copies, and withLevel
 * rescales node values by the level change. elapsedMillis is shown either as a rough duration or
 * as a calendar date. tickIfDue limits sends to one every five seconds. ConfigSync's tables must
 * be loaded before construction, and scene must be set before any scene.kind or scene.level check,
 * since those checks dereference it without a null test.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TimerNode {

    public int grade;
    public int level;
    private int extra;
    public boolean enabled;
    public int quantity;
    /**
     * Each entry is read as a Token with a kind (id, depth) and an int value; copy() clones
     * entries but shares their kind.
     */
    public SyncVector nodes;
    public int color;
    public int stateCode;
    public boolean adjusted;
    public boolean active;
    public int bonus;
    public long startTime;
    public int position;
    public int ownerId;
    /**
     * Read as a duration by formatElapsed and as an epoch instant by formatTimestamp.
     */
    public long elapsedMillis;
    public boolean paused;
    /** Set while the item waits on a change not yet sent; ActionDispatcher sends only clean ones. */
    public boolean dirty;
    public int durability;
    public int index;
    public int interval;
    public ImageData state;
    /**
     * Time of the last send from tickIfDue; starts at ConfigSync.longValues[0].
     */
    public long lastTick;
    public long offset;
    public int price;
    public int sortOrder;
    private int flags;
    /**
     * Evaluated before the constructor body, so ConfigSync.boolTable must already be filled when
     * any instance is made.
     */
    public boolean locked = ConfigSync.boolTable[0];
    public FileRecord scene;
    public ItemBuffer handler;

    public final boolean isSpecial() {
        // Code 34 is already in the type group, so the isType34 test below only runs when it is
        // false anyway.
        if (this.isInTypeGroup()) return true;
        return this.isType14() || this.isType15() || this.isType32() || this.isType34();
    }

    public final boolean isType14() {
        return stateCode == 14;
    }

    public final boolean isType15() {
        return stateCode == 15;
    }

    public final boolean isSceneKind1() {
        return scene.kind == 1;
    }

    public final boolean hasNodeWithId(int id) {
        // Returns false when scene is null, even though the loop reads only nodes; null entries
        // are skipped.
        if (scene != null && nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                Token node;
                if ((node = (Token) nodes.elementAt(i)) != null && node.kind.id == id) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isMaxLevel() {
        // True when level equals the cap from resolveOffset, so scene must be non-null.
        return this.resolveOffset() == level;
    }

    public final boolean hasNode155() {
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                // Unlike hasNodeWithId, entries are not null-checked and scene is not required.
                if (((Token) nodes.elementAt(i)).kind.id == 155) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isSceneKind34() {
        return scene.kind == 34;
    }

    /** Copy at another level; node values grow by the level difference times a weight that depends on the node's type id. */
    public final TimerNode withLevel(int targetLevel) {
        TimerNode copy;
        (copy = this.copy()).adjusted = true;
        int delta;
        // Zero delta returns the copy untouched; a negative delta lowers the values.
        if ((delta = targetLevel - copy.level) == 0) return copy;
        copy.level = targetLevel;
        if (copy.nodes != null) {
            for (int i = 0; i < copy.nodes.size(); i++) {
                Token node;
                // Weights by id: 6 and 7 give 15; 8, 9 and 19 give 10; 10 to 15, 17, 18 and 20
                // give 5; 21 to 26 give 150; 16 gives 3; other ids keep their value. For example,
                // going from level 2 to 5 (delta 3) adds 450 to an id-22 node.
                if ((node = (Token) copy.nodes.elementAt(i)).kind.id != 6
                        && node.kind.id != 7) {
                    if (node.kind.id != 8
                            && node.kind.id != 9
                            && node.kind.id != 19) {
                        if (node.kind.id != 10
                                && node.kind.id != 11
                                && node.kind.id != 12
                                && node.kind.id != 13
                                && node.kind.id != 14
                                && node.kind.id != 15
                                && node.kind.id != 17
                                && node.kind.id != 18
                                && node.kind.id != 20) {
                            if (node.kind.id != 21
                                    && node.kind.id != 22
                                    && node.kind.id != 23
                                    && node.kind.id != 24
                                    && node.kind.id != 25
                                    && node.kind.id != 26) {
                                if (node.kind.id == 16)
                                    node.value += delta * 3;
                            } else node.value += delta * 150;
                        } else node.value += delta * 5;
                    } else node.value += delta * 10;
                } else node.value += delta * 15;
            }
        }
        return copy;
    }

    public final boolean isSceneKind29To33() {
        return 29 <= scene.kind && scene.kind <= 33;
    }

    public final boolean isType32() {
        return stateCode == 32;
    }

    public final boolean isSceneKindOdd3To9() {
        return scene.kind == 3
                || scene.kind == 5
                || scene.kind == 7
                || scene.kind == 9;
    }

    public final TimerNode copy() {
        // Fields not copied below (position, sortOrder, state, handler, dirty, paused, active,
        // startTime, lastTick, offset, interval, locked) take the constructor's ConfigSync
        // defaults.
        TimerNode copy = new TimerNode();
        copy.scene = scene;
        if (nodes != null) {
            copy.nodes = new SyncVector();
            for (int i = 0; i < nodes.size(); i++) {
                // Each Token is new, so changing a value in the copy leaves this item's nodes as
                // they are; kind is shared.
                Token node = new Token();
                node.kind = ((Token) nodes.elementAt(i)).kind;
                node.value = ((Token) nodes.elementAt(i)).value;
                copy.nodes.addElement(node);
            }
        }
        copy.ownerId = ownerId;
        copy.extra = extra;
        copy.index = index;
        copy.price = price;
        copy.elapsedMillis = elapsedMillis;
        copy.adjusted = adjusted;
        copy.quantity = quantity;
        copy.level = level;
        copy.durability = durability;
        copy.bonus = bonus;
        copy.color = color;
        copy.flags = flags;
        copy.grade = grade;
        copy.stateCode = stateCode;
        copy.enabled = enabled;
        return copy;
    }

    public final String formatElapsed() {
        // Zero or negative durations give Texts.noTime.
        if (elapsedMillis <= 0L)
            return Texts.noTime;
        // Picks the largest unit that fits, and integer division rounds it down. A month is 30
        // days (2,592,000 s). For example, 90,000,000 ms is 90,000 s, which is under a week but
        // over 86,400 s, so the result is "1 " plus daysSuffix.
        if (elapsedMillis / 1000L >= 2592000L)
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis / 1000L / 2592000L)
                    .append(" ")
                    .append(Texts.monthsSuffix));
        if (elapsedMillis / 1000L >= 604800L)
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis / 1000L / 604800L)
                    .append(" ")
                    .append(Texts.weeksSuffix));
        if (elapsedMillis / 1000L >= 86400L)
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis / 1000L / 86400L)
                    .append(" ")
                    .append(Texts.daysSuffix));
        if (elapsedMillis / 1000L >= 3600L)
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis / 1000L / 3600L)
                    .append(" ")
                    .append(Texts.hoursSuffix));
        if (elapsedMillis / 1000L >= 60L)
            return String.valueOf(new StringBuilder()
                    .append(elapsedMillis / 1000L / 60L)
                    .append(" ")
                    .append(Texts.minutesSuffix));
        // Under 60 seconds gives an empty string, not noTime.
        return new String(new char[0]);
    }

    public final boolean isType7Or9() {
        return stateCode == 7 || stateCode == 9;
    }

    public final boolean tickIfDue() {
        // Paused items report true without sending anything.
        if (this.paused) return true;
        // Sends at most once per 5000 ms. The first call after construction depends on lastTick's
        // starting value from ConfigSync.
        if (System.currentTimeMillis() - lastTick > 5000L) {
            lastTick = System.currentTimeMillis();
            PacketSender.getInstance().sendTwoBytes(stateCode, index);
            // paused was found false above, so a send returns false just like the not-yet-due
            // branch.
            return this.paused;
        }
        return false;
    }

    public final int countAtDepth(int currentDepth) {
        // Counts nodes whose kind.depth equals the argument; gives 0 when scene or nodes is null.
        int count = 0;
        if (scene != null && nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                Token node;
                if ((node = (Token) nodes.elementAt(i)) != null && node.kind.depth == currentDepth)
                    count++;
            }
        }
        return count;
    }

    public final boolean isInTypeGroup() {
        return stateCode == 20
                || stateCode == 21
                || stateCode == 22
                || stateCode == 23
                || stateCode == 24
                || stateCode == 25
                || stateCode == 26
                || stateCode == 27
                || stateCode == 28
                || stateCode == 29
                || stateCode == 16
                || stateCode == 17
                || stateCode == 18
                || stateCode == 19
                || stateCode == 2
                || stateCode == 6
                || stateCode == 8
                || stateCode == 34;
    }

    public final boolean isType34() {
        return stateCode == 34;
    }

    public final boolean isType3To5Or39() {
        return stateCode == 5
                || stateCode == 3
                || stateCode == 4
                || stateCode == 39;
    }

    /** Level cap from the scene rank, never above the registry limit. */
    public final int resolveOffset() {
        // The registry limit is returned outright when it exceeds 16 and the scene level is at
        // least 10.
        int current = Registry.getLimit();
        if (current > 16 && scene.level >= 10) return current;
        int computed;
        // Bands on scene.level: 1 to 19 give 4, 20 to 39 give 8, 40 to 49 give 12, 50 to 59 give
        // 14, and anything else (0 or below, or 60 and up) gives 16. For example, with a limit of
        // 10 and scene level 55, the band value 14 is cut to 10; with a limit of 20 and scene
        // level 5, the first test fails and 4 is returned.
        if (scene.level >= 1 && scene.level < 20)
            computed = 4;
        else if (scene.level >= 20 && scene.level < 40)
            computed = 8;
        else if (scene.level >= 40 && scene.level < 50)
            computed = 12;
        else if (scene.level >= 50 && scene.level < 60)
            computed = 14;
        else computed = 16;
        if (computed > current) return current;
        return computed;
    }

    public final String formatTimestamp() {
        if (elapsedMillis <= 0L)
            return Texts.noTime;
        Calendar calendar;
        (calendar = Calendar.getInstance())
                .setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[632]));
        calendar.setTime(new Date(elapsedMillis));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int day = calendar.get(Calendar.DATE);
        // Calendar months start at 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // Fields are not zero-padded, so 9:05 prints the hour 9 and the minute 5.
        return String.valueOf(
                new StringBuilder().append(day).append("/")
                        .append(month).append("/").append(year)
                        .append(" ").append(hour)
                        .append(ConfigSync.stringTable[633]).append(minute)
                        .append(ConfigSync.stringTable[634]));
    }

    public final boolean isSceneKind0To15() {
        return scene.kind >= 0 && scene.kind <= 15;
    }

    public final boolean isSceneKindEven0To8() {
        return scene.kind == 0
                || scene.kind == 2
                || scene.kind == 4
                || scene.kind == 6
                || scene.kind == 8;
    }

    /** ModeParams' three tests, in the order BoardSolver tries its twins: even kinds 0 to 8 first. */
    /**
     * Dispatcher's names for the three item groups it prices by level (WorldView.weights/costs,
     * sizes/ranges, gains/limits): the same three tests, in the same order, as isBelowLimit,
     * isSequenceHead and isOwnerLinked.
     */
    public final boolean isIdleCheck() {
        return isBelowLimit();
    }

    /**
     * Returns true for scene kinds 3, 5, 7 and 9 through isSequenceHead.
     */
    public final boolean sizes() {
        return isSequenceHead();
    }

    public final boolean gainsCheck() {
        return isOwnerLinked();
    }

    public final boolean isBelowLimit() {
        // True for scene kinds 0, 2, 4, 6 and 8.
        return isSceneKindEven0To8();
    }

    /** Then the odd kinds 3 to 9. */
    public final boolean isSequenceHead() {
        return isSceneKindOdd3To9();
    }

    /** Then the rest of 0 to 15 (kind 1 and 10 to 15). */
    public final boolean isOwnerLinked() {
        // True for every kind 0 to 15, including those the two tests above match. It picks out
        // only kind 1 and 10 to 15 when tried after them.
        return isSceneKind0To15();
    }

    public final void resetElapsed() {
        // Scene kinds 29 to 33 keep their elapsed value.
        if (!this.isSceneKind29To33()) elapsedMillis = 0L;
    }

    /**
     * The shared ConfigSync entries set interval, the clock fields and the flags; all other fields
     * start at Java defaults.
     */
    public TimerNode() {
        interval = ConfigSync.intValues[0];
        startTime = ConfigSync.longValues[0];
        active = ConfigSync.boolTable[0];
        offset = ConfigSync.longValues[0];
        paused = ConfigSync.boolTable[0];
        lastTick = ConfigSync.longValues[0];
    }

    public final int findLeafElapsed() {
        // Returns the value of the first node with kind id 85, or -1 when there is none or nodes
        // is null. A stored value of -1 looks the same as a missing node.
        if (nodes != null)
            for (int i = 0; i < nodes.size(); i++)
                if (((Token) nodes.elementAt(i)).kind.id == 85)
                    return ((Token) nodes.elementAt(i)).value;
        return -1;
    }
}
