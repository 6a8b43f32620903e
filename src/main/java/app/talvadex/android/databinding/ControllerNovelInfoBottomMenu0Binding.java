/*
 * Holds typed references to a LinearLayout-rooted menu layout with one radio group, three radio
 * buttons and two check boxes. Both inflate overloads end in bind, which resolves the six children
 * in a fixed order and hands them to the private constructor. The first missing id aborts the
 * lookup with a NullPointerException that names it. Because the fields are final and set only
 * there, a caller holding an instance can use any of them without null checks.
 */
package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;

public final class ControllerNovelInfoBottomMenu0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final CheckBox bookmarked;

  @NonNull
  public final CheckBox downloaded;

  /**
   * Looked up from the root by its own id, separately from the radio buttons; bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton readRadioButton;

  @NonNull
  public final RadioButton unreadRadioButton;

  private ControllerNovelInfoBottomMenu0Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRadioButton, @NonNull CheckBox bookmarked,
      @NonNull CheckBox downloaded, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton readRadioButton, @NonNull RadioButton unreadRadioButton) {
    this.rootView = rootView;
    this.allRadioButton = allRadioButton;
    this.bookmarked = bookmarked;
    this.downloaded = downloaded;
    this.radioGroup = radioGroup;
    this.readRadioButton = readRadioButton;
    this.unreadRadioButton = unreadRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the root, not the parent, is what bind receives; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.controller_novel_info_bottom_menu_0, parent, false);
    // The root is added only when attachToParent is true, which then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerNovelInfoBottomMenu0Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order decides which id is reported: if both downloaded and read_radio_button are
    // absent, id holds R.id.downloaded when the block is left, so only that one is named.
    missingId: {
      id = R.id.all_radio_button;
      RadioButton allRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (allRadioButton == null) {
        break missingId;
      }

      id = R.id.bookmarked;
      CheckBox bookmarked = ViewBindings.findChildViewById(rootView, id);
      if (bookmarked == null) {
        break missingId;
      }

      id = R.id.downloaded;
      CheckBox downloaded = ViewBindings.findChildViewById(rootView, id);
      if (downloaded == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.read_radio_button;
      RadioButton readRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (readRadioButton == null) {
        break missingId;
      }

      id = R.id.unread_radio_button;
      RadioButton unreadRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unreadRadioButton == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast also requires the root to be a
      // LinearLayout.
      return new ControllerNovelInfoBottomMenu0Binding((LinearLayout) rootView, allRadioButton,
          bookmarked, downloaded, radioGroup, readRadioButton, unreadRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
