// Replacement for androidx.databinding's ViewDataBinding (the artifact is not served here), as far as
// the app's data-binding class (LayoutBannerBinding) calls it. inflateInternal really inflates the
// layout; bind needs a concrete binding class, which data binding would generate as
// <package>.databinding.<LayoutName>BindingImpl with a (component, root view) constructor. This build
// has no generator, so bind looks that class up by the same name and fails with a clear error when
// it does not exist (LayoutBannerBinding is abstract and has no such class).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Constructor;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // inflate returned the parent: the layout's root is the child just added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        String packageName = view.getResources().getResourcePackageName(layoutId);
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        String className = packageName + ".databinding." + camelCase(layoutName) + "BindingImpl";
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Object.class, View.class);
            constructor.setAccessible(true);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            throw new IllegalStateException("No data-binding class for layout " + layoutName
                    + ": " + className + "(Object, View) does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not bind layout " + layoutName, e);
        }
    }

    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
