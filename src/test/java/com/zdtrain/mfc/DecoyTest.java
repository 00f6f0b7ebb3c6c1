package com.zdtrain.mfc;

import cn.belvotix.plugin.junk989000vivo.decoy.JunkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The decoy package's Activity, declared in the manifest, opens with its layout. */
@RunWith(RobolectricTestRunner.class)
public class DecoyTest {
    @Test
    public void junkActivityOpens() {
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
