// Stands in for the Anvil library (trikita.anvil, co.trikita:anvil-sdk15 0.5.x), which is not served.
// Anvil keeps view trees in step with the app's state: mount(view, renderable) runs the renderable, whose nested
// builder calls create the views in order; render() runs every mounted renderable again, reusing the view found at the
// same position (when it is of the same class) and applying only the attributes whose value changed.
package trikita.anvil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class Anvil {

    /** Describes views: runs builder and attribute calls of the DSL. */
    public interface Renderable {
        void view();
    }

    /** Applies an attribute to a view when its value differs from the one of the previous render. */
    public interface AttrFunc<T> {
        void apply(View v, T newValue, T oldValue);
    }

    /** Makes the view of a builder call inside its future parent. */
    interface ViewFactory {
        View create(ViewGroup parent) throws Exception;
    }

    /** What Anvil keeps of a view between two renders. */
    private static final class Node {
        Object kind;                                    // the view class, or the id of the layout it was inflated from
        boolean rendered;
        final List<View> children = new ArrayList<>();  // the views the builder calls made in it, in order
        Map<Object, Object> attrs = new HashMap<>();    // attribute values of the last render
    }

    /** A view being rendered: the position of its next child and the attributes set so far in this render. */
    private static final class Frame {
        final Frame up;
        final View view;
        final Node node;
        final Map<Object, Object> attrs = new HashMap<>();
        int index;

        Frame(Frame up, View view) {
            this.up = up;
            this.view = view;
            this.node = node(view);
        }
    }

    private static final Map<View, Renderable> mounts = new WeakHashMap<>();
    private static final Map<View, Node> nodes = new WeakHashMap<>();
    private static final Set<View> rendering = new HashSet<>();
    private static Frame frame;

    private Anvil() {}

    private static Node node(View v) {
        Node n = nodes.get(v);
        if (n == null) {
            n = new Node();
            nodes.put(v, n);
        }
        return n;
    }

    /** Renders r into v now and again on every render(). */
    public static <T extends View> T mount(T v, Renderable r) {
        mounts.put(v, r);
        render(v);
        return v;
    }

    /** Stops rendering into v; the views the renderable made stay. */
    public static void unmount(View v) {
        mounts.remove(v);
    }

    /** Renders every mounted view (on the main thread). */
    public static void render() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(Anvil::render);
            return;
        }
        for (View v : new ArrayList<>(mounts.keySet())) render(v);
    }

    /** Renders the renderable mounted on v; a render asked for while v is being rendered is skipped. */
    private static void render(View v) {
        Renderable r = mounts.get(v);
        if (r == null || !rendering.add(v)) return;
        Frame saved = frame;
        frame = new Frame(null, v);
        try {
            r.view();
            end();
        } finally {
            frame = saved;
            rendering.remove(v);
        }
    }

    /** The view whose builder is running (null outside a render). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T currentView() {
        return frame == null ? null : (T) frame.view;
    }

    static boolean firstRender() {
        return !frame.node.rendered;
    }

    /** Enters the next child of the current view: the view there if it is of the same kind, else a new one. */
    static View start(Object kind, ViewFactory factory) {
        Frame p = frame;
        ViewGroup parent = (ViewGroup) p.view;
        List<View> children = p.node.children;
        int i = Math.min(p.index, children.size());
        View v = i < children.size() ? children.get(i) : null;
        if (v == null || !kind.equals(node(v).kind)) {
            if (v != null) detach(children.remove(i));
            try {
                v = factory.create(parent);
            } catch (Exception e) {
                throw new RuntimeException("Anvil cannot create " + kind, e);
            }
            node(v).kind = kind;
            int at = i == 0 ? 0 : parent.indexOfChild(children.get(i - 1)) + 1;
            if (at < 0 || at > parent.getChildCount()) at = parent.getChildCount();
            parent.addView(v, at);
            children.add(i, v);
        }
        p.index = i + 1;
        frame = new Frame(p, v);
        return v;
    }

    /** Leaves the current view: the children not described in this render are taken away. */
    static void end() {
        Frame f = frame;
        List<View> children = f.node.children;
        while (children.size() > f.index) detach(children.remove(children.size() - 1));
        f.node.attrs = f.attrs;
        f.node.rendered = true;
        frame = f.up;
    }

    private static void detach(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(v);
    }

    /** Sets the attribute key of the current view: f runs only when value differs from the one last applied. */
    @SuppressWarnings("unchecked")
    static <T> void attr(Object key, T value, AttrFunc<T> f) {
        Frame fr = frame;
        Map<Object, Object> last = fr.attrs.containsKey(key) ? fr.attrs : fr.node.attrs;
        boolean known = last.containsKey(key);
        Object old = last.get(key);
        fr.attrs.put(key, value);
        if (known && Objects.equals(old, value)) return;
        f.apply(fr.view, value, (T) old);
    }

    /** Calls the one-argument setter of v named "set" + name that accepts value; a view without one is left as is. */
    static void set(View v, String name, Object value) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method m : v.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (p.length == 1 && m.getName().equals(setter) && accepts(p[0], value)) {
                try {
                    m.invoke(v, value);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }

    private static boolean accepts(Class<?> type, Object value) {
        if (value == null) return !type.isPrimitive();
        if (!type.isPrimitive()) return type.isInstance(value);
        Class<?> c = value.getClass();
        return type == int.class && c == Integer.class || type == float.class && c == Float.class
                || type == boolean.class && c == Boolean.class || type == long.class && c == Long.class;
    }
}
