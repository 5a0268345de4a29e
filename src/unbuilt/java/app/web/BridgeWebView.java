package app.web;

import app.product.ui.Bridge;

import android.webkit.WebView;

/**
 * Subclasses supply the Bridge. The protected constructor lets only subclasses create instances.
 */
public abstract class BridgeWebView extends WebView {

    protected BridgeWebView() {
        super(null);
    }

    public abstract Bridge getBridge();
}
