package unnamed;

public class Entity6 {
}
