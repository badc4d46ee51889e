// Stands in for the Anvil library's appcompat module (trikita.anvil.appcompat.v7, co.trikita:anvil-appcompat-v7),
// which is not served: builders of the appcompat views (toolbar, appCompatRadioButton) and the attribute calls that
// set their properties through the matching setter.
package trikita.anvil.appcompat.v7;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import trikita.anvil.Anvil;
import trikita.anvil.BaseDSL;

public final class AppCompatv7DSL {

    private AppCompatv7DSL() {}

    public static Void toolbar(Anvil.Renderable r) {
        return BaseDSL.v(Toolbar.class, r);
    }

    public static Void appCompatRadioButton(Anvil.Renderable r) {
        return BaseDSL.v(AppCompatRadioButton.class, r);
    }

    public static Void title(CharSequence arg) {
        return BaseDSL.attr("title", arg);
    }

    public static Void titleTextColor(int arg) {
        return BaseDSL.attr("titleTextColor", arg);
    }

    public static Void supportButtonTintList(ColorStateList arg) {
        return BaseDSL.attr("supportButtonTintList", arg);
    }

    public static Void supportBackgroundTintList(ColorStateList arg) {
        return BaseDSL.attr("supportBackgroundTintList", arg);
    }
}
