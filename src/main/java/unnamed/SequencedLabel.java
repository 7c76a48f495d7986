/*
 * Pairs a display text with its sequence number in public fields.
 */
package unnamed;

/**
 * 序号与显示文本的数据容器。
 */
public final class SequencedLabel {

    public String label;
    public int sequenceNumber;
}
