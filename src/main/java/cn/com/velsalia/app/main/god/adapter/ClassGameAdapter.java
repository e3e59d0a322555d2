/*
 * Shows a list of games, each with a round icon loaded from the storage domain plus the game's
 * icon path, a name and a status badge. The mode is fixed at construction, except for edit mode.
 * In god-apply mode the badge and the tap result follow each game's application status. Otherwise,
 * outside edit mode a tap calls onAddGameToTab. In edit mode each row becomes either a remove
 * control or an add/already-added control, and the latter is decided by matching game ids against
 * userGames. userGames is kept by reference and gets new games inserted when the user taps add, so
 * the caller sees those inserts.
 */
package cn.com.velsalia.app.main.god.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.game.Class_games;
import cn.com.velsalia.app.utils.GlideCompat;

import toast.ToastUtil;

import java.util.ArrayList;

public class ClassGameAdapter  extends BaseRecyclerAdapter<Class_games> {
    private ActionListener actionListener;
    /**
     * isInEdit switches rows to edit badges; UserGameShow picks, in edit mode, between remove
     * badges (true) and add/selected badges checked against userGames (false).
     */
    private boolean isInEdit = false, UserGameShow = false;
    private ArrayList<Class_games> goldLists, userGames;

    public interface ActionListener {
        void onSel(Class_games data);

        void onRemove(Class_games data);

        void onAdd(Class_games data);

        void onAddGameToTab(Class_games data);
    }

    private Context myContext;
    private boolean isApplyGod;

    /**
     * isApplyGod and UserGameShow have no setters, so they stay as given here; only isInEdit can
     * change later through setInEdit.
     */
    public ClassGameAdapter(Context myContext, ArrayList<Class_games> goldLists, boolean isInEdit, boolean isApplyGod, ArrayList<Class_games> userGames, boolean UserGameShow) {
        this.myContext = myContext;
        this.goldLists = goldLists;
        this.isInEdit = isInEdit;
        this.isApplyGod = isApplyGod;
        this.userGames = userGames;
        this.UserGameShow = UserGameShow;
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_game, parent, false);
        return new MyHolder(view);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Every row's badge and click handler depend on isInEdit, so all rows are rebound rather than
     * a single item.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setInEdit(boolean inEdit) {
        isInEdit = inEdit;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int posion, Class_games data) {
        final MyHolder myViewHolder = (MyHolder) holder;
        myViewHolder.tvGameName.setText(data.getGame_name());
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGame_icon()).apply(new RequestOptions().circleCrop()).into(myViewHolder.gameAvatar);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 and 1 only show a toast; onSel is reached only for status 2 or when the
                // game has no god application.
                if (isApplyGod) {
                    if (data.isGame_has_god_apply()) {
                        myViewHolder.imStatus.setVisibility(View.VISIBLE);
                        if (data.getGame_god_status() == 0) {//待审核
                            ToastUtil.showCenter("大神申请中，请耐心等待运营人员审核");
                        } else if (data.getGame_god_status() == 1) {//审核成功,已经是游戏大神
                            ToastUtil.showCenter("您已经是该游戏的大神");
                        } else if (data.getGame_god_status() == 2) {//被拒绝
                            if (actionListener != null) {
                                actionListener.onSel(data);
                            }
                        }
                    } else {//没有大神申请标示
                        myViewHolder.imStatus.setVisibility(View.GONE);
                        if (actionListener != null) {
                            actionListener.onSel(data);
                        }
                    }
                } else if (!isInEdit) {//通用回调
                    if (actionListener != null) {
                        actionListener.onAddGameToTab(data);
                    }
                }
            }
        });

        // Badge icon follows the same status codes used by the click handler above.
        if (isApplyGod) {
            if (data.isGame_has_god_apply()) {
                myViewHolder.imStatus.setVisibility(View.VISIBLE);
                if (data.getGame_god_status() == 0) {//待审核
                    myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_applying);
                } else if (data.getGame_god_status() == 1) {//审核成功
                    myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_green_sel);
                } else if (data.getGame_god_status() == 2) {//被拒绝
                    myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_warning);
                }
            } else {//没有大神申请标示
                myViewHolder.imStatus.setVisibility(View.GONE);
            }
        } else {//选择游戏
            if (isInEdit) {//编辑状态
                myViewHolder.imStatus.setVisibility(View.VISIBLE);
                if (UserGameShow) {
                    myViewHolder.devView.setVisibility(View.VISIBLE);
                    myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_red_remove);
                    // onRemove is handed the item and all rows are rebound; this adapter does not
                    // take the item out of its own data.
                    myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (actionListener != null) {
                                actionListener.onRemove(data);
                                notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    boolean isAdd = false;
                    // Linear scan by game_id for each bound row; for example userGames ids [3, 7]
                    // and a row with id 7 give isAdd true and a green selected badge.
                    for (int i = 0; i < userGames.size(); i++) {
                        if (userGames.get(i).getGame_id() == data.getGame_id()) {
                            isAdd = true;
                        }
                    }
                    if (isAdd) {
                        myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_green_sel);
                        // An empty listener replaces the earlier one, so tapping an already-added
                        // game does nothing and cannot add it twice.
                        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    } else {
                        myViewHolder.imStatus.setBackgroundResource(R.mipmap.icon_bule_add);
                        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (actionListener != null) {
                                    // Inserting before the rebind makes this row match on its next
                                    // bind and show the selected badge; with no listener set, the
                                    // tap changes nothing.
                                    userGames.add(0, data);
                                    notifyDataSetChanged();
                                    actionListener.onAdd(data);
                                }
                            }
                        });
                    }
                }
            } else {//普通状态
                // devView is only made visible here, never hidden.
                myViewHolder.imStatus.setVisibility(View.GONE);
                if (UserGameShow) {
                    myViewHolder.devView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Holds the row's views; itemView is kept so onBind can attach click listeners to the whole
     * row.
     */
    public class MyHolder extends BaseRecyclerAdapter<Class_games>.Holder {
        public View itemView;
        public ImageView gameAvatar;
        public TextView tvGameName;
        public ImageView imStatus;
        public View devView;

        public MyHolder(View view) {
            super(view);
            gameAvatar = view.findViewById(R.id.gameAvatar);
            tvGameName = view.findViewById(R.id.tvGameName);
            imStatus = view.findViewById(R.id.imStatus);
            devView = view.findViewById(R.id.devView);
            itemView = view;
        }
    }
}
