/*
 * Collects a short line of text: onCreateView inflates dialog_grab_text, and initView wires up the
 * controls and then opens the soft keyboard on etText. A text watcher refreshes the length counter
 * and the enter button's look on every edit. Enter hands the text to MyEventListener, hides the
 * keyboard and closes; cancel only hides the keyboard and closes. The window pans instead of
 * resizing when the keyboard shows.
 */
package cn.com.velsalia.app.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.TextViewUpdater;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.base.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

public class GrabTextDialog extends BaseDialog {

    private GrabTextDialog dialog;
    private Context myContext;
    private View mView;
    private EditText etText;
    /**
     * Used only as the denominator shown in the length counter, as in 12/30.
     */
    private int MAX_COUNT = 30;
    private TextView tvLength;
    private TextView btnEnter;
    private ImageView btnCancel;

    public interface MyEventListener {
        void onInputText(String txt);
    }

    private MyEventListener myEventListener;

    public MyEventListener getMyEventListener() {
        return myEventListener;
    }

    public void setMyEventListener(MyEventListener myEventListener) {
        this.myEventListener = myEventListener;
    }

    public GrabTextDialog(Context myContext) {
        super(myContext);
        this.myContext = myContext;
        this.dialog = this;
        // SOFT_INPUT_ADJUST_PAN shifts the window to keep the focused field visible rather than
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void checkText() {
        // The enter button's look depends only on length: zero characters gives unselected and
        // tx_0_50, while any character, even a space, gives selected and tx_0.
        boolean select = etText.getText().toString().length() != 0;
        btnEnter.setSelected(select);
        btnEnter.setTextColor(myContext.getResources().getColor(select ? R.color.tx_0 : R.color.tx_0_50));
    }

    private void initView() {
        tvLength = mView.findViewById(R.id.tvLength);
        btnEnter = mView.findViewById(R.id.btnEnter);
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three steps sit inside the listener check, so with no listener set a tap
                // leaves the dialog open and the keyboard up.
                if (myEventListener != null) {
                    String txt = etText.getText().toString();
                    myEventListener.onInputText(txt);
                    InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before dismiss, while etText still has a window token
                    // to pass.
                    imm.hideSoftInputFromWindow(etText.getWindowToken(),0);
                    dismiss();
                }
            }
        });
        btnCancel = mView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etText.getWindowToken(),0);
                dismiss();
            }
        });

        // etText is looked up after the click listeners are set; they read it only when tapped,
        // but the watcher below and showImm need it assigned here.
        etText = mView.findViewById(R.id.etText);
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the current length and the "/30" suffix to TextViewUpdater for tvLength,
                // so seven characters are shown with the /30 suffix.
                TextViewUpdater.showText(etText.getText().toString().length(), "/" + MAX_COUNT, tvLength);
                checkText();
            }
        });
        showImm();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_grab_text, null);
        initView();
        return mView;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void showImm() {
        etText.requestFocus();
        // Requests focus first, then after 300 ms on a Timer background thread asks the input
        // method to show the keyboard for etText and toggles it with SHOW_FORCED.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMgr = (InputMethodManager) myContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.showSoftInput(etText, InputMethodManager.SHOW_FORCED);
                inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300);
    }
}
