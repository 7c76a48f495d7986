/*
 * Stores 16-bit indices in native memory, with a short view that shares the byte buffer's storage.
 * setIndices copies indices into the short view and sets both views' limits to match, and
 * getBuffer returns that view for direct use. When built with zero indices, limit and capacity
 * report zero. The native memory is released only by dispose.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class IndexArray implements IndexData
{
    /**
     * Short view over buffer; its limit is the number of valid indices.
     */
    final ShortBuffer shortBuffer;
    final ByteBuffer  buffer;
    /**
     * True only when the constructor received zero.
     */
    private final boolean isPacked;
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    public IndexArray(int maxIndices)
    {
        // A zero-sized array still allocates room for one index but reports no indices
        this.isPacked = ((isZero(maxIndices) ? IndexArray.constants[0] : IndexArray.constants[1]) & IndexArray.constants[0]) != 0x0;
        if (isNonZero(this.isPacked ? 1 : 0)) {
            maxIndices = IndexArray.constants[0];
        }
        this.buffer = BufferUtils.newUnsafeByteBuffer(maxIndices * IndexArray.constants[2]);
        (this.shortBuffer = this.buffer.asShortBuffer()).flip();
        this.buffer.flip();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public int getLimit() {
        return this.isPacked ? IndexArray.constants[1] : this.shortBuffer.limit();
    }
    
    @Override
    public int getCapacity() {
        return this.isPacked ? IndexArray.constants[1] : this.shortBuffer.capacity();
    }
    
    @Override
    public void setIndices(final short[] indices, final int offset, final int count) {
        this.shortBuffer.clear();
        this.shortBuffer.put(indices, offset, count);
        this.shortBuffer.flip();
        this.buffer.position(IndexArray.constants[1]);
        // The byte limit is count shifted left by one, e.g. 6 indices give 12 bytes; put has
        // already thrown if count exceeded the capacity.
        this.buffer.limit(count << IndexArray.constants[0]);
    }
    
    @Override
    public void bind() {
    }
    
    @Override
    public void invalidate() {
    }
    
    @Override
    public void dispose() {
        BufferUtils.disposeUnsafeByteBuffer(this.buffer);
    }
    
    @Override
    public ShortBuffer getBuffer(final boolean maybeDoingOutsideChanges) {
        return this.shortBuffer;
    }
    
    private static void initConstants() {
        IndexArray.constants = new int[3];
        IndexArray.constants[0] = " ".length();
        IndexArray.constants[1] = 0;
        IndexArray.constants[2] = "  ".length();
    }
}
