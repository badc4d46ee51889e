// Stands in for the Anvil library (trikita.anvil, co.trikita:anvil-sdk15 0.5.x), which is not served.
// RenderableView is a FrameLayout that renders its own view() into itself while it is attached to a window.
package trikita.anvil;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class RenderableView extends FrameLayout implements Anvil.Renderable {

    public RenderableView(Context c) {
        super(c);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Anvil.mount(this, this);
    }

    @Override
    protected void onDetachedFromWindow() {
        Anvil.unmount(this);
        super.onDetachedFromWindow();
    }
}
