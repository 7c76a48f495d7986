package unnamed;

/** Game c's popup menu: the commands it offers while open. */
public final class CommandMenu {
   public boolean open;
   public CommandList items = new CommandList();

   public final void show(CommandList list) {
      this.items = list;
      this.open = list.size() > 0;
   }
}
