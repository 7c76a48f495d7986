/*
 * Shows a timed text bubble above a BlockRenderer2. createOutput wraps the text to the bubble
 * width, links the bubble to its block through block.target and adds it to stateStopped. update
 * then follows the block each frame and counts down, and draw paints a rounded panel, a tile and
 * the wrapped lines. start splits text at newlines and, for several segments, keeps the first
 * bubble in current with a Widget3 that sends command 8000. onMessage answers that command with
 * the next segment's bubble, or clears the block's target and current after the last segment.
 */
package unnamed;

public final class Output extends Drawable2 implements CommandListener {
    private boolean flag;
    private String[] lines;        // 换行后的对话框文本行
    private String[] pages;        // 按换行符分割的全部文本段
    private int x;                 // 文本区域宽度

    private BlockRenderer2 owner;        // 持有this的方块引用
    private int lineIndex;                    // 当前文本段索引
    public Widget3 widget;                  // 触发的关联控件

    private int posY;                     // Y坐标（同步自owner）
    private int boundaryY;                // 垂直偏移量（同步自owner，加十）
    private int countdown;                // 入场动画偏移量
    private int delay;                    // 剩余显示时间
    public static Output current;                 // 当前实例

    private int baseX;                    // X坐标（同步自owner）
    private static int[] constants7;

    @Override
    public final void update() {
        /* 同步BlockRenderer2坐标 */
        if (owner != null) {
            baseX = owner.baseX;
            posY = owner.posY;
            // The bubble sits 10 above the block's own vertical offset.
            boundaryY = owner.boundaryY + constants7[3];
        }

        /* 显示时间递减 */
        if (delay > 0) {
            delay -= constants7[2];
        }

        /* 入场偏移递减 */
        if (countdown > constants7[2]) {
            // Counts 7 down to 1 and then stops, because 1 is not greater than 1, so the bubble
            // slides up over six updates.
            countdown -= constants7[2];
        }

        /* 条件满足时移除 */
        if ((((owner != null && owner.target != this ||
                (owner != null && owner.target == null) ||
                delay == 0)))) {
            // Removed once the block holds another target or none, or when delay lands exactly on
            // zero. A duration of 1000 ends on the thousandth update. A negative duration never
            // reaches zero, so only a change of target removes that bubble.
            stateRunning.removeElement(this);
            stateStopped
                    .removeElement(this);
        }

    }

    /**
     * Builds the 17-entry table, since (5 << 1) + 5 + 2 = 17. It must run before any constructor
     * or update reads it, which the static block guarantees.
     */
    private static void initConstants() {
        int i = 5;
        constants7 = new int[(i << 1) + i + 2];
        constants7[0] = 20;
        constants7[1] = 0;
        constants7[2] = " ".length();//1
        constants7[3] = 10;
        constants7[4] = 1000;
        constants7[5] = 8000;
        constants7[6] = 64;
        constants7[7] = 128;
        constants7[8] = 7;
        constants7[9] = 0xffffff;
        constants7[10] = "  ".length();
        constants7[11] = 15;
        constants7[12] = 12;
        constants7[13] = 941;
        constants7[14] = "   ".length();//3
        constants7[15] = 17;
        constants7[16] = 4;
    }

    @Override
    public final void draw(ScaledGraphics3 g) {
        /* 计算文本基础坐标 */
        int drawX = baseX;
        int drawY = posY;

        /* 绘制背景浮层 */
        g.setColor(constants7[9]);
        // With x = 64 and two lines, the panel starts at baseX - 33, is 66 wide and 37 high. Its
        // top rises 12 per line, so the panel grows upward from the block.
        g.fillArc(
                (int) (drawX - x / constants7[10] - constants7[2]),                        // X左边界（居中补偿）
                (int) (drawY - boundaryY - constants7[11]                    // 基础Y-偏移调整
                        + countdown                       // 入场偏移
                        - lines.length * constants7[12]                // 行数修正
                        - constants7[3]),                 // 固定边距
                (int) (x + constants7[10]),                            // 背景总宽度
                (lines.length + constants7[2]) * constants7[12] + constants7[2],// 背景总高度
                constants7[12],                          // 圆角宽度
                constants7[12]                           // 圆角高度
        );
        g.setColor(constants7[1]);
        // Outline uses the same origin as the fill but is one pixel narrower and shorter: x + 1
        // wide and (lines + 1) * 12 high.
        g.drawArc((int) (drawX - x / 2 - 1), (int) ((drawY - boundaryY - 15) + countdown - lines.length * 12 - constants7[3]), (int) (x + constants7[2]), (int) ((lines.length + 1) * 12), 12, 12);
        // The tile stays 3 left of the text centre and moves with the entry offset.
        TileSet.drawTile(g, constants7[13], (int) (drawX - constants7[14]), (countdown + (int) (drawY - boundaryY - 15) + 2), constants7[1], constants7[15]);
        for (int i = constants7[1]; i < lines.length; ++i) {
            // Line i is drawn lines.length - i rows of 12 above the bubble's base row, so the last
            // line lands lowest.
            ConstantTable.drawFont.drawString(g, this.lines[i],
                    drawX,
                    ((int) (drawY - boundaryY - 15 + countdown + i * 12 - lines.length * 12 - constants7[16])), 2);
        }
    }

    public Output() {
        super();
        // These defaults stand only until createOutput resets the width.
        this.x = ConfigSync.intValues[constants7[0]];
        this.flag = ConfigSync.boolTable[constants7[1]];
    }

    public static Output createOutput(String text, int duration, BlockRenderer2 block) {
        Output output = new Output();

        /* 动态调整对话框宽度 */
        if (text.length() < 10) {
            output.x = 64;
        }
        // A 128-column screen forces width 128 even for short text.
        if (GameLoop2.columns == 128) {
            output.x = 128;
        }

        /* 文本自动换行 */
        output.lines = ConstantTable.measureFont.wrap(text, output.x - 10);
        output.delay = duration;
        output.owner = block;
        output.baseX = block.baseX;
        output.posY = block.posY;

        // Setting target keeps this bubble alive in update. A newer bubble for the same block
        // makes the older one remove itself.
        block.target = output;

        /* 设置初始偏移 */
        output.countdown = 7;

        /* 将对话框注册到专用列表 */
        stateStopped.addElement(output);

        return output;
    }

    @Override
    public final void onMessage(int commandId, Object data) {
        /* 处理推进多段文本 */
        if (commandId == 8000) {
            // Advances from the static current, not from this instance.
            int nextIndex = current.lineIndex;
            nextIndex += 1;
            // 检查是否到达末尾
            if (nextIndex >= current.pages.length) {
                /* 结束对话框 */
                current.owner.target = null;
                current = null;
            } else {
                /* 推进到下一段 */
                Output output = createOutput(
                        current.pages[nextIndex],  // 下一段文本
                        current.delay,// 相同显示时间
                        current.owner    // 相同方块引用
                );

                // 复制状态到新实例
                output.lineIndex = nextIndex;    // 更新段索引
                output.pages = current.pages;        // 继承完整文本
                output.widget = current.widget;        // 继承控件关联

                // Assigns the static field, so the next 8000 continues from the new bubble.
                output.current = output;
            }
        }
    }


    public static void start(String text, int duration, BlockRenderer2 block) {
        String[] str = Trig.split(text, new String(new char[]{'\n'}), 0);
        if (str.length == 1) {
            // A single segment gets no widget and leaves current untouched. Both branches use
            // 1000, not the duration argument.
            createOutput(str[0], 1000, block);
        } else {
            current = createOutput(str[0], 1000, block);
            current.lineIndex = 0;
            current.pages = str;
            // Command id 8000 matches the check in onMessage.
            current.widget = new Widget3(EncodedStringTable2.dispatcher, current, 8000, null);
        }
    }

    static {
        initConstants();
    }
}
