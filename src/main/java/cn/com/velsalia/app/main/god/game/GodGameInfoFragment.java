/*
 * Shows and edits one game's service profile inside a two-column photo grid and a vertical
 * attribute list: level badge, level-application status, a description capped at 50 characters, a
 * voice introduction and the game's selectable attributes. The game bean arrives through
 * newInstance or the fragment arguments, and onViewCreated then builds every section from it
 * through init. Photos are held in the adapter's list together with an "add" placeholder, which is
 * dropped and re-added whenever the list is rebuilt. urlPaths records images that already live
 * under STORAGE_DOMAIN, and attrSelValueIDS records chosen attribute values. The host activity
 * reads everything back through the public getters when its commit listener fires.
 */
package cn.com.velsalia.app.main.god.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.GodAttrs;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttrInt;
import cn.com.velsalia.app.main.god.GodChangeGameLevelActivity;
import cn.com.velsalia.app.main.god.adapter.GamePhotoAdapter;
import cn.com.velsalia.app.main.god.voice.GameRecordingActivity;
import cn.com.velsalia.app.main.mine.discount.PlatformDiscountAdapter;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomMoreAttrDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.zhihu.matisse.MimeType;

import app.binding.Bound;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;
import toast.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bound to GodGameInfoFragmentPresenter, which getPresenter returns and which loads the game's
 * attributes. The host activity must be an AppBaseActivity, because toAddPhoto casts getActivity()
 * to it to request permissions.
 */
@Bound(GodGameInfoFragmentPresenter.class)
@SuppressLint({"NotifyDataSetChanged,NonConstantResourceId"})
public class GodGameInfoFragment extends StarterFragment<GodGameInfoFragmentPresenter> {
    // Equals the request code 99 that both voice-row click handlers pass to startActivityForResult
    // when they open GameRecordingActivity.
    public static final int GAME_RECODE_RESULT = 99;
    @BindView(R.id.ImgRecycler)
    public RecyclerView ImgRecycler;
    // Attribute definitions stored by setGameAttrs. getGameApplyAttrs returns an empty list while
    // this is still null.
    private AttrsBean attrsBean;
    @BindView(R.id.attrsLl)
    public LinearLayout attrsLl;
    private String curUserPlayingType;
    @BindView(R.id.etDesc)
    public EditText etDesc;
    // Backing list handed to GamePhotoAdapter. It holds the full storage URLs of the saved
    // snapshots followed by the "add" placeholder.
    private ArrayList<String> photos = new ArrayList<>();
    private GamePhotoAdapter gamePhotoAdapter;
    private GodGameBean godGameBean;
    private View hasVoiceLl;
    private ImageView imVoicePlay;
    private LoadingDialog loadingDialog;
    private PlatformDiscountAdapter myAdapter;
    private GodGameInfo_V2_Activity.onCommitChangeListener listener;
    // Voice state starts with the bean's saved audio and its duration in seconds, and
    // getGameVoiceResult replaces both after a new recording.
    private int curVoiceDuration = 0;
    private String curVoicePath = "";
    private ProgressBar progress_voice;
    // Rebuilt from scratch by getGameApplyAttrs on every call, so entries added here by
    // setGameAttrs do not survive that call.
    private ArrayList<ReqApplyAttrInt> selApplyAttrs = new ArrayList<>();
    // Maps an attribute id to the value strings currently chosen for it. setGameAttrs seeds it
    // from the bean, and the attribute dialog overwrites it.
    private HashMap<Long, ArrayList<String>> attrSelValueIDS = new HashMap<>();
    @BindView(R.id.tvApplyLevel)
    public TextView tvApplyLevel;
    @BindView(R.id.tvDescLength)
    public TextView tvDescLength;
    @BindView(R.id.tvGameLevel)
    public TextView tvGameLevel;
    @BindView(R.id.tvTitPhotoCount)
    public TextView tvTitPhotoCount;
    private TextView tvVoiceAttrContent;
    private TextView tvVoiceTime;
    // Maps a position among the non-placeholder photos to a full URL that is already stored
    // remotely. It is built in initRecycler and rebuilt in getUnPushOssImage.
    private HashMap<Integer, String> urlPaths;

    // Counts how many more images may be picked, out of a limit of 8. Every adapter entry except
    // "add" counts as used: three photos plus the placeholder give 8 - 3 = 5. When no adapter
    // exists yet, the full 8 is returned.
    private int getMaxSelCount() {
        ArrayList arrayList = new ArrayList();
        GamePhotoAdapter photoGameAdapter = this.gamePhotoAdapter;
        int i = 8;
        if (photoGameAdapter != null) {
            for (int i2 = 0; i2 < this.gamePhotoAdapter.getDates().size(); i2++) {
                if (!this.gamePhotoAdapter.getDates().get(i2).equals("add")) {
                    arrayList.add(this.gamePhotoAdapter.getDates().get(i2));
                }
            }
            i = 8 - arrayList.size();
        }
        return i;
    }

    // setVoice runs before the attribute request, so the voice row is the first child of attrsLl.
    // Attribute rows added later by setGameAttrs are appended below it.
    private void init() {
        setGameInfo();
        setDesc();
        setVoice();
        ((GodGameInfoFragmentPresenter) getPresenter()).getAttrsByGameId(this.godGameBean.getGame_id());
        initRecycler();
    }

    // The grid has 2 columns. The adapter is created over the photos list, which is then filled
    // and passed to addDatas.
    private void initRecycler() {
        this.ImgRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        this.ImgRecycler.setHasFixedSize(true);
        GamePhotoAdapter.AdapterListener adapterListener = new GamePhotoAdapter.AdapterListener() {

            @Override
            public void addNewPhoto() {
                // Limits the picker to the number of slots still free, so the grid cannot go past
                // 8 images.
                GodGameInfoFragment.this.toAddPhoto(GodGameInfoFragment.this.getMaxSelCount());
            }

            @Override
            public void onItemClick(ArrayList<String> arrayList, int i) {
            }

            @Override
            public void onCancel(String str) {
                // Only stored images appear in urlPaths. The first entry whose URL matches the
                // cancelled item is removed, and the keys of the remaining entries keep their old
                // positions.
                if (str.startsWith(Constant.STORAGE_DOMAIN) && GodGameInfoFragment.this.urlPaths.size() > 0) {
                    Iterator it = GodGameInfoFragment.this.urlPaths.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (((String) entry.getValue()).equals(str)) {
                                GodGameInfoFragment.this.urlPaths.remove(entry.getKey());
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Rebuilds the list without the placeholder and without the cancelled item, shows
                // the new count, and re-adds "add" only below 8. For example, removing one of 8
                // photos leaves 7 and brings the add cell back.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(GodGameInfoFragment.this.gamePhotoAdapter.getDates());
                arrayList.remove("add");
                arrayList.remove(str);
                GodGameInfoFragment.this.tvTitPhotoCount.setText(new StringBuilder("").append(arrayList.size()).append("/8)").toString());
                if (arrayList.size() < 8) {
                    arrayList.add("add");
                }
                GodGameInfoFragment.this.gamePhotoAdapter.getDates().clear();
                GodGameInfoFragment.this.gamePhotoAdapter.addDatas(arrayList);
            }
        };
        GamePhotoAdapter photoGameAdapter = new GamePhotoAdapter(getActivity(), this.photos, adapterListener);
        this.gamePhotoAdapter = photoGameAdapter;
        this.ImgRecycler.setAdapter(photoGameAdapter);
        ArrayList arrayList = new ArrayList();
        GodGameBean godGameBean2 = this.godGameBean;
        // Any null link in the chain from bean to service info to snapshot list leaves the grid
        // with only the placeholder.
        if (!(godGameBean2 == null || godGameBean2.getGameServiceInfo() == null || this.godGameBean.getGameServiceInfo().getService_snapshot() == null)) {
            arrayList.addAll(this.godGameBean.getGameServiceInfo().getService_snapshot());
        }
        for (int i = 0; i < arrayList.size(); i++) {
            // Snapshot entries are relative paths, so each one is prefixed with STORAGE_DOMAIN.
            // That prefix is what onCancel and getUnPushOssImage later use to tell stored images
            // from newly picked local files.
            this.photos.add(Constant.STORAGE_DOMAIN + ((String) arrayList.get(i)));
        }
        this.tvTitPhotoCount.setText(new StringBuilder("").append(this.photos.size()).append("/8)").toString());
        // "add" is the placeholder item for the add-photo cell
        this.photos.add("add");
        this.gamePhotoAdapter.addDatas(this.photos);
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(this.gamePhotoAdapter.getDates());
        arrayList2.remove("add");
        // Keys are positions in the adapter list with "add" removed. With [urlA, urlB, add], for
        // example, the result is {0: urlA, 1: urlB}.
        this.urlPaths = new HashMap<>();
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            String str = (String) arrayList2.get(i2);
            if (str.startsWith(Constant.STORAGE_DOMAIN)) {
                this.urlPaths.put(Integer.valueOf(i2), str);
            }
        }
    }

    // The bean and playing type are stored both in the fields and in the arguments Bundle, and
    // onViewCreated reloads them from the Bundle. The listener is not put in the Bundle, so it
    // exists only in the field set here.
    public static GodGameInfoFragment newInstance(GodGameBean godGameBean2, String str, GodGameInfo_V2_Activity.onCommitChangeListener onCommitChangeListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("godGameBean", godGameBean2);
        bundle.putString("curUserPlayingType", str);
        GodGameInfoFragment photoGameInfoFragment = new GodGameInfoFragment();
        photoGameInfoFragment.setGodGameBean(godGameBean2);
        photoGameInfoFragment.setCurUserPlayingType(str);
        photoGameInfoFragment.setListener(onCommitChangeListener);
        photoGameInfoFragment.setArguments(bundle);
        return photoGameInfoFragment;
    }

    // The watcher refreshes the counter after each edit. The saved description is set after the
    // watcher is attached so that the counter also reflects the prefilled text.
    private void setDesc() {
        this.etDesc.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // Shows the current length against the limit of 50.
                TextViewUpdater.showText(GodGameInfoFragment.this.etDesc.getText().length(), "/50", GodGameInfoFragment.this.tvDescLength);
            }
        });
        // Reads getGameServiceInfo() without a null check, unlike initRecycler.
        if (!TextUtils.isEmpty(this.godGameBean.getGameServiceInfo().getService_desc())) {
            this.etDesc.setText(this.godGameBean.getGameServiceInfo().getService_desc());
        }
    }

    // The level badge uses the first value of the bean's "level" attribute. If several entries
    // carry that inner name, the last one wins. With no level, the badge is GONE (8); otherwise it
    // is VISIBLE (0).
    private void setGameInfo() {
        String str = "";
        if (this.godGameBean.getGod_attrs() != null) {
            for (int i = 0; i < this.godGameBean.getGod_attrs().size(); i++) {
                GodAttrs god_attrs = this.godGameBean.getGod_attrs().get(i);
                if (god_attrs.getAttr_inner_name().equals("level")) {
                    str = god_attrs.getValue().get(0);
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            this.tvGameLevel.setText(str);
            this.tvGameLevel.setVisibility(0);
        } else {
            this.tvGameLevel.setVisibility(8);
        }
        // The application label depends on level_apply_status. Status 0 gets orange text with the
        // orange warning icon, status 1 gets the tx_1 colour with no icon change, and status 2
        // gets red text with the warning icon. Any other status leaves the label untouched, and
        // gameLevelChange repeats the same mapping.
        if (this.godGameBean.isHas_level_apply()) {
            if (this.godGameBean.getLevel_apply_status() == 0) {
                this.tvApplyLevel.setText("");
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.orange));
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_orange_warning);
                this.tvApplyLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                return;
            } else if (this.godGameBean.getLevel_apply_status() == 1) {
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.tx_1));
                this.tvApplyLevel.setText("");
                return;
            } else if (this.godGameBean.getLevel_apply_status() == 2) {
                this.tvApplyLevel.setText("");
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.red));
                Drawable drawable2 = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_warning);
                this.tvApplyLevel.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                return;
            }
        } else {
            this.tvApplyLevel.setText("");
            return;
        }
    }

    // The voice row is inflated into attrsLl but not attached right away; addView at the end
    // appends it. It shows either the playback block or the prompt text, depending on whether an
    // audio path is saved.
    private void setVoice() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_game_voice, this.attrsLl, false);
        ((TextView) inflate.findViewById(R.id.tvAttrTit)).setText("");
        this.tvVoiceAttrContent = (TextView) inflate.findViewById(R.id.tvAttrContent);
        this.hasVoiceLl = inflate.findViewById(R.id.hasVoiceLl);
        View findViewById = inflate.findViewById(R.id.btnRightArrow);
        this.imVoicePlay = (ImageView) inflate.findViewById(R.id.imVoicePlay);
        this.progress_voice = (ProgressBar) inflate.findViewById(R.id.progress_voice);
        this.tvVoiceTime = (TextView) inflate.findViewById(R.id.tvVoiceTime);
        this.curVoicePath = this.godGameBean.getGameServiceInfo().getAudio_introduce();
        this.curVoiceDuration = this.godGameBean.getGameServiceInfo().getAudio_introduce_duration();
        if (!TextUtils.isEmpty(this.curVoicePath)) {
            this.hasVoiceLl.setVisibility(0);
            this.tvVoiceAttrContent.setVisibility(8);
        } else {
            this.hasVoiceLl.setVisibility(8);
            this.tvVoiceAttrContent.setVisibility(0);
        }
        // Duration is shown in seconds with a trailing apostrophe, so 12 becomes 12'.
        this.tvVoiceTime.setText(this.curVoiceDuration + "'");
        this.imVoicePlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The stored path is relative, so STORAGE_DOMAIN is prepended when playing. This
                // is also why getGameVoiceResult adds a leading separator.
                VoiceUtils.setViewAndPlay(GodGameInfoFragment.this.tvVoiceTime, GodGameInfoFragment.this.imVoicePlay, GodGameInfoFragment.this.progress_voice, Constant.STORAGE_DOMAIN + GodGameInfoFragment.this.curVoicePath, GodGameInfoFragment.this.curVoiceDuration);
            }
        });
        this.tvVoiceAttrContent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both the prompt text and the right arrow open the recorder through the activity,
                // so the result goes to the activity's onActivityResult with request code 99.
                GodGameInfoFragment.this.getActivity().startActivityForResult(new Intent(GodGameInfoFragment.this.getActivity(), GameRecordingActivity.class), 99);
            }
        });
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                GodGameInfoFragment.this.getActivity().startActivityForResult(new Intent(GodGameInfoFragment.this.getActivity(), GameRecordingActivity.class), 99);
            }
        });
        this.attrsLl.addView(inflate);
    }

    // Submission is delegated entirely to the host's commit listener, and nothing happens when no
    // listener was set.
    @OnClick(R.id.btnSubmit)
    public void btnSubmitClick() {
        if (this.listener != null) {
            this.listener.onCommit();
        }
    }

    // Ignores events for other games. For a matching game, it marks an application as existing and
    // stores its status, so a later tvApplyLevelClick sees the new state.
    public void gameLevelChange(EventGodGameLevelStatus eventGodGameLevelStatus) {
        if (eventGodGameLevelStatus.getGameId() == this.godGameBean.getGame_id()) {
            this.godGameBean.setHas_level_apply(true);
            this.godGameBean.setLevel_apply_status(eventGodGameLevelStatus.getApplyStatus());
            if (eventGodGameLevelStatus.getApplyStatus() == 0) {
                this.tvApplyLevel.setText("");
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.orange));
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_orange_warning);
                this.tvApplyLevel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (eventGodGameLevelStatus.getApplyStatus() == 1) {
                this.tvApplyLevel.setText("");
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.tx_1));
            } else if (eventGodGameLevelStatus.getApplyStatus() == 2) {
                this.tvApplyLevel.setText("");
                this.tvApplyLevel.setTextColor(getResources().getColor(R.color.red));
                Drawable drawable2 = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_warning);
                this.tvApplyLevel.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
            }
        }
    }

    public String getCurUserPlayingType() {
        return this.curUserPlayingType;
    }

    public int getCurVoiceDuration() {
        return this.curVoiceDuration;
    }

    public String getCurVoicePath() {
        return this.curVoicePath;
    }

    // Returns the raw text, at whatever length the field allows.
    public String getDesc() {
        return this.etDesc.getText().toString();
    }

    // Turns each chosen value string into its index in the attribute's value list, following the
    // attribute's own order. For values [A, B, C] with C and A chosen, the result is [0, 2].
    // Attributes with no entry in attrSelValueIDS, such as "level", which setGameAttrs never
    // records, are left out.
    public ArrayList<ReqApplyAttrInt> getGameApplyAttrs() {
        this.selApplyAttrs.clear();
        for (int i = 0; this.attrsBean != null && i < this.attrsBean.getData().getAttrs().size(); i++) {
            Attr attr = this.attrsBean.getData().getAttrs().get(i);
            long attr_id = attr.getAttr_id();
            if (this.attrSelValueIDS.containsKey(Long.valueOf(attr_id))) {
                ArrayList<String> arrayList2 = this.attrSelValueIDS.get(Long.valueOf(attr_id));
                ReqApplyAttrInt reqApplyAttrInt = new ReqApplyAttrInt();
                reqApplyAttrInt.setAttr_id(attr_id);
                ArrayList arrayList3 = new ArrayList();
                for (int i2 = 0; i2 < attr.getAttr_values().size(); i2++) {
                    if (arrayList2.contains(attr.getAttr_values().get(i2))) {
                        arrayList3.add(Integer.valueOf(i2));
                    }
                }
                reqApplyAttrInt.setValues(arrayList3);
                this.selApplyAttrs.add(reqApplyAttrInt);
            }
        }
        return this.selApplyAttrs;
    }

    // Accepts a recording only when the path is non-empty and the duration is positive; otherwise
    // the previous voice stays. The leading separator lets playback join the path directly after
    // STORAGE_DOMAIN.
    public void getGameVoiceResult(String str, int i) {
        if (!TextUtils.isEmpty(str) && i > 0) {
            this.curVoicePath = File.separator + str;
            this.curVoiceDuration = i;
            this.tvVoiceAttrContent.setVisibility(8);
            this.hasVoiceLl.setVisibility(0);
            this.tvVoiceTime.setText(this.curVoiceDuration + "'");
        }
    }

    public GodGameBean getGodGameBean() {
        return this.godGameBean;
    }

    public GodGameInfo_V2_Activity.onCommitChangeListener getListener() {
        return this.listener;
    }

    // Merges newly picked images after the existing ones. The placeholder is removed first so the
    // new items do not land after it. An empty or null list changes nothing.
    public void getPhotoResult(List<String> list) {
        if (list != null && list.size() > 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.addAll(this.gamePhotoAdapter.getDates());
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).equals("add")) {
                    arrayList.remove(i);
                }
            }
            arrayList.addAll(list);
            // Uses a text prefix that initRecycler and onCancel do not use, so the count label can
            // read differently depending on which path updated it last.
            this.tvTitPhotoCount.setText(new StringBuilder("请上传游戏截图(").append(arrayList.size()).append("/8)").toString());
            // At 8 items no placeholder is appended, so the add cell disappears. For example, 3
            // existing plus 5 picked gives 8 and no add cell.
            if (arrayList.size() < 8) {
                arrayList.add("add");
            }
            this.gamePhotoAdapter.getDates().clear();
            this.gamePhotoAdapter.addDatas(arrayList);
        }
    }

    // Separates stored URLs from local files. The local files are returned, while urlPaths is
    // rebuilt with each stored URL keyed by its position in the full photo list. For example,
    // [urlA, local1, urlB] returns [local1] and leaves urlPaths as {0: urlA, 2: urlB}, so callers
    // can interleave uploads back into place.
    public ArrayList<String> getUnPushOssImage() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(this.gamePhotoAdapter.getDates());
        arrayList.remove("add");
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        this.urlPaths.clear();
        for (int i = 0; i < arrayList2.size(); i++) {
            String str = (String) arrayList2.get(i);
            if (str.startsWith(Constant.STORAGE_DOMAIN)) {
                this.urlPaths.put(Integer.valueOf(i), str);
                // remove(Object) drops the first equal string, so one copy is removed per stored
                // URL found.
                arrayList.remove(str);
            }
        }
        return arrayList;
    }

    public HashMap<Integer, String> getUrlPaths() {
        return this.urlPaths;
    }

    // The list always holds the placeholder while under 8 photos, so more than one entry means at
    // least one real photo. With 8 photos and no placeholder, the size of 8 also passes.
    public boolean hasGamePhoto() {
        return this.gamePhotoAdapter.getDates().size() > 1;
    }

    // Arguments override the fields set by newInstance when present, which also restores the bean
    // after the fragment is recreated from its Bundle.
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getArguments() != null && getArguments().containsKey("godGameBean")) {
            this.godGameBean = getArguments().getParcelable("godGameBean");
            this.curUserPlayingType = getArguments().getString("curUserPlayingType");
        }
        init();
    }

    public int getFragmentLayout() {
        return R.layout.frag_god_game_info;
    }

    public void setCurUserPlayingType(String str) {
        this.curUserPlayingType = str;
    }

    // Builds one clickable row per non-level attribute below the voice row. Each row is prefilled
    // with the bean's saved values joined by commas. The bean's non-level attributes are also
    // pushed into selApplyAttrs as index lists 0..n-1.
    public void setGameAttrs(AttrsBean attrsBean2, String str) {
        this.attrsBean = attrsBean2;
        if (!(this.godGameBean == null || this.godGameBean.getGod_attrs() == null)) {
            for (int i = 0; i < this.godGameBean.getGod_attrs().size(); i++) {
                GodAttrs god_attrs = this.godGameBean.getGod_attrs().get(i);
                if (!god_attrs.getAttr_inner_name().equals("level")) {
                    ReqApplyAttrInt reqApplyAttrInt = new ReqApplyAttrInt();
                    reqApplyAttrInt.setAttr_id(god_attrs.getAttr_id());
                    ArrayList arrayList = new ArrayList();
                    for (int i2 = 0; i2 < god_attrs.getValue().size(); i2++) {
                        arrayList.add(Integer.valueOf(i2));
                    }
                    reqApplyAttrInt.setValues(arrayList);
                    this.selApplyAttrs.add(reqApplyAttrInt);
                }
            }
        }
        if (!(attrsBean2 == null || attrsBean2.getData() == null || attrsBean2.getData().getAttrs() == null)) {
            for (int i3 = 0; i3 < attrsBean2.getData().getAttrs().size(); i3++) {
                final Attr attr = attrsBean2.getData().getAttrs().get(i3);
                if (!attr.getAttr_inner_name().equals("level")) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_game_attr, this.attrsLl, false);
                    TextView textView = (TextView) inflate.findViewById(R.id.tvAttrTit);
                    final TextView textView2 = (TextView) inflate.findViewById(R.id.tvAttrContent);
                    textView.setText(attr.getAttr_show_name());
                    final ArrayList arrayList2 = new ArrayList();
                    // Collects every saved value string for this attribute id as the row's
                    // starting selection, and it is stored in attrSelValueIDS right after.
                    for (int i4 = 0; this.godGameBean.getGod_attrs() != null && i4 < this.godGameBean.getGod_attrs().size(); i4++) {
                        ArrayList<GodAttrs> god_attrs2 = this.godGameBean.getGod_attrs();
                        if (god_attrs2.get(i4).getAttr_id() == attr.getAttr_id()) {
                            arrayList2.addAll(god_attrs2.get(i4).getValue());
                        }
                    }
                    this.attrSelValueIDS.put(Long.valueOf(attr.getAttr_id()), arrayList2);
                    inflate.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The dialog opens with the current selection for this attribute.
                            // onSel replaces that selection, which is what getGameApplyAttrs later
                            // converts into indices.
                            new BottomMoreAttrDialog(attr, GodGameInfoFragment.this.attrSelValueIDS.get(Long.valueOf(attr.getAttr_id())), new BottomMoreAttrDialog.AttrSelListener() {
                                public void onSel(ArrayList<String> arrayList) {
                                    GodGameInfoFragment.this.attrSelValueIDS.put(Long.valueOf(attr.getAttr_id()), arrayList);
                                    if (attr != null) {
                                        String str = "";
                                        for (int i = 0; i < attr.getAttr_values().size(); i++) {
                                            String str2 = attr.getAttr_values().get(i);
                                            if (arrayList2.contains(str2)) {
                                                if (TextUtils.isEmpty(str)) {
                                                    str = str2;
                                                } else {
                                                    str = str + "" + str2;
                                                }
                                            }
                                        }
                                        textView2.setText(str);
                                    }
                                }
                            }).show(GodGameInfoFragment.this.getChildFragmentManager());
                        }
                    });
                    // The initial row text joins values in the order they appear in the bean, for
                    // example "A,B", and an attribute with no saved values shows an empty row.
                    if (!(this.godGameBean == null || this.godGameBean.getGod_attrs() == null)) {
                        String str2 = "";
                        for (int i5 = 0; i5 < this.godGameBean.getGod_attrs().size(); i5++) {
                            GodAttrs god_attrs3 = this.godGameBean.getGod_attrs().get(i5);
                            if (god_attrs3.getAttr_id() == attr.getAttr_id()) {
                                ArrayList<String> value = god_attrs3.getValue();
                                for (int i6 = 0; i6 < value.size(); i6++) {
                                    if (TextUtils.isEmpty(str2)) {
                                        str2 = value.get(i6);
                                    } else {
                                        str2 = str2 + "," + value.get(i6);
                                    }
                                }
                            }
                        }
                        textView2.setText(str2);
                    }
                    this.attrsLl.addView(inflate);
                }
            }
        }
    }

    public void setGodGameBean(GodGameBean godGameBean2) {
        this.godGameBean = godGameBean2;
    }

    public void setListener(GodGameInfo_V2_Activity.onCommitChangeListener onCommitChangeListener) {
        this.listener = onCommitChangeListener;
    }

    // Goes through the host activity's permission dialog. The callback is also set on the
    // activity, and only on grant does the Matisse image picker open.
    public void toAddPhoto(final int i) {
        String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        RequestPermissionCallBack permissionCallBack = new RequestPermissionCallBack() {
            public void denied() {
                ToastUtil.showBottom(GodGameInfoFragment.this.getString(R.string.permissions_refuse_tip));
            }

            public void granted() {
                SelectionCreator builder = Matisse.from(GodGameInfoFragment.this.getActivity()).choose(MimeType.ofImage());
                builder.countable(true);
                // The picker limit is the free-slot count from getMaxSelCount. Camera capture is
                // enabled, and the result is delivered to the activity with request code 1.
                builder.maxSelectable(i);
                builder.capture(true);
                builder.restrictOrientation(-1);
                builder.thumbnailScale(0.85f);
                GlideLoadEngine engine = new GlideLoadEngine();
                builder.imageEngine(engine);
                builder.theme(R.style.MatisseTheme);
                builder.forResult(1);
            }
        };
        ((AppBaseActivity) getActivity()).setCallback(permissionCallBack);
        ((AppBaseActivity) getActivity()).getPermissionDialog().myRequestPermissions((AppBaseActivity) getActivity(), strArr, permissionCallBack);
    }

    // Opens the level-change screen unless an application exists with status 0, in which case the
    // click does nothing.
    @OnClick(R.id.tvApplyLevel)
    public void tvApplyLevelClick() {
        if (!this.godGameBean.isHas_level_apply() || this.godGameBean.getLevel_apply_status() != 0) {
            GodChangeGameLevelActivity.startActivity(getActivity(), this.godGameBean.getGame_id(), this.godGameBean.getGame_god_condition(), this.godGameBean.getGame_level_exp_image(), this.godGameBean.getLevel_apply_status(), this.godGameBean.getRefuse_reason());
        }
    }
}
