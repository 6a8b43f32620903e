package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.talvadex.android.R;

/**
 * A view binding class for controller_novel_info_bottom_menu.xml
 */
public final class ControllerNovelInfoBottomMenuBinding implements ViewBinding {
	@NonNull
	private final ViewPager rootView;

	/**
	 * The view to bind to
	 */
	@NonNull
	public final ViewPager viewPager;

	private ControllerNovelInfoBottomMenuBinding(@NonNull ViewPager rootView,
	                                             @NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public ViewPager getRoot() {
		return rootView;
	}

	/**
	 * Inflate a view from a layout inflater
	 *
	 * @param inflater Inflater to load from
	 */
	@NonNull
	public static ControllerNovelInfoBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static ControllerNovelInfoBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
	                                                           @Nullable ViewGroup parent,
	                                                           boolean attachToRoot) {
		// Inflated with attachToRoot false so the binding always receives the layout's own root
		// rather than the parent; attaching is done separately below.
		View root = inflater.inflate(R.layout.controller_novel_info_bottom_menu, parent, false);
		if (attachToRoot) {
			// A null parent with attachToRoot true throws a NullPointerException here.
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
	public static ControllerNovelInfoBottomMenuBinding bind(@NonNull View rootView) {
		// Guards against callers that ignore the non-null annotation, naming the argument in the
		// exception.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The layout's root is the ViewPager itself, so no child lookup is needed; a root of any
		// other type fails here with a ClassCastException.
		ViewPager viewPager = (ViewPager) rootView;
		return new ControllerNovelInfoBottomMenuBinding((ViewPager) rootView, viewPager);
	}
}
