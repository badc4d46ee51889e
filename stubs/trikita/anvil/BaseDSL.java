// Stands in for the Anvil library (trikita.anvil, co.trikita:anvil-sdk15 0.5.x), which is not served.
// BaseDSL holds the builder and attribute calls shared by every view: v(Class, Renderable) creates or reuses a view,
// attr(...) sets an attribute when its value changed, and size/margin/padding/weight/gravity/relative rules, text,
// visibility and listeners set the real view and layout-param properties; dip/sip convert units.
package trikita.anvil;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Builds views and sets their properties inside a render. v and xml enter the next child through
 * Anvil.start, run the renderable for its attributes and children, then leave with Anvil.end, so
 * these calls must nest in that order during a render. Every attribute call goes through
 * Anvil.attr, so its setter runs only when the value differs from the previous render's.
 * Layout-param calls take the view's current params, or new WRAP by WRAP ones when it has none.
 * They change only params of the matching type and then set them back on the view. Listener calls
 * wrap the handler so that each event renders every mounted view afterwards. A text view keeps one
 * watcher in a weak map, and each render only swaps that watcher's listener, so no extra watcher
 * is added. dip and sip convert with the system display metrics.
 */
public class BaseDSL {

    public static final int FILL = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected BaseDSL() {}

    /** A view of class c (made with its (Context) constructor) whose attributes and children r describes. */
    public static Void v(Class<? extends View> c, Anvil.Renderable r) {
        Anvil.start(c, parent -> c.getConstructor(android.content.Context.class).newInstance(parent.getContext()));
        r.view();
        Anvil.end();
        return null;
    }

    /** A view inflated from the layout layoutId, then described by r. */
    public static Void xml(int layoutId, Anvil.Renderable r) {
        Anvil.start(layoutId, parent -> LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        r.view();
        Anvil.end();
        return null;
    }

    /** Runs r on the first render of the current view only. */
    public static Void init(Runnable r) {
        if (Anvil.firstRender()) r.run();
        return null;
    }

    /** Applies f to the current view when value differs from the last render's. */
    public static <T> Void attr(Anvil.AttrFunc<T> f, T value) {
        Anvil.attr(f, value, f);
        return null;
    }

    /** Calls the current view's setter "set" + name with value when value changed. */
    public static Void attr(String name, Object value) {
        Anvil.attr(name, value, (v, newValue, oldValue) -> Anvil.set(v, name, newValue));
        return null;
    }

    public static int dip(int value) {
        return Math.round(dip((float) value));
    }

    public static float dip(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public static float sip(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isPortrait() {
        View v = Anvil.currentView();
        Resources r = v != null ? v.getResources() : Resources.getSystem();
        return r.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // Layout params of the current view (the ones its parent gave it).

    private interface ParamsSetter {
        void set(ViewGroup.LayoutParams lp);
    }

    private static void params(String key, Object value, ParamsSetter setter) {
        Anvil.attr(key, value, (v, newValue, oldValue) -> {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) lp = new ViewGroup.LayoutParams(WRAP, WRAP);
            setter.set(lp);
            v.setLayoutParams(lp);
        });
    }

    public static Void size(int w, int h) {
        params("size", Arrays.asList(w, h), lp -> {
            lp.width = w;
            lp.height = h;
        });
        return null;
    }

    public static Void margin(int m) {
        return margin(m, m, m, m);
    }

    public static Void margin(int h, int v) {
        return margin(h, v, h, v);
    }

    public static Void margin(int l, int t, int r, int b) {
        params("margin", Arrays.asList(l, t, r, b), lp -> {
            if (lp instanceof ViewGroup.MarginLayoutParams) ((ViewGroup.MarginLayoutParams) lp).setMargins(l, t, r, b);
        });
        return null;
    }

    public static Void weight(float w) {
        params("weight", w, lp -> {
            if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).weight = w;
        });
        return null;
    }

    /** The gravity field of the layout params (LinearLayout, FrameLayout, CoordinatorLayout, ...). */
    public static Void layoutGravity(int g) {
        params("layoutGravity", g, lp -> {
            try {
                lp.getClass().getField("gravity").setInt(lp, g);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // these params have no gravity
            }
        });
        return null;
    }

    private static Void rule(int verb, int anchor) {
        params("rule" + verb, anchor, lp -> {
            if (lp instanceof RelativeLayout.LayoutParams) ((RelativeLayout.LayoutParams) lp).addRule(verb, anchor);
        });
        return null;
    }

    public static Void above(int id) {
        return rule(RelativeLayout.ABOVE, id);
    }

    public static Void below(int id) {
        return rule(RelativeLayout.BELOW, id);
    }

    public static Void toLeftOf(int id) {
        return rule(RelativeLayout.LEFT_OF, id);
    }

    public static Void toRightOf(int id) {
        return rule(RelativeLayout.RIGHT_OF, id);
    }

    public static Void alignTop(int id) {
        return rule(RelativeLayout.ALIGN_TOP, id);
    }

    public static Void alignRight(int id) {
        return rule(RelativeLayout.ALIGN_RIGHT, id);
    }

    public static Void alignBottom(int id) {
        return rule(RelativeLayout.ALIGN_BOTTOM, id);
    }

    public static Void alignParentTop() {
        return rule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    }

    public static Void alignParentBottom() {
        return rule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }

    public static Void alignParentLeft() {
        return rule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
    }

    public static Void alignParentRight() {
        return rule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    }

    public static Void centerHorizontal() {
        return rule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    }

    public static Void centerVertical() {
        return rule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    }

    public static Void centerInParent() {
        return rule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    // View and TextView properties.

    public static Void padding(int p) {
        return padding(p, p, p, p);
    }

    public static Void padding(int h, int v) {
        return padding(h, v, h, v);
    }

    public static Void padding(int l, int t, int r, int b) {
        Anvil.attr("padding", Arrays.asList(l, t, r, b), (v, newValue, oldValue) -> v.setPadding(l, t, r, b));
        return null;
    }

    /** VISIBLE or GONE. */
    public static Void visibility(boolean visible) {
        return attr("visibility", visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the text only when it differs from the text shown (an edited text keeps its cursor). */
    public static Void text(CharSequence text) {
        Anvil.attr("text", text, (v, newValue, oldValue) -> {
            TextView t = (TextView) v;
            if (!Objects.equals(String.valueOf(t.getText()), String.valueOf(newValue))) t.setText(newValue);
        });
        return null;
    }

    public static Void text(int stringId) {
        return text(Anvil.currentView().getResources().getText(stringId));
    }

    /** Text size in pixels (see sip). */
    public static Void textSize(float px) {
        Anvil.attr("textSize", px, (v, newValue, oldValue) -> ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, px));
        return null;
    }

    public static Void typeface(Typeface typeface) {
        return attr("typeface", typeface);
    }

    public static Void typeface(Typeface typeface, int style) {
        Anvil.attr("typefaceStyle", Arrays.asList(typeface, style),
                (v, newValue, oldValue) -> ((TextView) v).setTypeface(typeface, style));
        return null;
    }

    public static Void compoundDrawablesWithIntrinsicBounds(Drawable l, Drawable t, Drawable r, Drawable b) {
        Anvil.attr("compoundDrawables", Arrays.asList(l, t, r, b),
                (v, newValue, oldValue) -> ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(l, t, r, b));
        return null;
    }

    public static Void tag(int key, Object value) {
        Anvil.attr("tag" + key, value, (v, newValue, oldValue) -> v.setTag(key, newValue));
        return null;
    }

    // Listeners: each event handled renders every mounted view afterwards.

    public interface SimpleTextWatcher {
        void onTextChanged(CharSequence s);
    }

    public interface SimpleItemSelectedListener {
        void onItemSelected(AdapterView<Adapter> parent, View v, int pos, long id);
    }

    /** The one watcher of each text view: added on its first render, each render hands it that render's listener. */
    private static final Map<View, Watcher> watchers = new WeakHashMap<>();

    private static final class Watcher implements TextWatcher {
        SimpleTextWatcher listener;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener == null) return;
            listener.onTextChanged(s);
            Anvil.render();
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }

    public static Void onTextChanged(SimpleTextWatcher w) {
        Anvil.attr("onTextChanged", w, (v, newValue, oldValue) -> {
            Watcher watcher = watchers.get(v);
            if (watcher == null) {
                watchers.put(v, watcher = new Watcher());
                ((TextView) v).addTextChangedListener(watcher);
            }
            watcher.listener = newValue;
        });
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Void onItemSelected(SimpleItemSelectedListener l) {
        Anvil.attr("onItemSelected", l, (v, newValue, oldValue) -> ((AdapterView<Adapter>) v).setOnItemSelectedListener(
                newValue == null ? null : new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        newValue.onItemSelected((AdapterView<Adapter>) parent, view, pos, id);
                        Anvil.render();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                }));
        return null;
    }
}
