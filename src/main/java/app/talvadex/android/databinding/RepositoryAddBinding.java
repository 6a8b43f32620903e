package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;

/**
 * A view binding class for repository_add.xml
 */
public final class RepositoryAddBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final EditText nameInput;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final EditText urlInput;

	private RepositoryAddBinding(@NonNull LinearLayout rootView, @NonNull EditText nameInput,
	                             @NonNull EditText urlInput) {
		this.rootView = rootView;
		this.nameInput = nameInput;
		this.urlInput = urlInput;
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
	public static RepositoryAddBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static RepositoryAddBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup parent, boolean attachToRoot) {
		// Passing false keeps the returned view as this layout's root so bind can look up its
		// children.
		View root = inflater.inflate(R.layout.repository_add, parent, false);
		if (attachToRoot) {
			// A null parent here throws a NullPointerException when attaching is requested.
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
	public static RepositoryAddBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order, name_input then url_input; id always holds the ID of the
		// lookup in progress, so the error names the first missing view.
		missingId:
		{
			id = R.id.name_input;
			EditText nameInput = ViewBindings.findChildViewById(rootView, id);
			if (nameInput == null) {
				break missingId;
			}

			id = R.id.url_input;
			EditText urlInput = ViewBindings.findChildViewById(rootView, id);
			if (urlInput == null) {
				break missingId;
			}

			// Both inputs were found; the unchecked cast requires the layout root to be a
			// LinearLayout.
			return new RepositoryAddBinding((LinearLayout) rootView, nameInput, urlInput);
		}
		// Only a break reaches this point, turning the missing view's ID into its resource name
		// for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
