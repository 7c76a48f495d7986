package unnamed;

/**
 * Where Dispatcher3 hands an editing session: the host's text input, given the two texts and two
 * values of the field being edited.
 */
public interface EventSink {
   void dispatch(String firstText, String secondText, int firstValue, int secondValue);
}
