package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;

/**
 * A view binding class for controller_novel_jump_dialog.xml
 */
public final class ControllerNovelJumpDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final EditText editTextNumber;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final SwitchCompat findByChapterName;

	private ControllerNovelJumpDialogBinding(@NonNull LinearLayout rootView,
	                                         @NonNull EditText editTextNumber,
	                                         @NonNull SwitchCompat findByChapterName) {
		this.rootView = rootView;
		this.editTextNumber = editTextNumber;
		this.findByChapterName = findByChapterName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflate a view from a layout inflater
	 *
	 * @param inflater Inflater to load from
	 */
	@NonNull
	public static ControllerNovelJumpDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate a view from a layout inflater, applying the parent and need to
	 * attach to parent parameters
	 *
	 * @param inflater     Inflater to load from
	 * @param parent       Parent view to apply as parent
	 * @param attachToRoot Determines if this view should be blindly added to the view specified in
	 *                     parent
	 */
	@NonNull
	public static ControllerNovelJumpDialogBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup parent,
	                                                       boolean attachToRoot) {
		// Inflates without attaching so the returned root is this layout, not the parent, before
		// the optional manual attach.
		View root = inflater.inflate(R.layout.controller_novel_jump_dialog, parent, false);
		if (attachToRoot) {
			// Throws a NullPointerException when attachToRoot is true and parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the view to the given base view
	 *
	 * @param rootView the base view
	 */
	@NonNull
	public static ControllerNovelJumpDialogBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its ID in id before searching, so a break out of this block reports
		// exactly the first view that was not found.
		missingId:
		{
			id = R.id.editTextNumber;
			EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
			if (editTextNumber == null) {
				break missingId;
			}

			id = R.id.find_by_chapter_name;
			SwitchCompat findByChapterName = ViewBindings.findChildViewById(rootView, id);
			if (findByChapterName == null) {
				break missingId;
			}

			// The root is cast without a check; a root that is not a LinearLayout throws a
			// ClassCastException even when both children exist.
			return new ControllerNovelJumpDialogBinding((LinearLayout) rootView, editTextNumber,
					findByChapterName);
		}
		// Reached only through a break, when a required child is absent; the resource name makes
		// the exception message point at the layout entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
