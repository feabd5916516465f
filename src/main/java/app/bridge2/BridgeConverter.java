package app.bridge2;

import app.sdk.link.LinkA;

/** The view settings' unit converter that the spacing of a view's sides is resolved with. */
public class BridgeConverter implements LinkA {
}
