package unnamed;

/**
 * A displayable the games build from a title alone (NamedEntry: a notice with its text, image and
 * type), shown through ScopeRegistry.attach like any Component.
 */
public abstract class BaseOption extends Component {
   protected BaseOption(String title) {
      super(title);
   }
}
