/*
 * Holds typed references to the views of the main activity layout, whose root is a drawer layout.
 * Callers either inflate the layout through an inflate overload or pass an already inflated root
 * to bind. Both paths end in bind, which looks up each required child by id and hands the results
 * to the private constructor. Lookup stops at the first missing view and throws, so any returned
 * instance has every field set. The fields are final and assigned only in the constructor, so they
 * keep pointing at the views found when bind ran.
 */
package app.talvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.talvadex.android.R;
import app.talvadex.android.view.widget.ElevatedAppBarLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same object as
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat backupWarning;

  @NonNull
  public final FragmentContainerView controllerContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Not searched for by id: bind fills it with the cast root, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFloatingActionButton efab;

  @NonNull
  public final ElevatedAppBarLayout elevatedAppBarLayout;

  @NonNull
  public final BottomNavigationView navBottom;

  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final NavigationRailView navRail;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat backupWarning,
      @NonNull FragmentContainerView controllerContainer, @NonNull CoordinatorLayout coordinator,
      @NonNull DrawerLayout drawerLayout, @NonNull ExtendedFloatingActionButton efab,
      @NonNull ElevatedAppBarLayout elevatedAppBarLayout, @NonNull BottomNavigationView navBottom,
      @NonNull NavigationView navDrawer, @NonNull NavigationRailView navRail,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backupWarning = backupWarning;
    this.controllerContainer = controllerContainer;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.efab = efab;
    this.elevatedAppBarLayout = elevatedAppBarLayout;
    this.navBottom = navBottom;
    this.navDrawer = navDrawer;
    this.navRail = navRail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the returned view is always the layout's own root and is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block, so
    // afterwards id names the first view not found, in lookup order.
    missingId: {
      id = R.id.backupWarning;
      LinearLayoutCompat backupWarning = ViewBindings.findChildViewById(rootView, id);
      if (backupWarning == null) {
        break missingId;
      }

      id = R.id.controller_container;
      FragmentContainerView controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root itself is the drawer layout, so it is cast rather than searched for; a root of
      // any other type fails here with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.efab;
      ExtendedFloatingActionButton efab = ViewBindings.findChildViewById(rootView, id);
      if (efab == null) {
        break missingId;
      }

      id = R.id.elevatedAppBarLayout;
      ElevatedAppBarLayout elevatedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevatedAppBarLayout == null) {
        break missingId;
      }

      id = R.id.nav_bottom;
      BottomNavigationView navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.nav_rail;
      NavigationRailView navRail = ViewBindings.findChildViewById(rootView, id);
      if (navRail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, backupWarning, controllerContainer,
          coordinator, drawerLayout, efab, elevatedAppBarLayout, navBottom, navDrawer, navRail,
          toolbar);
    }
    // Example: if backupWarning and controller_container are found but coordinator is not, id
    // still holds R.id.coordinator and the message ends with its full resource name, of the form
    // package:id/coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
