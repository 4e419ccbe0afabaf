package unnamed;

/**
 * Receives a live engine's events. The live screens bind one to the engine they open.
 */
public interface LiveEngineCallback {
}
