/*
 * Binds a LinearLayout-rooted menu layout to its two TriStateButton children and its
 * TriStateGroup, so callers reach them as fields. Inflation and binding follow one path: inflate
 * loads the layout, optionally adds it to a parent, then bind resolves each id in order and throws
 * on the first one that is absent.
 */
package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;
import app.talvadex.android.view.widget.TriStateButton;
import app.talvadex.android.view.widget.TriStateGroup;

public final class ControllerNovelInfoBottomMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found from the root by id rather than through triStateGroup, so bind does not check where the
   * button sits in the tree.
   */
  @NonNull
  public final TriStateButton byDate;

  @NonNull
  public final TriStateButton bySource;

  @NonNull
  public final TriStateGroup triStateGroup;

  private ControllerNovelInfoBottomMenu1Binding(@NonNull LinearLayout rootView,
      @NonNull TriStateButton byDate, @NonNull TriStateButton bySource,
      @NonNull TriStateGroup triStateGroup) {
    this.rootView = rootView;
    this.byDate = byDate;
    this.bySource = bySource;
    this.triStateGroup = triStateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means the root is attached at most once, and bind
    // always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.controller_novel_info_bottom_menu_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: with by_date present and by_source missing, id is R.id.by_source when the break
    // fires, the message names by_source, and triStateGroup is never searched.
    missingId: {
      id = R.id.by_date;
      TriStateButton byDate = ViewBindings.findChildViewById(rootView, id);
      if (byDate == null) {
        break missingId;
      }

      id = R.id.by_source;
      TriStateButton bySource = ViewBindings.findChildViewById(rootView, id);
      if (bySource == null) {
        break missingId;
      }

      id = R.id.triStateGroup;
      TriStateGroup triStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (triStateGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all three children were non-null to get
      // here.
      return new ControllerNovelInfoBottomMenu1Binding((LinearLayout) rootView, byDate, bySource,
          triStateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
