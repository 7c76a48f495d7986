/*
 * Declares color, alpha and transform setters plus binding and size queries that a mesh buffer
 * provides.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public interface MeshBuffer
{
    void setAlpha(float alpha);

    void setColor(float r, float g, float b, float a);

    void setRgb(float r, float g, float b);

    void setTransform(Matrix4 value, int mtSize);

    int getMaxVertices();

    void bind();

    void unbind();

    int getCapacity();
}
