/*
 * Edit text that sets one of seven bundled typefaces from an integer style attribute when created.
 * Every constructor calls init, which reads the attribute and maps the code to a TtfUtil getter.
 * Unlike the other views, it sets no line height and has no setter for changing the face later.
 */
package cn.com.velsalia.app.widget.ttf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.com.velsalia.app.R;

/**
 * 自定义字体
 * <p/>
 * ali-PuHuiTi-Bold.ttf //加粗
 * ali-PuHuiTi-Heavy.ttf //重字
 * ali-PuHuiTi-Light.ttf //清晰
 * ali-PuHuiTi-Medium.ttf //中等
 * SourceHanSansCN-Normal.otf //极细
 * ali-PuHuiTi-Regular.ttf //常规 默认
 *
 * */
@SuppressLint("AppCompatCustomView")
public class ShsEditTextView extends EditText {

    /**
     * Style code read once in init; it stays 0 when the view is built without attributes.
     */
    private int phtType;//字体类型

    public final static int BOLD = 1;        //加粗

    public final static int EXTRA_LIGHT = 2; //极细

    public final static int HEAVY = 3;       //重字

    public final static int LIGHT = 4;       //清晰

    public final static int MEDIUM = 5;      //中等

    public final static int NORMAL = 6;      //常规

    public final static int REGULAR = 7;       //默认

    public ShsEditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ShsEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShsEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Stored by init but not read by any code here.
     */
    private Context myContext;

    private void init(Context context, AttributeSet attrs) {
        myContext = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShsEditTextView);
            if (ta != null) {
                // Index 0 is the first attribute of the ShsEditTextView styleable; a missing value
                // yields REGULAR.
                phtType = ta.getInt(0, REGULAR);
            }
        }

        // In the layout editor preview the default typeface is kept.
        if (!isInEditMode()) {

            /**
             * 根据传入的type来改变类型
             * */
            Typeface typeface;

            // These codes run 1 to 7 and differ from PhtEditTextView's 1 to 5 for the same names,
            // so a layout value means a different face in each view.
            switch (phtType) {

                case BOLD:
                    typeface = TtfUtil.get().getTfBold();
                    break;

                case EXTRA_LIGHT:
                    typeface = TtfUtil.get().getTfExtraLight();
                    break;

                case HEAVY:
                    typeface = TtfUtil.get().getTfHeavy();
                    break;

                case LIGHT:
                    typeface = TtfUtil.get().getTfLight();
                    break;

                case MEDIUM:
                    typeface = TtfUtil.get().getTfMedium();
                    break;

                case NORMAL:
                    typeface = TtfUtil.get().getTfNormal();
                    break;

                // Unknown codes, including 0, get the regular face.
                default:
                case REGULAR:
                    typeface = TtfUtil.get().getTfRegular();
                    break;

            }

            // Null until TtfUtil.initTtf has run; in that case the existing typeface stays.
            if (typeface != null) {
                setTypeface(typeface);
            }

        }

    }
}
