/*
 * Wraps the layout_avatar_dialog layout: a LinearLayout root holding a GridView found by id.
 * inflate builds the tree and bind finds the grid, then returns a binding of the root and the
 * grid. If the grid is absent, bind throws a NullPointerException naming its resource id.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;

public final class LayoutAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView avatarGrid;

  private LayoutAvatarDialogBinding(@NonNull LinearLayout rootView, @NonNull GridView avatarGrid) {
    this.rootView = rootView;
    this.avatarGrid = avatarGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. With attachToParent
    // true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so a break here always means avatar_grid was not found under the
    // root.
    missingId: {
      id = R.id.avatar_grid;
      GridView avatarGrid = rootView.findViewById(id);
      if (avatarGrid == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the grid has been found.
      return new LayoutAvatarDialogBinding((LinearLayout) rootView, avatarGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
