/*
 * Binds the fragment_nav_more layout, whose ConstraintLayout root has one required child,
 * rvMoreOptions. inflate builds the tree and passes it to bind, which finds that RecyclerView by
 * id. When the RecyclerView is absent, bind throws NullPointerException naming rv_more_options, so
 * a binding never holds null.
 */
package com.cydevex.islamic.qibladirection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.islamic.qibladirection.R;

public final class FragmentNavMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMoreOptions;

    private FragmentNavMoreBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView rvMoreOptions) {
        this.rootView = rootView;
        this.rvMoreOptions = rvMoreOptions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind gets the inflated root rather than parent. With
        // attachToParent true the root is added by addView afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_nav_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rv_more_options;
            RecyclerView rvMoreOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreOptions == null) {
                break missingId;
            }

            // The cast means bind accepts only a ConstraintLayout root; any other root type throws
            // ClassCastException even when rv_more_options exists below it.
            return new FragmentNavMoreBinding((ConstraintLayout) rootView, rvMoreOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
