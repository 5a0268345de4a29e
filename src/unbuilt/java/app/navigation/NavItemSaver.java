package app.navigation;

import app.ui.compose.DefaultValueFactory;

public abstract class NavItemSaver {

    /**
     * Built once at class load from DefaultValueFactory(11) and x0.O_2.f.
     */
    public static final x0.w_2 saver;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(11);
        x0.O_2 policy = x0.O_2.f;
        saver = new x0.w_2(factory, policy);
    }
}
