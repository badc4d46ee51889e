// Stands in for the Anvil library (trikita.anvil, co.trikita:anvil-sdk15 0.5.x), which is not served.
// DSL holds the builders of the platform views (linearLayout { ... }, textView { ... }, ...) and the attribute calls
// that set their properties through the matching setter (gravity -> setGravity, ...); listeners render after each event.
package trikita.anvil;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Builder calls pass a platform view class to v. Property calls pass a name to attr, which
 * reflectively calls the current view's one-argument setter "set" plus that name when the value
 * changed; a view with no setter accepting the value is left unchanged. onClick and onEditorAction
 * wrap the handler so each event renders every mounted view afterwards. A null handler clears the
 * listener.
 */
public final class DSL extends BaseDSL {

    private DSL() {}

    // Views.

    public static Void view(Anvil.Renderable r) {
        return v(View.class, r);
    }

    public static Void frameLayout(Anvil.Renderable r) {
        return v(FrameLayout.class, r);
    }

    public static Void linearLayout(Anvil.Renderable r) {
        return v(LinearLayout.class, r);
    }

    public static Void relativeLayout(Anvil.Renderable r) {
        return v(RelativeLayout.class, r);
    }

    public static Void scrollView(Anvil.Renderable r) {
        return v(ScrollView.class, r);
    }

    public static Void horizontalScrollView(Anvil.Renderable r) {
        return v(HorizontalScrollView.class, r);
    }

    public static Void textView(Anvil.Renderable r) {
        return v(TextView.class, r);
    }

    public static Void imageView(Anvil.Renderable r) {
        return v(ImageView.class, r);
    }

    public static Void progressBar(Anvil.Renderable r) {
        return v(ProgressBar.class, r);
    }

    public static Void space(Anvil.Renderable r) {
        return v(Space.class, r);
    }

    public static Void spinner(Anvil.Renderable r) {
        return v(Spinner.class, r);
    }

    public static Void seekBar(Anvil.Renderable r) {
        return v(SeekBar.class, r);
    }

    public static Void button(Anvil.Renderable r) {
        return v(Button.class, r);
    }

    // Properties.

    public static Void id(int id) {
        return attr("id", id);
    }

    public static Void gravity(int gravity) {
        return attr("gravity", gravity);
    }

    public static Void orientation(int orientation) {
        return attr("orientation", orientation);
    }

    public static Void visibility(int visibility) {
        return attr("visibility", visibility);
    }

    public static Void enabled(boolean enabled) {
        return attr("enabled", enabled);
    }

    public static Void backgroundColor(int color) {
        return attr("backgroundColor", color);
    }

    public static Void textColor(int color) {
        return attr("textColor", color);
    }

    public static Void inputType(int type) {
        return attr("inputType", type);
    }

    public static Void imageResource(int resId) {
        return attr("imageResource", resId);
    }

    public static Void width(int arg) {
        return attr("width", arg);
    }

    public static Void scaleType(ImageView.ScaleType arg) {
        return attr("scaleType", arg);
    }

    public static Void rawInputType(int arg) {
        return attr("rawInputType", arg);
    }

    public static Void fillViewport(boolean arg) {
        return attr("fillViewport", arg);
    }

    public static Void clipToPadding(boolean arg) {
        return attr("clipToPadding", arg);
    }

    public static Void backgroundDrawable(Drawable arg) {
        return attr("backgroundDrawable", arg);
    }

    public static Void backgroundResource(int arg) {
        return attr("backgroundResource", arg);
    }

    public static Void allCaps(boolean arg) {
        return attr("allCaps", arg);
    }

    public static Void selected(boolean arg) {
        return attr("selected", arg);
    }

    public static Void minimumHeight(int arg) {
        return attr("minimumHeight", arg);
    }

    public static Void maxLines(int arg) {
        return attr("maxLines", arg);
    }

    public static Void ellipsize(TextUtils.TruncateAt arg) {
        return attr("ellipsize", arg);
    }

    public static Void progress(int arg) {
        return attr("progress", arg);
    }

    public static Void nextFocusForwardId(int arg) {
        return attr("nextFocusForwardId", arg);
    }

    public static Void minHeight(int arg) {
        return attr("minHeight", arg);
    }

    public static Void indeterminate(boolean arg) {
        return attr("indeterminate", arg);
    }

    public static Void compoundDrawablePadding(int arg) {
        return attr("compoundDrawablePadding", arg);
    }

    public static Void clipChildren(boolean arg) {
        return attr("clipChildren", arg);
    }

    public static Void checked(boolean arg) {
        return attr("checked", arg);
    }

    public static Void max(int arg) {
        return attr("max", arg);
    }

    public static Void horizontalScrollBarEnabled(boolean arg) {
        return attr("horizontalScrollBarEnabled", arg);
    }

    public static Void highlightColor(int arg) {
        return attr("highlightColor", arg);
    }

    public static Void foreground(Drawable arg) {
        return attr("foreground", arg);
    }

    public static Void focusableInTouchMode(boolean arg) {
        return attr("focusableInTouchMode", arg);
    }

    public static Void focusable(boolean arg) {
        return attr("focusable", arg);
    }

    public static Void adapter(Adapter arg) {
        return attr("adapter", arg);
    }

    public static Void imeOptions(int arg) {
        return attr("imeOptions", arg);
    }

    public static Void height(int arg) {
        return attr("height", arg);
    }

    public static Void imageDrawable(Drawable arg) {
        return attr("imageDrawable", arg);
    }

    public static Void translationX(float arg) {
        return attr("translationX", arg);
    }

    public static Void translationY(float arg) {
        return attr("translationY", arg);
    }

    // Listeners.

    public static Void onClick(View.OnClickListener l) {
        Anvil.attr("onClick", l, (v, newValue, oldValue) -> v.setOnClickListener(newValue == null ? null : view -> {
            newValue.onClick(view);
            Anvil.render();
        }));
        return null;
    }

    public static Void onEditorAction(TextView.OnEditorActionListener l) {
        Anvil.attr("onEditorAction", l, (v, newValue, oldValue) -> ((TextView) v).setOnEditorActionListener(
                newValue == null ? null : (view, actionId, event) -> {
                    boolean handled = newValue.onEditorAction(view, actionId, event);
                    Anvil.render();
                    return handled;
                }));
        return null;
    }
}
