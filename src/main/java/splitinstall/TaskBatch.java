/*
 * Groups a ModuleTaskFactory, a NetworkClient and a ModuleListing in final fields; the constructor
 * stores them and does no other work.
 */
package splitinstall;

/** A part of the split-install graph, built from the parts it holds. */
public final class TaskBatch {
    public final ModuleTaskFactory downloader;
    public final NetworkClient taskRunner;
    public final ModuleListing lister;

    public TaskBatch(ModuleTaskFactory downloader, NetworkClient taskRunner, ModuleListing lister) {
        this.downloader = downloader;
        this.taskRunner = taskRunner;
        this.lister = lister;
    }
}
