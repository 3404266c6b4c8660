/*
 * Checks that TestActivity's SearchView toasts each text change with a newText: prefix and each
 * submission with a query: prefix.
 */
package com.cyrivex.gxkc_distributor.activity;

import static org.junit.Assert.assertEquals;

import android.widget.SearchView;

import com.cyrivex.gxkc_distributor.AppTest;
import com.cyrivex.gxkc_distributor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TestActivityTest extends AppTest {

    @Test
    public void theSearchViewToastsWhatIsTypedAndSubmitted() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        SearchView search = screen.findViewById(R.id.sv);
        search.setQuery("拉菲", false);
        assertEquals("newText:拉菲", ShadowToast.getTextOfLatestToast());
        // Setting the same text with submit true makes the query toast the latest one, so
        // submission is reported apart from the change.
        search.setQuery("拉菲", true);
        assertEquals("query:拉菲", ShadowToast.getTextOfLatestToast());
    }
}
