/*
 * A shared singleton whose no-argument method returns DefaultExtractors.createExtractors(), and
 * whose URI-and-map method passes itself, the URI and the map to n_2.a.
 */
package app.media.extractor;

import android.net.Uri;

import java.util.Map;

import v5.i_2;
import v5.n_2;
import v5.o_2;

public final class ExtractorFactory implements o_2 {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();


    @Override
    public final i_2[] a() {
        return DefaultExtractors.createExtractors();
    }


    @Override
    public i_2[] b(Uri uri, Map map) {
        return n_2.a(this, uri, map);
    }
}
