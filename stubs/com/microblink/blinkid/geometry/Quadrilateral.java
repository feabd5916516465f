// Stand-in for the recognizer SDK's quadrilateral (not served as a jar): the four corners of a detected quad.
package com.microblink.blinkid.geometry;

import app.geometry.Point2D;

public final class Quadrilateral {
    public final Point2D a;
    public final Point2D b;
    public final Point2D c;
    public final Point2D d;

    public Quadrilateral(Point2D a, Point2D b, Point2D c, Point2D d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
