/*
 * Binds the item_search_guess layout, a ConstraintLayout holding one AppCompatTextView, tvKeyword.
 * inflate builds the tree and passes it to bind, which looks up that single child and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ItemSearchGuessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvKeyword;

    /**
     * Private; bind is the only caller and has already checked tvKeyword for null.
     */
    private ItemSearchGuessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvKeyword) {
        this.rootView = rootView;
        this.tvKeyword = tvKeyword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchGuessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchGuessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root is returned, then adds it to parent only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_search_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchGuessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        // With one lookup the labeled block has a single break, yet it keeps the same shared error
        // path the other item bindings use.
        missingId: {
            id = R.id.tvKeyword;
            AppCompatTextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; a different root
            // class throws ClassCastException.
            return new ItemSearchGuessBinding((ConstraintLayout) rootView, tvKeyword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
