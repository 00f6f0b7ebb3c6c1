package com.zdtrain.mfc;

import com.zdtrain.stub.ApiStubServer;

import org.junit.After;
import org.junit.Before;

/** A job test that begins with consent given and the device signed in to the backend replacement. */
public abstract class SignedInTest {
    protected ApiStubServer server;

    @Before
    public void signIn() throws Exception {
        server = AppTestSupport.start(true);
    }

    @After
    public void stopServer() {
        server.close();
    }
}
