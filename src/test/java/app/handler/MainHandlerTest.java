/*
 * Checks that MainHandler.createHandler returns a handler on the given looper whose messages are
 * asynchronous exactly when true was passed.
 */
package app.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    /**
     * The message is read after sending because an asynchronous handler sets the flag as it
     * enqueues the message.
     */
    private static Message send(Handler handler) {
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        return message;
    }

    @Test
    public void asyncRequestGivesAsyncHandler() {
        Handler async = MainHandler.createHandler(Looper.getMainLooper(), true);
        assertSame(Looper.getMainLooper(), async.getLooper());
        assertTrue(send(async).isAsynchronous());
        assertFalse(send(MainHandler.createHandler(Looper.getMainLooper(), false)).isAsynchronous());
    }
}
