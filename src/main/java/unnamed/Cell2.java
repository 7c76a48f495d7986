package unnamed;

public final class Cell2 {

    public short value;
    public byte mode;
    public byte flags;
}
