package cn.zenbedex.android.binding.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import cn.zenbedex.android.binding.base.InfoProvider;

import ipc.aidl.remote.ServiceInterface;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderServiceCheckerTest {

    @Test
    public void theCheckReadsTheIdOfTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceInterface.ServiceStub service = new ServiceInterface.ServiceStub() {
            @Override
            public String getName() {
                return "device-7f3a";
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("vendor.id", "vendor.id.Service"), service);
        BlockingQueue<InfoProvider> ready = new ArrayBlockingQueue<>(1);
        BinderServiceChecker checker = new BinderServiceChecker(app, ready::add);
        checker.start(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(checker, ready.poll(5, TimeUnit.SECONDS));
        assertTrue(checker.hasAltId());
        assertEquals("device-7f3a", checker.getAltId());
    }
}
