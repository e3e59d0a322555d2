/*
 * Runs rotation animations on views from the activity_test_anim layout. After creation, testAnim
 * spins testView3 about its own center. Button presses add small oval views that orbit their
 * frame's center without end. The first press adds a green dot to testView. Every later press adds
 * a grey dot to testView2, and the test2add flag chooses between the two paths. The content view
 * is set in onCreate, and onPostCreate runs after it, so the first animation starts once the
 * layout exists.
 */
package cn.com.velsalia.app.main.god.matching;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;

import app.net.DensityUtil;

import app.ui.ActivityLauncher;

public class TestAnimActivity extends AppBaseActivity {
    @BindView(R.id.testView3)
    public View testView3;
    @BindView(R.id.testView)
    public FrameLayout testView;
    @BindView(R.id.testView2)
    public FrameLayout testView2;
    @BindView(R.id.centerImg)
    public ImageView centerImg;
    @BindView(R.id.devImg1)
    public ImageView devImg1;
    @BindView(R.id.devImg2)
    public ImageView devImg2;
    @BindView(R.id.devImg3)
    public ImageView devImg3;

    /**
     * Opens this screen through ActivityLauncher, passing only the class, so the activity reads no
     * extras.
     */
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, TestAnimActivity.class);
    }

    private int centerX;
    private int centerY;

    /**
     * Set on the first button press and never cleared. Only that press reaches test2, and each
     * press after it reaches test3.
     */
    private boolean test2add = false;

    private void test1() {
        int left1 = testView.getLeft();
        centerX = left1 + testView.getWidth() / 2;
        int top1 = testView.getTop();
        centerY = top1 + testView.getHeight() / 2;
        Animation operatingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_PARENT, centerX, Animation.RELATIVE_TO_PARENT, centerY);
        operatingAnim.setDuration(5000);
        operatingAnim.setRepeatCount(5);
        operatingAnim.setFillAfter(true);
        devImg1.startAnimation(operatingAnim);
        devImg2.startAnimation(operatingAnim);
        devImg3.startAnimation(operatingAnim);
    }

    /**
     * Adds a new 20dp green oval to testView each call. Plain LayoutParams put it at the frame's
     * top-left corner. The pivot of RELATIVE_TO_PARENT 0.5 is half the frame's width and height,
     * so the dot circles the frame's center instead of turning in place.
     */
    private void test2() {
        ImageView centerImg = (ImageView) findViewById(R.id.centerImg);
        ImageView image = new ImageView(this);
        image.setBackgroundResource(R.drawable.shape_oval_green);
        // These pivots are a tenth of centerImg's size, so an 80px wide image gives 8px. They
        // serve the view's own rotation and scale properties. The RotateAnimation below uses the
        // pivot it is built with.
        image.setPivotX(centerImg.getWidth() / 10f);
        image.setPivotY(centerImg.getHeight() / 10f);

        // Both sides are converted from 20dp, so the pixel size follows screen density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(20), DensityUtil.dpToPx(20));
        testView.addView(image, layoutParams);
        Animation operatingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim.setDuration(10000);
        // With INFINITE repeats and a linear interpolator, the dot makes one full turn every 10 s
        // at a constant rate, for as long as the animation is not cleared.
        operatingAnim.setRepeatCount(Animation.INFINITE);
        image.startAnimation(operatingAnim);
    }

    /**
     * Same as test2, but with a 50dp grey oval in testView2. No flag is set here, so each call
     * adds one more orbiting view to the frame.
     */
    private void test3() {
        ImageView centerImg = (ImageView) findViewById(R.id.centerImg);
        ImageView image = new ImageView(this);
        image.setBackgroundResource(R.drawable.shape_oval_gary);
        image.setPivotX(centerImg.getWidth() / 10f);
        image.setPivotY(centerImg.getHeight() / 10f);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dpToPx(50), DensityUtil.dpToPx(50));
        testView2.addView(image, layoutParams);
        Animation operatingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim.setDuration(10000);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        image.startAnimation(operatingAnim);
    }

    /**
     * RELATIVE_TO_SELF 0.5 turns testView3 about its own center. A repeat count of 5 means 6 runs
     * of 5 s, 30 s in all. fillAfter keeps the final 360° transform, which looks the same as the
     * start.
     */
    private void testAnim() {
        Animation operatingAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setDuration(5000);
        operatingAnim.setRepeatCount(5);
        operatingAnim.setFillAfter(true);
        testView3.startAnimation(operatingAnim);
    }

    @OnClick(R.id.btn)
    public void btnClick() {
        if (!test2add) {
            test2();
            test2add = true;
        } else {
            test3();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_anim);
    }

    /**
     * Called after onCreate and onStart, so the layout set in onCreate is in place before
     * testView3 is animated.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        testAnim();
    }
}
