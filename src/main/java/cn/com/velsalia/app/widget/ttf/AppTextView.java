/*
 * Text view that applies one of the bundled typefaces, chosen by an integer style attribute, and
 * on API 28 and later sets the line height to 1.5 times the text size. Every constructor goes
 * through init, which reads the attribute and calls setPhtType. The fonts come from the TtfUtil
 * singleton, so they only appear once initTtf has run. An optional LinkTouchMovementMethod,
 * registered by setter, decides whether a touch is consumed, so taps outside clickable spans can
 * reach the parent.
 */
package cn.com.velsalia.app.widget.ttf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.com.velsalia.app.R;

/**
 * 自定义字体
 * <p/>
 * */
@SuppressLint("AppCompatCustomView")
public class AppTextView extends TextView {

    /**
     * Style code read from attribute index 0. It stays 0 when no attributes are given, and
     * setPhtType's default branch treats 0 as REGULAR.
     */
    private int phtType;//字体类型

	/**
	 * Read only by onTouchEvent. Its pressed state changes only if the same instance is also
	 * installed as this view's movement method, because TextView forwards events only to that
	 * method.
	 */
	private LinkTouchMovementMethod mLinkTouchMovementMethod;

    public final static int BOLD = 1;    //加粗

    public final static int HEAVY = 2;   //重字

    public final static int MEDIUM = 3;  //中等

    public final static int NORMAL = 4;  //通俗

    public final static int REGULAR = 5;   //常规

	public AppTextView(Context context) {
		super(context);
		init(context,null);
	}

	public AppTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public AppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);
	}

	private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AppTextView);
            if (ta != null) {
                // A missing attribute value yields REGULAR.
                phtType = ta.getInt(0, REGULAR);
            }
        }

		// Skipped in the layout editor preview, so the designer draws with the default typeface.
		if (!isInEditMode()){
            setPhtType(phtType);
		}


        /**
         * 判断是否 API 28 以上
         * */

        if (Build.VERSION.SDK_INT >= 28) {

            /**字体高度为字号的1.5倍*/

            double lineHeightMultiplier = 1.5;
            // The int cast selects TextView's int overload, added in API 28, not this class's
            // double overload. For example, a 42px text size gives a 63px line height. A text size
            // set later does not update it.
            setLineHeight((int) (getTextSize() * lineHeightMultiplier));
        }


	}

	/**
	 * 如果当前没有Span被按下，在TextView的onTouchEvent()保证不返回true，这样父布局的onTouchEvent才有机会响应被点击事件。<br>
	 * 如果当前有Span被按下，则申请保留View对事件序列的处理权并且返回true。<br>
	 */

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Super runs first so that TextView forwards the event to its movement method, which
		// updates the pressed span before it is read below.
		boolean superResult = super.onTouchEvent(event);
		if (mLinkTouchMovementMethod != null) {
			return mLinkTouchMovementMethod.isPressedSpan();
		}
		return superResult;
	}

    /**
     * 设置字体的高度
     */
    public void setLineHeight(double lineHeightMultiplier) {

        /**
         * 判断是否 API 28 以上
         * */

        if (Build.VERSION.SDK_INT >= 28) {
            // Scales the current text size, truncating the result; for example, 36px × 1.2 gives
            // 43px.
            setLineHeight((int)(getTextSize() * lineHeightMultiplier));
        }
    }

	public void setLinkTouchMovementMethod(LinkTouchMovementMethod linkTouchMovementMethod) {
		mLinkTouchMovementMethod = linkTouchMovementMethod;
    }

    /**
     * 设置字体
     * @param type 字体类型
     */
    public void setPhtType(int type) {

        /**
         * 根据传入的type来改变类型
         * */
        Typeface typeface;

        // Unknown codes, including 0, fall through to the default branch and get the regular face.
        switch (type) {

            case BOLD:
                typeface = TtfUtil.get().getTfBold();
                break;

            case HEAVY:
                typeface = TtfUtil.get().getTfHeavy();
                break;

            case MEDIUM:
                typeface = TtfUtil.get().getTfMedium();
                break;

            case NORMAL:
                typeface = TtfUtil.get().getTfNormal();
                break;

            default:
            case REGULAR:
                typeface = TtfUtil.get().getTfRegular();
                break;

        }

        // The getters return null until TtfUtil.initTtf has run; in that case the current typeface
        // is left in place.
        if (typeface != null) {
            setTypeface(typeface);
        }

    }
}
