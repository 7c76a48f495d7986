/*
 * Holds a named group of entity definitions with a separate count field.
 */
package unnamed;

public final class ItemBatch
{
    public String name;
    public int count;
    public EntityDef[] items;
    
    public ItemBatch() {
        super();
    }
}
