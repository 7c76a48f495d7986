package unnamed;

import java.nio.ShortBuffer;

/**
 * Index buffer contract: how many indices are set, how many fit, and their buffer.
 */
public interface IndexData
{
    int getLimit();

    int getCapacity();

    void setIndices(short[] indices, int offset, int count);

    void bind();

    void invalidate();

    void dispose();

    ShortBuffer getBuffer(boolean maybeDoingOutsideChanges);
}
