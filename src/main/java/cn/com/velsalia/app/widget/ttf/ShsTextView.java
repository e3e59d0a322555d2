/*
 * Text view offering seven bundled typefaces through the style attribute or setPhtType, with a
 * LinkTouchMovementMethod hook that decides whether a touch is consumed. The constructors call
 * init, which reads the attribute and applies the face outside the layout editor. The line height
 * changes only when setLineHeight(double) is called, and that call does nothing below API 28.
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
 * ali-PuHuiTi-Bold.ttf //加粗
 * ali-PuHuiTi-Heavy.ttf //重字
 * ali-PuHuiTi-Light.ttf //清晰
 * ali-PuHuiTi-Medium.ttf //中等
 * SourceHanSansCN-Normal.otf //极细
 * ali-PuHuiTi-Regular.ttf //常规 默认
 *
 * */
@SuppressLint("AppCompatCustomView")
public class ShsTextView extends TextView {

    /**
     * Style code from attribute index 0; it is 0 without attributes, and setPhtType maps 0 to
     * regular.
     */
    private int phtType;//字体类型

    public final static int BOLD = 1;        //加粗

    public final static int EXTRA_LIGHT = 2; //极细

    public final static int HEAVY = 3;       //重字

    public final static int LIGHT = 4;       //清晰

    public final static int MEDIUM = 5;      //中等

    public final static int NORMAL = 6;      //常规

    public final static int REGULAR = 7;       //默认

	/**
	 * Used only by onTouchEvent. Its pressed state follows touches only when it is also installed
	 * as this view's movement method.
	 */
	private LinkTouchMovementMethod mLinkTouchMovementMethod;

	public ShsTextView(Context context) {
		super(context);
		init(context,null);
	}

	public ShsTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public ShsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);
	}

	private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShsTextView);
            if (ta != null) {
                // A missing value yields REGULAR, code 7 in this class.
                phtType = ta.getInt(0, REGULAR);
            }
        }

		// In the layout editor preview the default typeface is kept.
		if (!isInEditMode()){
            setPhtType(phtType);
		}

        getLineHeight();


	}

	/**
	 * 如果当前没有Span被按下，在TextView的onTouchEvent()保证不返回true，这样父布局的onTouchEvent才有机会响应被点击事件。<br>
	 * 如果当前有Span被按下，则申请保留View对事件序列的处理权并且返回true。<br>
	 */

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Super runs first so that the movement method sees the event before its pressed state is
		// read.
		boolean superResult = super.onTouchEvent(event);
		if (mLinkTouchMovementMethod != null) {
			// Returns false when no span is pressed, so a tap outside a link reaches the parent
			// view.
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
            // The cast picks TextView's int overload; for example, 30px × 1.5 gives 45px.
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

        // Codes 1 to 7 select the faces; any other value, including 0, falls to regular.
        switch (type) {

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

            default:
            case REGULAR:
                typeface = TtfUtil.get().getTfRegular();
                break;

        }

        // The getters return null until TtfUtil.initTtf has run; the current face is then left
        // unchanged.
        if (typeface != null) {
            setTypeface(typeface);
        }

    }
}
