// Replacement for androidx.databinding's DataBindingUtil (the artifact is not served here), as far as
// the app's data-binding class calls it: there is no binding component.
package androidx.databinding;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static Object getDefaultComponent() {
        return null;
    }
}
