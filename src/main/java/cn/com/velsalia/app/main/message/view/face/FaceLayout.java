/*
 * Wraps one emoji grid page with a small delete/send control pinned to its bottom-right corner. It
 * forwards the grid's emoji taps and the two buttons' clicks to three consumers set through
 * setOnListener. Until those are set, events are dropped, and exceptions from a consumer are
 * printed instead of propagated.
 */
package cn.com.velsalia.app.main.message.view.face;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsalia.app.R;

public class FaceLayout extends FrameLayout {
    private View sendView;
    public boolean isShowSend = true;

    /**
     * Built from XML this way, the layout has no grid or buttons, so sendView stays null.
     */
    public FaceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceLayout(@NonNull Context context, ChatFaceRecyclerView recyclerView) {
        super(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // onEmojiListener is read at tap time, so a listener set after construction still receives
        // taps.
        recyclerView.setOnListener(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (onEmojiListener != null) {
                    onEmojiListener.accept(s);
                }
            }
        });
        View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.view_face_bottom_ext, this, false);
        bottomView.findViewById(R.id.delView).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDelListener != null) {
                    try {
                        // Delete and send carry no value, so the Void consumers receive null.
                        onDelListener.accept(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        sendView = bottomView.findViewById(R.id.sendView);
        // isShowSend still holds its default of true here, so the button starts visible;
        // setShowSend changes it afterwards.
        sendView.setVisibility(isShowSend?View.VISIBLE:View.GONE);
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendListener != null) {
                    try {
                        onSendListener.accept(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Margins of 16dp and 40dp; at density 2.0 these become 32px and 80px.
        lp.rightMargin = dip2px(16);
        lp.bottomMargin = dip2px(40);

        addView(bottomView, lp);
    }

    public int dip2px(float f) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 1.5 gives
        // 24.5, which truncates to 24.
        return (int) (f * density + 0.5f);
    }



    private Consumer<String> onEmojiListener;
    private Consumer<Void> onDelListener;
    private Consumer<Void> onSendListener;


    public void setOnListener(Consumer<String> onEmojiListener, Consumer<Void> onDelListener, Consumer<Void> onSendListener) {
        this.onEmojiListener = onEmojiListener;
        this.onDelListener = onDelListener;
        this.onSendListener = onSendListener;
    }

    public void setShowSend(boolean showSend) {
        isShowSend = showSend;
        // The null check covers the XML constructor, which never creates the button.
        if(sendView != null){
            sendView.setVisibility(isShowSend?View.VISIBLE:View.GONE);
        }
    }

    public void initView() {

    }
}
