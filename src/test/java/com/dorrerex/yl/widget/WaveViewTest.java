package com.dorrerex.yl.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Paint;


import com.dorrerex.yl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The resource pipeline: the app's own view reads its colour through the aapt-built R and resources.ap_. */
@RunWith(RobolectricTestRunner.class)
public class WaveViewTest {

    @Test
    public void startPinkPaintsWithTheAppColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WaveView view = new WaveView(app);
        view.startPink(200);

        Field f = WaveView.class.getDeclaredField("paint");
        f.setAccessible(true);
        assertEquals(0xFFFF6699, ((Paint) f.get(view)).getColor());
        assertEquals(0xFFFF6699, app.getResources().getColor(R.color.pink, null));
    }
}
