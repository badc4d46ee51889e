// Stands in for the Anvil library's recyclerview module (trikita.anvil.recyclerview, co.trikita:anvil-recyclerview-v7),
// which is not served: the RecyclerView builder, its adapter and layoutManager attributes, and an adapter whose items
// are rendered by an AdapterRenderable mounted on each item view.
package trikita.anvil.recyclerview;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import trikita.anvil.Anvil;
import trikita.anvil.BaseDSL;

public final class Recycler {

    private Recycler() {}

    public static Void view(Anvil.Renderable r) {
        return BaseDSL.v(RecyclerView.class, r);
    }

    public static Void adapter(RecyclerView.Adapter<?> arg) {
        return BaseDSL.attr("adapter", arg);
    }

    public static Void layoutManager(RecyclerView.LayoutManager arg) {
        return BaseDSL.attr("layoutManager", arg);
    }

    /** Describes the item at position, inside the holder's item view. */
    public interface AdapterRenderable {
        void view(RecyclerView.ViewHolder holder, int position);
    }

    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Set<RecyclerView.ViewHolder> attached = new HashSet<>();

        // After notifyDataSetChanged the holders shown have no adapter position until the next layout binds them
        // again: until then render() leaves them as they are.
        protected Adapter() {
            registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    for (RecyclerView.ViewHolder h : attached) Anvil.unmount(h.itemView);
                }
            });
        }

        /** An adapter over items: each item view is a FrameLayout in which r renders the item while it is shown. */
        public static <T> Adapter simple(final List<T> items, final AdapterRenderable r) {
            return new Adapter() {
                @Override
                public int getItemCount() {
                    return items.size();
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((Holder) holder).renderable = () -> r.view(holder, position);
                    Anvil.mount(holder.itemView, ((Holder) holder).renderable);
                }
            };
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(BaseDSL.MATCH, BaseDSL.WRAP));
            return new Holder(item);
        }

        // An item off the screen is not rendered: a recycled holder has no adapter position.

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            attached.add(holder);
            Anvil.mount(holder.itemView, ((Holder) holder).renderable);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            attached.remove(holder);
            Anvil.unmount(holder.itemView);
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        Anvil.Renderable renderable;

        Holder(FrameLayout item) {
            super(item);
        }
    }
}
