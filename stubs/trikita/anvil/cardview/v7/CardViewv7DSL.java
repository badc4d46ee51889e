// Stands in for the Anvil library's cardview module (trikita.anvil.cardview.v7, co.trikita:anvil-cardview-v7), which
// is not served: the cardView builder (androidx CardView) and the attribute calls that set its properties.
package trikita.anvil.cardview.v7;

import androidx.cardview.widget.CardView;

import trikita.anvil.Anvil;
import trikita.anvil.BaseDSL;

public final class CardViewv7DSL {

    private CardViewv7DSL() {}

    public static Void cardView(Anvil.Renderable r) {
        return BaseDSL.v(CardView.class, r);
    }

    public static Void cardBackgroundColor(int arg) {
        return BaseDSL.attr("cardBackgroundColor", arg);
    }

    public static Void cardElevation(float arg) {
        return BaseDSL.attr("cardElevation", arg);
    }

    public static Void radius(float arg) {
        return BaseDSL.attr("radius", arg);
    }

    public static Void preventCornerOverlap(boolean arg) {
        return BaseDSL.attr("preventCornerOverlap", arg);
    }

    public static Void useCompatPadding(boolean arg) {
        return BaseDSL.attr("useCompatPadding", arg);
    }
}
