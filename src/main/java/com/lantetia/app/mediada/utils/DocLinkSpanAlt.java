/*
 * A second clickable span that behaves the same way as DocLinkSpan but opens a different fixed web
 * document.
 */
package com.lantetia.app.mediada.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class DocLinkSpanAlt extends ClickableSpan {
    final DocLinkHost host;
    final Activity activity;

    DocLinkSpanAlt(DocLinkHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://docs.qq.com/doc/DUlhoQkliTUdFZWRD");
            intent.setData(uri);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }

}
