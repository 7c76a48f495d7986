/*
 * Declares four callbacks: finish, update, reset, and handle for a Packet2.
 */
package unnamed;

public interface Callback4 {
    void finish();

    void update();

    void reset();

    void handle(Packet2 packet2);
}
