/*
 * Reports whether the user is still locked, using the context from ConfigFlag.config, which must
 * hold a FlagConfig before the first call.
 */
package app.phenotype;

import androidx.core.os.UserManagerCompat;

/**
 * Whether the device is still in direct boot (user storage locked), when no preferences file can be
 * read.
 */
public final class DirectBootUtils {
    public static boolean isDirectBoot() {
        return !UserManagerCompat.isUserUnlocked(ConfigFlag.config.getContext());
    }
}
