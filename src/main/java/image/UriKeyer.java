/*
 * Builds a cache key for a Uri. For android.resource URIs it appends the night-mode bits of the
 * current configuration, so the same resource loaded in light and dark mode gets separate keys;
 * every other Uri is keyed on its string.
 */
package image;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmaps.BitmapConfigs;

import checks.Checks;

import f2.n_2;

public final class UriKeyer implements Keyer {
    @Override
    public final String a(Object obj, n_2 options) {
        Uri uri = (Uri) obj;
        if (Checks.areEqual(uri.getScheme(), "android.resource")) {
            String uriText = uri.toString();
            Configuration configuration = options.a.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.validConfigs;
            return uriText + '-' + (configuration.uiMode & 48);
        }
        return uri.toString();
    }
}
