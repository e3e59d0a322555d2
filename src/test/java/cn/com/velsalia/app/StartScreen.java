/*
 * Starts the server replacement once, then launches whichever activity the manifest marks as
 * launcher under Robolectric with native graphics. It prints the app class, the top activity and
 * every visible non-empty text, and saves screenshots. If a dialog is showing, it is printed and
 * captured too, and its agree button is clicked. Any activity started next is then built, printed
 * and captured as well. Everything goes to stdout, for Launcher's command-line run.
 */
package cn.com.velsalia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command runs: the server replacement, then the manifest's launcher activity
 * under Robolectric; prints what the screen shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @BeforeClass
    public static void startServer() {
        // Runs once before the test so every request the app makes reaches the local server
        // replacement.
        AppServer.start();
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves ACTION_MAIN with CATEGORY_LAUNCHER inside this package, so the test follows the
        // manifest rather than a fixed class. get(0) throws if nothing matches.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // visible() attaches the window so the decor view gets a size and can be drawn.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().visible().get();
        settle();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Activity on top: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shot = activity.getWindow().getDecorView();
        // A dialog left over but no longer showing is ignored, so shot stays the activity's decor
        // view.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
            shot = dialog.getWindow().getDecorView();
        }
        save(activity.getWindow().getDecorView(), "start.png");
        // Reference comparison: true only when the showing dialog's window was picked above.
        if (shot != activity.getWindow().getDecorView()) {
            save(shot, "start-dialog.png");
            // a person agrees to the privacy terms; the app then routes on by itself
            View agree = dialog.findViewById(R.id.dialogAgree);
            if (agree != null) {
                System.out.println("Tapping: agree");
                agree.performClick();
                settle();
            }
        }
        // Read from the launcher activity's shadow after the possible agree click, so a screen
        // routed to on consent is also captured.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(type, next).setup().visible().get();
            settle();
            System.out.println("Activity on top: " + shown.getClass().getName());
            print(shown.getWindow().getDecorView(), "  ");
            save(shown.getWindow().getDecorView(), "next.png");
        }
    }

    /**
     * Runs the main looper's queued work 20 times with a 50 ms pause between passes, about one
     * second in all. This gives background threads time to post results back and lets those
     * results run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void print(View view, String indent) {
        // GONE or INVISIBLE hides the whole subtree, so the children are not visited either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses depth-first with the same indent, so the output is a flat list in layout
            // order.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    static void save(View view, String name) throws Exception {
        // A view not yet laid out reports 0 for width and height, so 720×1280 is used. For
        // example, an unattached dialog decor view is drawn at that size.
        int w = view.getWidth() > 0 ? view.getWidth() : 720, h = view.getHeight() > 0 ? view.getHeight() : 1280;
        // Measuring exactly and laying out at the origin gives the view its bounds before draw,
        // even if it was never laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Falls back to target/screenshots when Launcher passed no directory. mkdirs creates
        // missing parents.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
