/*
 * Robolectric tests of the splash AdvertActivity, run with native graphics so screens can be drawn
 * to PNG files. One test advances the paused main looper's clock to watch the countdown label and
 * the automatic hand-off to MainActivity. The other taps the label to skip, then checks that the
 * appData value of the JSON options extra reaches MainActivity as its push extra.
 */
package com.cyrivex.gxkc_distributor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.activity.AdvertActivity;
import com.cyrivex.gxkc_distributor.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The start: the splash counts down into MainActivity; each screen reached is saved under target/screenshots. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void countdownOpensMainActivity() throws Exception {
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        TextView countdown = advert.findViewById(R.id.advert_tv);
        // After one second of looper time, the countdown label reads 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过广告 2", countdown.getText().toString());
        screenshot(advert, "advert");
        // Another 1.6 s, 2.6 s in all, runs the countdown out. The splash finishes and asks for
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(advert.isFinishing());
        MainActivity main = next(advert, MainActivity.class);
        // MainActivity keeps a static reference to itself, which must be the instance just built.
        assertEquals(main, MainActivity.mMainActivity);
        screenshot(main, "main");
    }

    @Test
    public void tapSkipsAndHandsOnThePush() {
        // The options extra holds JSON; only its appData value is expected on the started intent.
        Intent intent = new Intent().putExtra("options", "{\"appData\":\"order:7\"}");
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, intent).setup().get();
        click(advert, R.id.advert_tv);
        assertTrue(advert.isFinishing());
        Intent started = shadowOf(advert).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("order:7", started.getStringExtra("push"));
    }

    static void screenshot(Activity activity, String name) throws Exception {
        // Idling first lets posted layout run, so the decor view has a size to draw at.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so this needs the window laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots on first use; the false return when it already exists is
        // ignored.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }
}
