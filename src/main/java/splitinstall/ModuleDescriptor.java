/*
 * Holds the NetworkClient it is built with, for the parts that take a ModuleDescriptor.
 */
package splitinstall;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleDescriptor {
    public final NetworkClient taskRunner;

    public ModuleDescriptor(NetworkClient taskRunner) {
        this.taskRunner = taskRunner;
    }
}
