/*
 * Binds the team-up screen layout with the same pattern: inflate builds R.layout.activity_team_up
 * and passes the root to bind, which resolves eight children by id and constructs the binding only
 * when all are present. emptyLl is the exception among the fields, because the view found under
 * that id is wrapped in its own ViewContentEmptyBinding instead of being stored raw. A missing id
 * ends in a NullPointerException naming it.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTeamUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view under R.id.emptyLl, not that view itself.
   */
  @NonNull
  public final ViewContentEmptyBinding emptyLl;

  @NonNull
  public final RecyclerView godRecycler;

  @NonNull
  public final RecyclerView homeGameRV;

  @NonNull
  public final RelativeLayout moreLl;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, resolved by id like the plain
   * views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  private ActivityTeamUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewContentEmptyBinding emptyLl, @NonNull RecyclerView godRecycler,
      @NonNull RecyclerView homeGameRV, @NonNull RelativeLayout moreLl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.godRecycler = godRecycler;
    this.homeGameRV = homeGameRV;
    this.moreLl = moreLl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root even when a parent
    // is given; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamUpBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block exit as the take-order binding: the first failed lookup leaves id set and
    // jumps to the error path.
    missingId: {
      id = R.id.emptyLl;
      // Looked up as plain View because only its presence is checked here;
      // ViewContentEmptyBinding.bind then wraps it, and anything that call throws propagates out
      // of this method instead of through the missingId path.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      ViewContentEmptyBinding binding_emptyLl = ViewContentEmptyBinding.bind(emptyLl);

      id = R.id.godRecycler;
      RecyclerView godRecycler = ViewBindings.findChildViewById(rootView, id);
      if (godRecycler == null) {
        break missingId;
      }

      id = R.id.homeGameRV;
      RecyclerView homeGameRV = ViewBindings.findChildViewById(rootView, id);
      if (homeGameRV == null) {
        break missingId;
      }

      id = R.id.moreLl;
      RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown after all children were found.
      return new ActivityTeamUpBinding((RelativeLayout) rootView, binding_emptyLl, godRecycler,
          homeGameRV, moreLl, smartRefreshLayout, titleBack, titleLl, topLl);
    }
    // getResourceName converts the last attempted id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
