/*
 * Bottom sheet that shares the link carried by an EventShare in one of three ways. Two actions
 * pass the title, the content, an empty string and the share URL to WxLoginAndShareTool.wxShareTx,
 * and differ only in the first argument (0 or 1). The third action copies the URL to the clipboard
 * and shows a toast. Title and content start as built-in defaults, and the constructor replaces
 * them with the event's own values when those are non-empty. Every action then dismisses the
 * sheet.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventShare;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;
import cn.com.velsalia.app.wxapi.WxLoginAndShareTool;

import toast.ToastUtil;

import java.util.ArrayList;

public class BottomShareDialog extends BaseBottomDialog {
    /**
     * Kept whole so each click handler reads the URL at click time; from the no-arg constructor
     * that URL is null.
     */
    private final EventShare eventShare;
    private String title="乐玩APP-邀请有礼";
    private String content="乐玩APP是一款游戏陪玩应用，各路游戏大神、职业选手供您选择。";

    public BottomShareDialog(EventShare eventShare) {
        this.eventShare = eventShare;
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the default text
        // stays.
        if(!TextUtils.isEmpty(eventShare.getShareTitle())){
            this.title = eventShare.getShareTitle();
        }
        if(!TextUtils.isEmpty(eventShare.getShareContent())){
            this.content = eventShare.getShareContent();
        }
    }

    /**
     * Used when the system recreates the dialog; there is no link to share in that case.
     */
    public BottomShareDialog() {
        // With all-null fields, both checks in the main constructor fail, so title and content
        // keep their defaults.
        this(new EventShare(null, null, null));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_share;
    }


    public interface AttrSelListener{
        public void onSel(ArrayList<String> selList);
    }

    @Override
    public void bindView(View view) {
        View wechatShareLl = view.findViewById(R.id.wechatShareLl);
        View wechatZoomShareLl = view.findViewById(R.id.wechatZoomShareLl);
        View linkShareLl = view.findViewById(R.id.LinkShareLl);
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wechatShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first argument (0 here, 1 in the next handler) separates the two share
                // actions.
                WxLoginAndShareTool.wxShareTx(0,title,content,"",eventShare.getShareUrl());
                dismiss();
            }
        });


        wechatZoomShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WxLoginAndShareTool.wxShareTx(1,title,content,"",eventShare.getShareUrl());
                dismiss();
            }
        });
        linkShareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is taken from the host activity, so this click needs the
                // dialog to be attached to one.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(eventShare.getShareUrl());
                ToastUtil.showShortCenter("成功复制到粘贴板，快去分享吧");
                dismiss();
            }
        });
    }

}
