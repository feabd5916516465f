/*
 * Wraps one RenderTarget and forwards drawing, release and edge queries to it. renderer must be
 * set, by createRenderer or directly, before render, release or the edge getters run, and
 * hasRenderer reports whether it is. The edge getters truncate the spec's float position and size
 * to int.
 */
package app.border;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.border.renderer.FlowRenderer;
import app.border.renderer.GridRenderer;
import app.border.renderer.RenderTarget;
import app.border.renderer.SingleRenderer;

public class LayoutHelper {

    public RenderTarget renderer;

    public void render (final Canvas canvas, final float w, final float h) {
        RenderTarget r = renderer;
        r.canvas = canvas;
        r.bounds = new RectF(0.0f, 0.0f, w, h);
        if (r.spec.isEnabled()) {
            r.draw();
        }
    }

    public void release () {
        RenderTarget r = renderer;
        if (r.spec.isEnabled()) {
            r.release();
        }
    }

    public int getTop() {
        return (int) renderer.spec.top;
    }

    public int getLeft() {
        return (int) renderer.spec.left;
    }

    public boolean hasRenderer () {
        return renderer != null;
    }

    public void createRenderer(final BorderSpec borderSpec) {
        // Uniform specs get FlowRenderer even when they also have corners; hasCorners only chooses
        // between GridRenderer and SingleRenderer.
        this.renderer = borderSpec.isUniform() ? new FlowRenderer(borderSpec) : borderSpec.hasCorners() ?
                new GridRenderer(borderSpec) : new SingleRenderer(borderSpec);
    }

    public int getRight() {
        RenderTarget r = renderer;
        return (int) (r.spec.left + r.spec.width);
    }

    public int getBottom() {
        RenderTarget r = renderer;
        return (int) (r.spec.top + r.spec.height);
    }
    
}
