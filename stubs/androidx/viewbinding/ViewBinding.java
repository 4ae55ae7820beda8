// Replacement for androidx.viewbinding's ViewBinding (the artifact is not served here): a binding
// gives the root view it was made from.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
