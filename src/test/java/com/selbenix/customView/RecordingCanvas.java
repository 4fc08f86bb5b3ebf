package com.selbenix.customView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

/** A bitmap canvas that records drawText, drawCircle and drawPath calls. */
public class RecordingCanvas extends Canvas {
    /** text: s at (x, y); circle: centre (x, y), radius size; path: top y. */
    public static class Op {
        public String s;
        public float x, y, size;
        public int color;

        Op(String s, float x, float y, float size, Paint paint) {
            this.s = s;
            this.x = x;
            this.y = y;
            this.size = size;
            // The colour is read when the call is made, before the paint can change.
            color = paint.getColor();
        }
    }

    public final List<Op> texts = new ArrayList<>(), circles = new ArrayList<>(), paths = new ArrayList<>();

    private RecordingCanvas(Bitmap bitmap) {
        super(bitmap);
    }

    /** Measures v exactly w x h, lays it out and draws it. */
    public static RecordingCanvas draw(View v, int w, int h) {
        // Both specs are EXACTLY, so the view is offered exactly w x h.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        RecordingCanvas c = new RecordingCanvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        v.draw(c);
        return c;
    }

    /** Both waves crest within a wave height (30) above the water line; waves and ring in colour. */
    public void assertWave(float waterY, int colour, String label) {
        assertEquals(2, paths.size());
        for (Op p : paths) {
            // The top must lie within 15 of waterY - 15, that is between waterY - 30 and waterY.
            assertEquals(waterY - 15, p.y, 15);
            // Alpha is forced to opaque, so only the RGB part has to match.
            assertEquals(colour, p.color | 0xff000000);
        }
        assertEquals(colour, circles.get(0).color);
        assertEquals(label, texts.get(1).s);
    }

    @Override
    public void drawText(String s, float x, float y, Paint paint) {
        texts.add(new Op(s, x, y, paint.getTextSize(), paint));
        // Each call is recorded and then passed on, so the bitmap is still drawn.
        super.drawText(s, x, y, paint);
    }

    @Override
    public void drawCircle(float cx, float cy, float r, Paint paint) {
        circles.add(new Op(null, cx, cy, r, paint));
        super.drawCircle(cx, cy, r, paint);
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        RectF b = new RectF();
        // Only the top of the path's exact bounds is kept.
        path.computeBounds(b, true);
        paths.add(new Op(null, b.left, b.top, 0, paint));
        super.drawPath(path, paint);
    }
}
