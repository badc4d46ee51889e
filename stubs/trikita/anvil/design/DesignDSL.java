// Stands in for the Anvil library's design module (trikita.anvil.design, co.trikita:anvil-design), which is not
// served: builders of the material views (coordinatorLayout, appBarLayout, textInputLayout, textInputEditText) and the
// attribute calls that set their properties through the matching setter.
package trikita.anvil.design;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import trikita.anvil.Anvil;
import trikita.anvil.BaseDSL;

public final class DesignDSL {

    private DesignDSL() {}

    public static Void coordinatorLayout(Anvil.Renderable r) {
        return BaseDSL.v(CoordinatorLayout.class, r);
    }

    public static Void appBarLayout(Anvil.Renderable r) {
        return BaseDSL.v(AppBarLayout.class, r);
    }

    public static Void textInputLayout(Anvil.Renderable r) {
        return BaseDSL.v(TextInputLayout.class, r);
    }

    public static Void textInputEditText(Anvil.Renderable r) {
        return BaseDSL.v(TextInputEditText.class, r);
    }

    public static Void hint(CharSequence arg) {
        return BaseDSL.attr("hint", arg);
    }

    public static Void error(CharSequence arg) {
        return BaseDSL.attr("error", arg);
    }

    public static Void errorEnabled(boolean arg) {
        return BaseDSL.attr("errorEnabled", arg);
    }
}
