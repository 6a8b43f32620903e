package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;

/**
 * A view binding class for tri_state_button.xml
 */
public final class TriStateButtonBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final AppCompatImageView imageView;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final View press;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final AppCompatTextView textView;

	private TriStateButtonBinding(@NonNull FrameLayout rootView,
	                              @NonNull AppCompatImageView imageView, @NonNull View press,
	                              @NonNull AppCompatTextView textView) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.press = press;
		this.textView = textView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflate a view from a layout inflater
	 *
	 * @param inflater Inflater to load from
	 */
	@NonNull
	public static TriStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static TriStateButtonBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable ViewGroup parent, boolean attachToRoot) {
		// Inflated unattached so the binding wraps this layout's own root, whatever parent is
		// given.
		View root = inflater.inflate(R.layout.tri_state_button, parent, false);
		if (attachToRoot) {
			// A null parent together with attachToRoot true fails here with a
			// NullPointerException.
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
	public static TriStateButtonBinding bind(@NonNull View rootView) {
		int id;
		// All three views are required; lookups go imageView, press, textView, and the first one
		// not found ends the block with id still holding its ID.
		missingId:
		{
			id = R.id.imageView;
			AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.press;
			// press is bound as a plain View, so any view type with that ID satisfies the lookup.
			View press = ViewBindings.findChildViewById(rootView, id);
			if (press == null) {
				break missingId;
			}

			id = R.id.textView;
			AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// The root must be a FrameLayout; any other type throws a ClassCastException after all
			// children have been found.
			return new TriStateButtonBinding((FrameLayout) rootView, imageView, press, textView);
		}
		// Only reachable via break, so id names exactly the missing child reported in the
		// exception.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
