// Replacement for androidx.databinding's ViewDataBinding (the artifact is not served here), as far as
// the app's one data-binding class (LayoutBannerBinding, which nothing uses) calls it. Data binding
// would generate a concrete class to bind a layout; this build has no generator, so binding fails
// with a clear error.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Always throws in this stub, unlike the real ViewDataBinding, which inflates the layout
        // and returns the generated binding for it.
        throw noBindingClass(layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        // Always throws here, where the real class binds the view through the generated class for
        // its layout.
        throw noBindingClass(layoutId);
    }

    private static IllegalStateException noBindingClass(int layoutId) {
        return new IllegalStateException("No generated data-binding class for layout 0x"
                + Integer.toHexString(layoutId) + " in this build");
    }
}
