/*
 * Shows queued text messages one at a time in a box near the bottom of the screen. addEntry
 * filters messages and appends them to a bounded queue. animate is a per-frame state machine that
 * slides the current message in, holds it, scrolls it out and fetches the next. paint draws the
 * box and text. All state is static and shared by these calls, and paint also resets viewHeight,
 * which animate uses as the stopping x.
 */
package unnamed;

public final class HistoryNavigator
{
    /**
     * Pending messages, oldest first; animate takes from the front, and addEntry trims the front
     * so at most eleven wait.
     */
    private static SyncVector history;
    /**
     * Message on screen, or null once state 5 finds the queue empty.
     */
    private static Option current;
    /**
     * X position of the text; each new message starts at maxLevel and moves left.
     */
    private static int scrollPos;
    /**
     * Used as the x where sliding in stops; paint sets it to boxX+2 when drawEnabled, and addEntry
     * sets it to 1 when maxLevel is 128.
     */
    private static int viewHeight;
    /**
     * Passed as the box height to the draw calls in paint.
     */
    private static int viewWidth;
    /**
     * Phase: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 fetch next; any other value leaves
     * animate idle.
     */
    private static int state;
    /**
     * kind.score of the current label, added to scrollPos to tell how far the text has scrolled.
     */
    private static int scrollStep;
    /**
     * Frame counter for states 2 and 4, reset on each state change.
     */
    private static int stepCount;

    private static int[] constants;

    static
    {
        // Must come first, since the reads below index into constants.
        initConstants();
        history = new SyncVector();
        state = ConfigSync.intValues[constants[18]];
        viewHeight = ConfigSync.intValues[constants[22]];
        viewWidth = ConfigSync.intValues[constants[12]];
    }

    private static boolean isGreater(int a, int b) { return a > b; }
    /**
     * True only in state 5 with nothing queued.
     */
    public static boolean isReady() { int ready = (state == constants[16]) && isZero(history.size()) ? constants[13] : constants[9]; return (ready & 1) != 0; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotNull(Object obj) { return obj != null; }
    // Returns true when the text is already shown or queued, or was merged into an entry sharing its first eight characters
    private static boolean matchesLast(String q) { if(isNotNull(current)){ if(isNotNull(current.label)){ if((q.equals(current.label) ? 1 : 0) != 0){ return constants[13] != 0; } } } if(history.size() > 0){ if((q.equals(((Option)history.lastElement()).label) ? 1 : 0) != 0){ return constants[13] != 0; } } if(q.length() < constants[11]){ return constants[9] != 0; } if(isNotNull(current)){ if(isNotNull(current.label)){ if(state < constants[12]){ if(current.label.length() >= constants[11]){ String prefix = q.substring(constants[9], constants[11]); String currentPrefix = current.label.substring(constants[9], constants[11]); if((prefix.equals(currentPrefix) ? 1 : 0) != 0){ int pos = constants[18]; while(pos < q.length() && pos < current.label.length() && (q.charAt(pos) < constants[19] || q.charAt(pos) > constants[20]) && q.charAt(pos) == current.label.charAt(pos)){ pos += constants[13]; } q = q.substring(pos, q.length()); String merged = current.label; merged = merged + ConfigSync.stringTable[constants[21]]; merged = merged + q; current.label = merged; scrollStep = current.kind.score(current.label); state = constants[8]; stepCount = constants[9]; return constants[13] != 0; } } } } } if(history.size() > 0){ String lastLabel = ((Option)history.lastElement()).label; if(lastLabel.length() >= constants[11]){ String prefix = q.substring(constants[9], constants[11]); String lastPrefix = lastLabel.substring(constants[9], constants[11]); if((prefix.equals(lastPrefix) ? 1 : 0) != 0){ int pos = constants[18]; while(pos < q.length() && pos < lastLabel.length() && (q.charAt(pos) < constants[19] || q.charAt(pos) > constants[20]) && q.charAt(pos) == lastLabel.charAt(pos)){ pos += constants[13]; } q = q.substring(pos, q.length()); StringBuffer buffer = new StringBuffer(String.valueOf(lastLabel)); buffer = buffer.append(ConfigSync.stringTable[constants[21]]); buffer = buffer.append(q); ((Option)history.lastElement()).label = buffer.toString(); return constants[13] != 0; } } } return constants[9] != 0; }
    private static boolean isZero(int a) { return a == 0; }
    /**
     * Skips the text if matchesLast finds it repeated or merges it. Otherwise it removes the
     * oldest entry when more than ten are queued, then appends: ten queued become eleven, and
     * eleven stay eleven.
     */
    public static void addEntry(String q) { if((matchesLast(q) ? 1 : 0) == 0){ if(ActionController2.maxLevel == constants[17]){ viewHeight = constants[13]; } if(history.size() > constants[6]){ history.removeElementAt(constants[9]); } history.addElement(new Option(q)); } }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static void initConstants() { constants = new int[23]; constants[0] = 23; constants[1] = 450; constants[2] = 130; constants[3] = 260; constants[4] = 80; constants[5] = 160; constants[6] = 10; constants[7] = 60; constants[8] = 2; constants[9] = 0; constants[10] = 4; constants[11] = 8; constants[12] = 3; constants[13] = 1; constants[14] = 20; constants[15] = 6; constants[16] = 5; constants[17] = 128; constants[18] = 7; constants[19] = 48; constants[20] = 57; constants[21] = 292; constants[22] = 14; }
    /**
     * Call once per frame. State 0 moves a third of the remaining distance, e.g. from 240 toward
     * 10: 164, 113, 79, and snaps to viewHeight+2 once within 3. State 2 holds for index+1 frames.
     * State 3 steps left by 6 or 2 until scrollPos+scrollStep passes viewHeight. State 4 waits 11
     * frames. State 5 drops a next entry that repeats the current label.
     */
    public static void animate() { if(isZero(state)){ scrollPos += (viewHeight - scrollPos) / constants[12]; if((scrollPos - viewHeight) < constants[12]){ scrollPos = viewHeight + constants[8]; state = constants[8]; stepCount = constants[9]; return; } } else if(state == constants[8]){ stepCount += constants[13]; if(stepCount > current.index){ state = constants[12]; stepCount = constants[9]; return; } } else if(state == constants[12]){ if((scrollPos + scrollStep) < (viewHeight + ActionController2.maxLevel - constants[14])){ scrollPos -= constants[15]; } else { scrollPos -= constants[8]; } if((scrollPos + scrollStep) < viewHeight){ state = constants[10]; stepCount = constants[9]; return; } } else if(state == constants[10]){ stepCount += constants[13]; if(stepCount > constants[6]){ state = constants[16]; stepCount = constants[9]; return; } } else if(state == constants[16]){ if(history.size() > 0){ Option next = (Option)history.firstElement(); history.removeElementAt(constants[9]); if(isNotNull(current)){ if((next.label.equals(current.label) ? 1 : 0) != 0){ return; } } current = next; scrollStep = current.kind.score(current.label); stepCount = constants[9]; state = constants[9]; scrollPos = ActionController2.maxLevel; return; } current = null; return; } }
    private static boolean isPositive(int a) { return a > 0; }

    public static void addEntry(String q, int index, BitmapFont4 kind)
    {
        // Same filtering, but the entry keeps a font and index. For example, with "Item got A"
        // shown in state 2, "Item got B" shares eight characters. Matching non-digits from index 7
        // stops at index 9, so "B" is appended to the label after stringTable entry 292.
        if((matchesLast(q) ? 1 : 0) == 0){ if(ActionController2.maxLevel == constants[17]){ viewHeight = constants[13]; } if(history.size() > constants[6]){ history.removeElementAt(constants[9]); } history.addElement(new Option(q, kind, index)); }
    }

    public static void paint(ScaledCanvas canvas)
    {
        // With drawEnabled, maxLevel 640 gives boxX 130 and width 380, while 320 gives boxX 80 and
        // width 150. Nothing is drawn without a current message, or while the active handler has
        // third set.
        int boxX = viewHeight; int boxY = ActionController2.screenHeight - constants[0]; int boxWidth = ActionController2.maxLevel; if(ActionController2.drawEnabled){ if(ActionController2.maxLevel >= constants[1]){ boxX = constants[2]; boxWidth = ActionController2.maxLevel - constants[3]; } else { boxX = constants[4]; boxWidth = ActionController2.maxLevel - constants[5] - constants[6]; } boxY = ActionController2.screenHeight - constants[7]; viewHeight = boxX + constants[8]; } if(isNotNull(current)){ if(isNull(ActionController2.activeHandler) || (isNull(((ActionController)ActionController2.activeHandler).third) ? 1 : 0) != 0){ canvas.drawEllipse(constants[9], constants[9], ActionController2.maxLevel, ActionController2.screenHeight); if(ActionController2.drawEnabled){ FrameRenderer.drawFrame(boxX, boxY - constants[10], boxWidth + constants[6], viewWidth + constants[11], canvas); } else { canvas.setColor(constants[9]); canvas.drawRect(boxX - constants[8], boxY, boxWidth + constants[8], viewWidth); } canvas.drawEllipse(boxX, boxY, boxWidth, viewWidth); current.kind.drawString(canvas, current.label, scrollPos, boxY + constants[12], constants[9]); } }
    }

}
