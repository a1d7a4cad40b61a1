/*
 * Owns a single AssetModuleService, created with the manager and held in a final field, so every
 * reader of remoteService gets the same instance.
 */
package splitinstall;

/**
 * The connection to the Play Store's asset-module service. That host can't be had, so the
 * connection holds the in-process stand-in (stubs/splitinstall/AssetModuleService).
 */
public final class ServiceConnectionManager {
    public final AssetModuleService remoteService = new AssetModuleService();
}
