/*
 * WebView base class whose subclasses must supply the Bridge they expose.
 */
package app.web;

import app.product.ui.Bridge;

import android.content.Context;
import android.webkit.WebView;

public abstract class BridgeWebView extends WebView {

    protected BridgeWebView(Context context) {
        super(context);
    }

    public abstract Bridge getBridge();
}
