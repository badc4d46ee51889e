// Stands in for the Anvil library's support module (trikita.anvil.support.v4, co.trikita:anvil-support-v4), which is
// not served: builders of androidx NestedScrollView and SwipeRefreshLayout and the attribute calls that set their
// properties; the refresh listener renders after each refresh.
package trikita.anvil.support.v4;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;

import trikita.anvil.Anvil;
import trikita.anvil.BaseDSL;

public final class Supportv4DSL {

    private Supportv4DSL() {}

    public static Void nestedScrollView(Anvil.Renderable r) {
        return BaseDSL.v(NestedScrollView.class, r);
    }

    public static Void swipeRefreshLayout(Anvil.Renderable r) {
        return BaseDSL.v(SwipeRefreshLayout.class, r);
    }

    public static Void fillViewport(boolean arg) {
        return BaseDSL.attr("fillViewport", arg);
    }

    public static Void refreshing(boolean arg) {
        return BaseDSL.attr("refreshing", arg);
    }

    /** The adapter of a ViewPager. */
    public static Void adapter(PagerAdapter arg) {
        return BaseDSL.attr("adapter", arg);
    }

    private static final Anvil.AttrFunc<SwipeRefreshLayout.OnRefreshListener> ON_REFRESH = (v, l, old) ->
            ((SwipeRefreshLayout) v).setOnRefreshListener(l == null ? null : () -> {
                l.onRefresh();
                Anvil.render();
            });

    public static Void onRefresh(SwipeRefreshLayout.OnRefreshListener l) {
        return BaseDSL.attr(ON_REFRESH, l);
    }
}
