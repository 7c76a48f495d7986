package unnamed;

/** What a Fighter rides: its motion, whose speed makes BlockState's falling units drift. */
public class Mount {
   public Motion motion = new Motion();
}
