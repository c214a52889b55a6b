/*
 * Checks the two doc link spans under Robolectric: a click on either starts a view intent for that
 * span's own document address through the given activity, and a click starts nothing when no
 * activity can handle the intent. Each span also turns off the underline the paint had.
 */
package com.lantetia.app.mediada.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocLinkSpanTest {
    /**
     * DocLinkHost declares no methods, so an empty anonymous class is enough as host.
     */
    private final DocLinkHost host = new DocLinkHost() { };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void clickOpensOwnDocumentAndNothingIsUnderlined() {
        assertOpens(new DocLinkSpan(host, activity), "https://docs.qq.com/doc/DUkNqQ1VQc2xuSHRk");
        assertOpens(new DocLinkSpanAlt(host, activity), "https://docs.qq.com/doc/DUlhoQkliTUdFZWRD");
    }

    private void assertOpens(ClickableSpan span, String document) {
        // The view passed in is null, so the span must open its document without using the clicked
        // view.
        span.onClick(null);
        // Robolectric records started intents instead of launching them; the next one is the
        // intent this click produced.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(document, started.getDataString());

        TextPaint paint = new TextPaint();
        // Underlining is switched on first, so the assertion shows that updateDrawState actively
        // clears it.
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
    }

    @Test
    public void clickWithNoAppToOpenItDoesNothing() {
        // With activity checking on, Robolectric fails to start any intent that no known activity
        // resolves. Nothing handles these view intents here, so the spans must absorb that
        // failure, and nothing is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new DocLinkSpan(host, activity).onClick(null);
        new DocLinkSpanAlt(host, activity).onClick(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
