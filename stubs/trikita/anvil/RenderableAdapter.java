// Stands in for the Anvil library (trikita.anvil, co.trikita:anvil-sdk15 0.5.x), which is not served.
// RenderableAdapter is a list adapter (for a Spinner) whose item views are FrameLayouts in which a SpinnerItem renders
// the item, both in the closed spinner and in its drop-down list.
package trikita.anvil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.List;

public abstract class RenderableAdapter extends BaseAdapter {

    public interface SpinnerItem<T> {
        void view(int position, T item);

        void dropDownView(int position, T item);
    }

    public static <T> RenderableAdapter withItems(final List<T> items, final SpinnerItem<T> item) {
        return new RenderableAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public T getItem(int position) {
                return items.get(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return mount(convertView, parent, () -> item.view(position, items.get(position)));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return mount(convertView, parent, () -> item.dropDownView(position, items.get(position)));
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static View mount(View convertView, ViewGroup parent, Anvil.Renderable r) {
        return Anvil.mount(convertView != null ? convertView : new FrameLayout(parent.getContext()), r);
    }
}
