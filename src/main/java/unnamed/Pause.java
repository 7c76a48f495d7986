package unnamed;

/** Pauser under the name DelayedWorker and MessageHandler2 call it by: pause(ms) sleeps. */
public final class Pause extends Pauser {
}
