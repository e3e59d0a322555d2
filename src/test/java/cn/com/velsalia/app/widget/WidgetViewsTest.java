/*
 * Covers the PIN entry views, the font text views, @-mention handling, pager scaling and the
 * pausable list. Digits are typed by appending to the PIN's hidden EditText, and deletes are sent
 * as DEL key events. The listener calls are recorded in a shared list that each test clears.
 * Mention tests insert "@", call handleResult as a chosen user would, and then inspect the text,
 * the spans and the getAtUsers JSON.
 */
package cn.com.velsalia.app.widget;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.dialog.DialogsTest;
import cn.com.velsalia.app.widget.ttf.PhtEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.ttf.TtfUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The PIN views; fonts and @-mentions; page scaling and the pausable list. */
public class WidgetViewsTest extends AppTestCase {

    /**
     * Static and shared across tests, so each test that uses it clears it first.
     */
    static final List<String> got = new ArrayList<>();

    static void key(EditText et, String digit) {
        // Appending to the Editable goes through the same text-change path as typing.
        et.getText().append(digit);
    }

    static void del(EditText et) {
        // Only a key-down event is sent.
        et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Test
    public void payPinCompletesAtSixDigitsAndDeleteTakesOneBack() {
        FragmentActivity a = DialogsTest.host();
        got.clear();
        PasswordView pin = new PasswordView(a);
        a.addContentView(pin, new android.view.ViewGroup.LayoutParams(-1, -2));
        pin.setOnInputListener(new PasswordView.OnInputListener() {
            @Override public void onSuccess(String code) { got.add("ok " + code); }
            @Override public void onInput(String code) { got.add(code); }
        });
        EditText et = pin.findViewById(R.id.et_vCode);
        // split("") yields the single digits "1" to "5", so onInput fires once per digit.
        for (String d : "12345".split("")) key(et, d);
        assertEquals("12345", got.get(got.size() - 1));
        del(et);
        assertEquals("1234", pin.getVerificationCode());
        key(et, "8");
        key(et, "9");
        // The sixth digit gives onSuccess with the full code.
        assertEquals("ok 123489", got.get(got.size() - 1));
        key(et, "7");
        // A seventh digit is ignored: the code stays six long and the last box still shows 9.
        assertEquals("123489", pin.getVerificationCode());
        assertEquals("9", ((TextView) pin.findViewById(R.id.tv_code6)).getText().toString());
    }

    @Test
    public void youthPinCompletesAtFourDigits() {
        FragmentActivity a = DialogsTest.host();
        got.clear();
        YoungPasswordView pin = new YoungPasswordView(a);
        a.addContentView(pin, new android.view.ViewGroup.LayoutParams(-1, -2));
        pin.setOnInputListener(new YoungPasswordView.OnInputListener() {
            @Override public void onInput(String code) { got.add(code); }
            @Override public void onSuccess(String code) { got.add("ok " + code); }
        });
        EditText et = pin.findViewById(R.id.et_vCode);
        for (String d : "130".split("")) key(et, d);
        assertEquals("130", got.get(got.size() - 1));
        del(et);
        key(et, "5");
        key(et, "6");
        // The youth PIN completes at four digits: 130, delete to 13, then 5 and 6 give 1356.
        assertEquals("ok 1356", got.get(got.size() - 1));
        pin.cleanInput();
        assertEquals("", pin.getVerificationCode());
    }

    @Test
    public void textViewsTakeTheAppFontsAndMentionsBecomeUsers() throws Exception {
        FragmentActivity a = DialogsTest.host();
        assertNotNull(TtfUtil.get().getTfBold());
        ShsTextView title = new ShsTextView(a);
        title.setPhtType(ShsTextView.BOLD);
        // assertSame requires the exact Typeface instance from TtfUtil, not just an equal font.
        assertSame(TtfUtil.get().getTfBold(), title.getTypeface());
        title.setPhtType(ShsTextView.MEDIUM);
        assertSame(TtfUtil.get().getTfMedium(), title.getTypeface());

        got.clear();
        PhtEditTextView input = new PhtEditTextView(a);
        input.setOnJumpListener(code -> got.add("pick" + code));
        input.setText("开黑");
        input.setSelection(2);
        input.getText().insert(2, "@");
        // Typing "@" calls the jump listener once, with the code 5.
        assertEquals(Arrays.asList("pick5"), got);
        input.setSelection(3);
        input.handleResult("10001", "小鹿", "/avatar/10001.png");
        // With the cursor just after the "@", handleResult replaces it with the name and a
        // trailing "#".
        assertEquals("开黑小鹿#", input.getText().toString());
        JSONArray at = new JSONArray(input.getAtUsers());
        assertEquals(1, at.length());
        assertEquals("10001", at.getJSONObject(0).getString("user_id"));

        input.getText().append("@");
        input.setSelection(input.getText().length());
        input.handleResult("10001", "小鹿", "/avatar/10001.png");
        // Mentioning the same user a second time does not add a second entry.
        assertEquals(1, new JSONArray(input.getAtUsers()).length());
    }

    @Test
    public void aMentionAddedBeforeAnEarlierOneKeepsBothOnTheirNames() {
        FragmentActivity a = DialogsTest.host();
        PhtEditTextView input = new PhtEditTextView(a);
        input.setText("开黑@");
        input.setSelection(3);
        input.handleResult("10001", "小鹿", "/avatar/10001.png");
        input.getText().insert(0, "@");
        input.setSelection(1);
        input.handleResult("10002", "阿强", "/avatar/10002.png");
        assertEquals("阿强#开黑小鹿#", input.getText().toString());
        for (cn.com.velsalia.app.widget.ttf.ateditext.LDSpan span : input.getText().getSpans(0, input.length(), cn.com.velsalia.app.widget.ttf.ateditext.LDSpan.class))
            assertEquals(span.getPerson().getName().substring(1) + "#", input.getText().subSequence(input.getText().getSpanStart(span), input.getText().getSpanEnd(span)).toString());
    }

    @Test
    public void sidePagesShrinkAndAPausedListDoesNotScroll() {
        FragmentActivity a = DialogsTest.host();
        View page = new View(a);
        page.layout(0, 0, 1000, 1500);
        ScalePagerTransformer t = new ScalePagerTransformer();
        t.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 0.001);
        t.transformPage(page, -1f);
        assertEquals(0.8f, page.getScaleX(), 0.001);
        // At position -1 the page is scaled to 0.8 and shifted 25 pixels, for a page laid out 1000
        // wide.
        assertEquals(25f, page.getTranslationX(), 0.001);

        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(a);
        PauseLayoutManager lm = new PauseLayoutManager(a);
        list.setLayoutManager(lm);
        assertTrue(lm.canScrollVertically());
        lm.setPaused(true);
        assertTrue(!lm.canScrollVertically());
        // Once paused, scrolling consumes 0 even with a null recycler and state.
        assertEquals(0, lm.scrollVerticallyBy(200, null, null));
    }
}
