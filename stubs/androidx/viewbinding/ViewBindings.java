// Stand-in for the view-binding runtime (androidx.viewbinding is not served by the registry): the
// generated bindings find their views through it.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    /** The view with the id inside rootView, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
