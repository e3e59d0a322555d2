/*
 * Inflates the chat bottom panel layout into itself and binds its two panels, the more view and
 * the face view, as public fields so other code can animate them. An action listener set here is
 * stored and also forwarded to the more view.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.more.ChatMoreView;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;

public class ChatBottomLayout extends RelativeLayout {
    
    private Context myContext;
    private View rootView;

    private Control mControl;

    /**
     * Forwarding only happens when the more view is bound; every constructor runs init, so binding
     * is done before callers can reach this.
     */
    public void setActionListener(BottomActionListener actionListener) {
        this.actionClickListener = actionListener;
        if (chatMoreViewLl != null) {
            chatMoreViewLl.setActionListener(actionListener);
        }
    }

    private BottomActionListener actionClickListener;

    /**
     * 更多显示页
     */
    @BindView(R.id.chatMoreViewLl)
    public ChatMoreView chatMoreViewLl;
    /**
     * 表情显示页
     */
    @BindView(R.id.FaceLl)
    public ChatFaceView FaceLl;

    public ChatBottomLayout(Context context) {
        super(context);
        this.myContext = context;
        init();
    }

    public ChatBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        init();
    }

    public ChatBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.myContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(myContext);
        rootView = inflater.inflate(R.layout.layout_chat_bottom, this);
        // Because inflate is given this as the root, it attaches the layout and returns this, so
        // both arguments are the layout itself and its ChatBottomLayout_ViewBinding fills the
        // fields.
        ButterKnife.bind(rootView, rootView);
    }


}
