/*
 * Builds an overlay inflated into an Activity's content view, which ToastUtil fades in and hides
 * after a delay posted to its Handler. Each new instance overwrites the static context and
 * messageView, so those always belong to the newest overlay.
 */
package toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lic.base_library.R;

public class ToastView {
    public static ToastView instance;
    public static Context context;
    public int duration = 2000;
    public ViewGroup parent;
    public LinearLayout container;
    public AlphaAnimation showAnimation;
    public AlphaAnimation hideAnimation;
    public View view;
    public static TextView messageView;
    public boolean animating = false;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The context must be an Activity, or the cast fails. Inflating with a parent attaches the
     * layout and returns the parent, so container is looked up inside the whole content view.
     */
    public ToastView(Context context) {
        ToastView.context = context;
        Activity activity = (Activity) context;
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        view = activity.getLayoutInflater().inflate(R.layout.layout_toast, parent);
        container = (LinearLayout) view.findViewById(R.id.mbContainer);
        container.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.mbMessage);
    }

    /**
     * hideAnimation must be set before this runs, as ToastUtil does before posting it.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            container.startAnimation(hideAnimation);
        }
    };

    public interface ToastCallback {
        void onHidden();
    }
}
