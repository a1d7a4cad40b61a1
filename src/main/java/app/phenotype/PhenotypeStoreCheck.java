/*
 * A URI is readable only if its authority matches and the installed provider for that authority
 * belongs to a system app.
 */
package app.phenotype;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * Which flag stores may be read: only the phenotype provider, and only when a system app serves it.
 */
public final class PhenotypeStoreCheck {
    private static final String AUTHORITY = "com.google.android.gms.phenotype";

    public static boolean isReadable(Context context, Uri uri) {
        // equals is called on the constant, so a URI without an authority returns false instead of
        // throwing.
        if (!AUTHORITY.equals(uri.getAuthority())) {
            return false;
        }
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(AUTHORITY, 0);
        // When no provider is installed, resolveContentProvider returns null and the result is
        // false.
        return provider != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
