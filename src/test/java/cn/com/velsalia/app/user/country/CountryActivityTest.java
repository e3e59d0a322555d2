/*
 * Checks the dialling-code picker on its own. The test builds the activity directly, lays out its
 * list and taps the first row. It then reads the result code and intent that the activity set
 * before finishing.
 */
package cn.com.velsalia.app.user.country;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a dialling code (no screen starts this one). */
public class CountryActivityTest extends AppTestCase {

    @Test
    public void tappingAnAreaReturnsItsCode() {
        CountryActivity country = Robolectric.buildActivity(CountryActivity.class).setup().get();
        RecyclerView list = country.findViewById(R.id.recycler_view);
        // The list has no child rows until it is measured and laid out at a fixed size.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertTrue(list.getAdapter().getItemCount() > 1);

        android.view.View row = list.getChildAt(0);
        String code = ((TextView) row.findViewById(R.id.text_code)).getText().toString();
        row.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(country).getResultCode());
        // Only the end of the row text is compared, so a row reading +86 passes whether CODE is 86
        // or +86.
        assertTrue(code.endsWith(shadowOf(country).getResultIntent().getStringExtra("CODE")));
        assertTrue(country.isFinishing());
    }
}
