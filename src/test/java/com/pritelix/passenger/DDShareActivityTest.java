/*
 * Opens DDShareActivity under Robolectric with hand-built intents, then reads the toasts that
 * ShadowToast recorded to check that each path finishes the screen and shows the right message.
 * The intents use the extra keys that DDShareApi reads. The expected texts are the English string
 * resources, so renaming a key or rewording a string breaks these tests.
 */
package com.pritelix.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.DDShareApi;
import com.pritelix.passenger.ddshare.DDShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DDShareActivityTest {
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(DDShareActivity.class, intent).setup().get();
    }

    private static Intent result(int errCode, String errStr) {
        // The intent has the shape that handleIntent treats as a share result: type "resp" plus an
        // int error code, with the error text allowed to be null.
        return new Intent().putExtra(DDShareApi.EXTRA_TYPE, "resp")
                .putExtra(DDShareApi.EXTRA_ERR_CODE, errCode).putExtra(DDShareApi.EXTRA_ERR_STR, errStr);
    }

    private static void assertToldAndClosed(String message, Intent intent) {
        Activity screen = open(intent);
        assertTrue(screen.isFinishing());
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // Requiring exactly one toast catches a result toast followed by a stray not-sent toast.
        // The reset that follows lets several calls in one test each start counting from zero.
        assertEquals(1, ShadowToast.shownToastCount());
        ShadowToast.reset();
    }

    @Test
    public void resultTellsHowTheShareWent() {
        assertToldAndClosed("Shared to DingTalk", result(0, null));
        assertToldAndClosed("Share to DingTalk cancelled", result(-2, null));
        assertToldAndClosed("Share to DingTalk failed: no network", result(-1, "no network"));
    }

    @Test
    public void intentNotFromDingTalkClosesAsNotSent() {
        // With no DingTalk extras, handleIntent returns false, and the only toast is the not-sent
        // one shown as the screen finishes.
        assertToldAndClosed("The share to DingTalk did not go through", new Intent(Intent.ACTION_VIEW));
    }

    @Test
    public void requestFromDingTalkClosesQuietly() {
        Activity screen = open(new Intent().putExtra(DDShareApi.EXTRA_TYPE, "req"));
        assertTrue(screen.isFinishing());
        // A null latest toast means no toast at all was shown in this test, neither a result toast
        // nor a not-sent toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
