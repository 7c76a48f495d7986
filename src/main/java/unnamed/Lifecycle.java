/*
 * Declares start, stop, refresh and packet handling for implementing classes.
 */
package unnamed;

public interface Lifecycle {
    void start();
    
        void stop();
    
        void refresh();
    
    void handle(Packet2 packet2);
}
