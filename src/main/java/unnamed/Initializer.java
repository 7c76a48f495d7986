package unnamed;

/**
 * MapLoader makes one when its class loads. Nothing reads it and no file says what it sets up,
 * so it holds nothing.
 */
final class Initializer {
}
