/*
 * Shows a list of game categories and, for the selected category, grids of mobile and PC games,
 * plus a horizontal strip of the user's own games that can be edited and saved unless the screen
 * was opened in apply mode. Game data comes either from intent extras or from two presenter
 * requests, whose callbacks reach getGameResult and setUserGame to fill the views. The same
 * user_games list is handed to the strip adapter and to each grid adapter, so a removal in the
 * strip is followed by refreshing the grids. Turning edit mode off sends the strip's game ids
 * through the presenter, and postUserGameResult either returns to edit mode or broadcasts the new
 * list.
 */
package cn.com.velsalia.app.main.god;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ReqUserGame;
import cn.com.velsalia.app.http.bean.event.EventUserGameChange;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.http.bean.game.GamesBean;
import cn.com.velsalia.app.main.god.adapter.ClassGameAdapter;
import cn.com.velsalia.app.main.god.adapter.GameClassAdapter;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.binding.Bound;
import toast.ToastUtil;

/**
 * The presenter type matches the generic argument of AppBaseActivity, so each getPresenter() call
 * below reaches GodEditGamePresenter.
 */
@Bound(GodEditGamePresenter.class)
@SuppressLint("NonConstantResourceId,NotifyDataSetChanged")
public class GodEditGameActivity extends AppBaseActivity<GodEditGamePresenter> {
    @BindView(R.id.allGameContent)
    public LinearLayout allGameContent;
    @BindView(R.id.topEditLl)
    public View topEditLl;
    @BindView(R.id.gameLl)
    public View gameLl;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.userGameRv)
    public RecyclerView userGameRv;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    /**
     * mbAdapter and pcAdapter are replaced each time a category is shown, and userGameAdapter on
     * each setUserGame call; all three stay null until then, which is why tvEditClick checks each
     * before use.
     */
    private ClassGameAdapter userGameAdapter, mbAdapter, pcAdapter;
    private LoadingDialog loadingDialog;
    /**
     * isInEdit is passed into every adapter created later; isApplyGod is read from the intent in
     * onPostCreate and hides the edit bar and strip.
     */
    private boolean isInEdit = false, isApplyGod = false;
    /**
     * allGames and userGame hold only the intent extras; if either is missing, both lists are
     * requested from the server instead.
     */
    private GamesBean allGames;
    private ArrayList<Class_games> userGame;
    /**
     * Working copy of the user's games, built by setUserGame, shrunk by strip removals and read
     * when a grid reports onAdd.
     */
    private ArrayList<Class_games> user_games;
    @BindView(R.id.gameClassRv)
    public RecyclerView gameClassRv;

    /**
     * Opens the screen in apply mode with no game lists, so onPostCreate always loads both from
     * the server.
     */
    public static void startActivity(Context context, boolean isApplyGod) {
        Intent intent = new Intent(context, GodEditGameActivity.class);
        intent.putExtra("isApplyGod", isApplyGod);
        context.startActivity(intent);
    }

    /**
     * Leaves the isApplyGod extra out, so it reads as false; both lists are stored only when
     * allGames is non-null, so a null allGames causes a server load even if userGame was given.
     */
    public static void startActivity(Context context, ArrayList<Class_games> userGame, GamesBean allGames) {
        Intent intent = new Intent(context, GodEditGameActivity.class);
        if (allGames != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("allGames", allGames);
            bundle.putParcelableArrayList("userGame", userGame);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_edit_game);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // In apply mode the extras are never read, so userGame and allGames stay null and the
        // check below always starts both requests.
        isApplyGod = getIntent().getBooleanExtra("isApplyGod", false);
        topEditLl.setVisibility(isApplyGod ? View.GONE : View.VISIBLE);
        userGameRv.setVisibility(isApplyGod ? View.GONE : View.VISIBLE);
        tvTitle.setText(isApplyGod ? R.string.all_game : R.string.game);
        if (!isApplyGod) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                allGames = (GamesBean) bundle.get("allGames");
                userGame = bundle.getParcelableArrayList("userGame");
            }
        }
        // When either list is missing, both requests run and their results arrive later through
        // setUserGame and getGameResult; otherwise the extras are applied at once with an empty
        // error string.
        if (userGame == null || allGames == null) {
            getPresenter().getUserGames();
            getPresenter().getGames();
        } else {
            setUserGame(userGame);
            getGameResult(allGames, "");
        }
    }

    /**
     * A null result means the load failed: the error string is converted by
     * PublicServerErrorToStr, shown as a toast, and the activity closes.
     */
    public void getGameResult(GamesBean result, String error) {
        if (result != null) {
            setData(result);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
            toFinish();
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    /**
     * Flips edit mode, swaps the label and icon (a transparent color while editing), and pushes
     * the flag into every adapter that exists. Entering edit mode stops at the early return;
     * leaving it saves the strip.
     */
    @OnClick(R.id.tvEdit)
    public void tvEditClick() {
        if (isInEdit) {
            isInEdit = false;
        } else {
            isInEdit = true;
        }
        tvEdit.setText(isInEdit ? R.string.completed : R.string.edit);
        Drawable drawable = ContextCompat.getDrawable(this, isInEdit ? R.color.transparent : R.mipmap.icon_edit);
        tvEdit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (mbAdapter != null)
            mbAdapter.setInEdit(isInEdit);
        if (pcAdapter != null)
            pcAdapter.setInEdit(isInEdit);
        if (userGameAdapter != null)
            userGameAdapter.setInEdit(isInEdit);
        if (isInEdit) {
            return;
        }
        // Game ids are gathered in strip order, e.g. a strip holding games with ids 3 and 7 sends
        // game_ids [3, 7]; the request object and its Gson JSON form are both passed to the
        // presenter.
        ReqUserGame statusGame = new ReqUserGame();
        ArrayList<Long> game_ids = new ArrayList<>();
        for (int n = 0; n < userGameAdapter.getDates().size(); n++) {
            game_ids.add(userGameAdapter.getDates().get(n).getGame_id());
        }
        statusGame.setGame_ids(game_ids);
        String json = new Gson().toJson(statusGame);
        getPresenter().postUserGames(statusGame, json);
    }

    /**
     * On failure, calling tvEditClick again flips isInEdit back to true, so the user is returned
     * to edit mode and the early return prevents a second post; on success, EventUserGameChange
     * carries user_games to subscribers.
     */
    public void postUserGameResult(boolean isSuccess, String result) {
        if (!isSuccess) {
            tvEditClick();
            ToastUtil.showBottom(result);
        } else {
            EventBus.getDefault().post(new EventUserGameChange(user_games));
        }
    }

    /**
     * The first category's game_class_id is passed as the initial selection; picking a category
     * calls setClassGame to rebuild the grids.
     */
    public void setData(GamesBean data) {
        ArrayList<Games> games = data.getData().getGames();
        final GameClassAdapter gameClassAdapter = new GameClassAdapter(this, games, games.get(0).getGame_class().getGame_class_id(), new GameClassAdapter.SelClassListener() {
            @Override
            public void onSelGames(Games item) {
                setClassGame(item);
            }
        });
        gameClassRv.setLayoutManager(new LinearLayoutManager(this));
        gameClassRv.setAdapter(gameClassAdapter);
    }

    /**
     * Old sections are removed first; a mobile or PC section is added only when its list is
     * non-empty. A category with neither leaves the container empty while the earlier mbAdapter
     * and pcAdapter references remain.
     */
    private void setClassGame(Games game) {
        allGameContent.removeAllViews();
        if (game.getMobile_games() != null && game.getMobile_games().size() > 0) {
            View mbView = LayoutInflater.from(this).inflate(R.layout.item_class_name_class, allGameContent, false);
            mbAdapter = setNameClassGame(mbView, game.getMobile_games(), getString(R.string.mb_game), isApplyGod);
            allGameContent.addView(mbView);
        }
        if (game.getPc_games() != null && game.getPc_games().size() > 0) {
            View pcView = LayoutInflater.from(this).inflate(R.layout.item_class_name_class, allGameContent, false);
            pcAdapter = setNameClassGame(pcView, game.getPc_games(), getString(R.string.pc_game), isApplyGod);
            allGameContent.addView(pcView);
        }
    }

    /**
     * Builds one section: title, a three-column grid, and an adapter given the current edit flag,
     * the apply flag, user_games and false (the strip passes true). The local gameClassRv is the
     * grid inside itemView, not the activity's category list, and the isApplyGod parameter shadows
     * the field.
     */
    private ClassGameAdapter setNameClassGame(View itemView, ArrayList<Class_games> data, String title, boolean isApplyGod) {
        TextView tvGameClassType = itemView.findViewById(R.id.tvGameClassType);
        RecyclerView gameClassRv = itemView.findViewById(R.id.gameClassRv);
        tvGameClassType.setText(title);
        gameClassRv.setLayoutManager(new GridLayoutManager(this, 3));
        gameClassRv.setHasFixedSize(true);
        ClassGameAdapter thisAdapter = new ClassGameAdapter(this, data, isInEdit, isApplyGod, user_games, false);
        gameClassRv.setAdapter(thisAdapter);
        thisAdapter.setActionListener(new ClassGameAdapter.ActionListener() {
            @Override
            public void onRemove(Class_games item) {

            }

            @Override
            public void onSel(Class_games item) {
                MyLog.d("用户选中了某个游戏");
                // Opens the apply screen with the chosen game's id, conditions, level image and
                // status.
                ApplyGodInfoActivity.startActivity(
                        GodEditGameActivity.this,
                        item.getGame_id(),
                        item.getGame_god_condition(),
                        item.getGame_level_exp_image(),
                        item.getGame_god_status(),
                        item.getGameGoldCondition()
                );
            }

            @Override
            public void onAddGameToTab(Class_games item) {
                Intent intent = new Intent();
                intent.putExtra("classGames", item);
                // -1 is the value of Activity.RESULT_OK; the chosen game goes back to the caller
                // under "classGames" and this screen closes.
                setResult(-1, intent);
                finish();
            }

            @Override
            public void onAdd(Class_games item) {
                // The item argument is not used; the strip is cleared and refilled from user_games
                // and redrawn.
                userGameAdapter.getDates().clear();
                userGameAdapter.getDates().addAll(user_games);
                userGameAdapter.notifyDataSetChanged();
            }
        });
        return thisAdapter;
    }

    /**
     * A fresh user_games is built on every call, with null treated as empty, so a failed load
     * still gives an empty strip adapter. The strip adapter gets user_games both as its data and
     * as its user list, with true as the last argument.
     */
    public void setUserGame(ArrayList<Class_games> games) {
        user_games = new ArrayList<>();
        if (games != null) {
            user_games.addAll(games);
        }
        userGameAdapter = new ClassGameAdapter(this, user_games, isInEdit, isApplyGod, user_games,true);
        userGameAdapter.setActionListener(new ClassGameAdapter.ActionListener() {
            @Override
            public void onRemove(Class_games item) {
                //移除游戏
                user_games.remove(item);
                // The adapter is refilled from a snapshot, so clearing getDates() first cannot
                // empty the source even if it is the same list as user_games. Both grid adapters
                // are then notified so they redraw against the reduced user_games.
                ArrayList<Class_games> class_games = new ArrayList<>();
                class_games.addAll(user_games);
                userGameAdapter.getDates().clear();
                userGameAdapter.addDatas(class_games);
                userGameAdapter.notifyDataSetChanged();
                if (mbAdapter != null) {
                    mbAdapter.notifyDataSetChanged();
                }
                if (pcAdapter != null) {
                    pcAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSel(Class_games item) {

            }

            @Override
            public void onAddGameToTab(Class_games item) {

            }

            @Override
            public void onAdd(Class_games item) {

            }
        });
        // The strip scrolls horizontally and is attached only when the view field is bound.
        if (userGameRv != null) {
            userGameRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            userGameRv.setAdapter(userGameAdapter);
        }
    }

}
