// Stand-in for the view-binding runtime's view lookup (androidx.viewbinding is not served by the
// registry): the generated bindings find their views through it.
package views;

import android.view.View;

public final class ViewFinder {
    /** The view with the id inside root, or null. */
    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) find(root, id);
    }
}
