/*
 * Bottom sheet that lists a user's GameSkillsBean entries in a vertical RecyclerView through
 * UserGameAdapter, built from the list and uid given to the constructor. bindView runs initView,
 * initDate and initClick in that order, because the later two use views that initView looks up.
 * changeGoldAndUnit later edits matching entries of that same list and asks the adapter to redraw.
 * It is meant for use after the sheet has been bound.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.main.god.skill.UserGameAdapter;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import java.util.ArrayList;

public class BottomUserGameDialog extends BaseBottomDialog {
    private UserGameAdapter userGameAdapter;
    private ArrayList<GameSkillsBean> gameSkillsBeans ;
    private View btnCancel;
    private long uid;
    public BottomUserGameDialog(ArrayList<GameSkillsBean> gameSkillsBeans,long uid) {
        this.gameSkillsBeans = gameSkillsBeans;
        this.uid = uid;
    }

    /**
     * Used when the system recreates the dialog; the list is empty in that case.
     */
    public BottomUserGameDialog() {
        this(new ArrayList<GameSkillsBean>(), 0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_user_game;
    }
    private RecyclerView gameRv;
    @Override
    public void bindView(View view) {
        // initDate needs gameRv and initClick needs btnCancel, and only initView sets them;
        // reordering these calls leaves a null view.
        initView(view);
        initDate();
        initClick();
    }

    private void initClick() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initDate() {
        gameRv.setLayoutManager(new LinearLayoutManager(getContext()));
        userGameAdapter = new UserGameAdapter(getContext(),gameSkillsBeans,uid);
        gameRv.setAdapter(userGameAdapter);
    }

    private void initView(View view) {
        btnCancel = view.findViewById(R.id.btnCancel);
        gameRv = view.findViewById(R.id.gameRv);
    }

    /**
     * Every entry whose game id matches is updated, not just the first one. userGameAdapter exists
     * only after bindView has run, so a call made before that with a non-empty list reaches
     * notifyDataSetChanged on null.
     */
    public void changeGoldAndUnit(EventGodGameInfoChange event) {
        // A null or empty list skips everything, including the adapter refresh.
        if(gameSkillsBeans!=null&&gameSkillsBeans.size()>0){
            for(int p=0;p<gameSkillsBeans.size();p++){
                GameSkillsBean gameSkillsBean = gameSkillsBeans.get(p);
               if(gameSkillsBean.getGame_id() == event.getGameId()){
                   // The event's gold is narrowed to int by this cast before it is stored.
                   gameSkillsBean.getGrabGameServiceInfo().setService_gold((int) event.getGold());
                   gameSkillsBean.getGrabGameServiceInfo().setService_unit(event.getUnit());
               }
            }
            userGameAdapter.notifyDataSetChanged();
        }
    }
}
