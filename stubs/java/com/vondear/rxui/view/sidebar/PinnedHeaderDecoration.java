// Stand-in for RxUI's PinnedHeaderDecoration (library com.vondear.rxui, not served by any registry
// here): only the members this app calls, written from its callers.
package com.vondear.rxui.view.sidebar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the header row of the section at the top of a list drawn over the list's top edge while
 * the section scrolls under it; the next section's header pushes it up and out. A row is a header
 * when its view type is registered and the type's creator agrees for its position.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();
    /** One holder per header type, bound again for each draw. */
    private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();
    private RecyclerView.Adapter holdersAdapter;

    public void registerTypePinnedHeader(int viewType, PinnedHeaderCreator creator) {
        creators.put(viewType, creator);
    }

    private boolean isPinnedHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            return;
        }
        while (position >= 0 && !isPinnedHeader(parent, adapter, position)) {
            position--;
        }
        if (position < 0) {
            return;
        }
        View header = bindHeader(parent, adapter, position);
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && childPosition != RecyclerView.NO_POSITION
                    && isPinnedHeader(parent, adapter, childPosition)) {
                offset = Math.min(0, child.getTop() - parent.getPaddingTop() - header.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        if (header.getBackground() == null) {
            // a see-through header row would show the rows under it through its text
            canvas.clipRect(0, 0, header.getWidth(), header.getHeight());
            canvas.drawColor(Color.WHITE);
        }
        header.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindHeader(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (adapter != holdersAdapter) {
            holders.clear();
            holdersAdapter = adapter;
        }
        int type = adapter.getItemViewType(position);
        RecyclerView.ViewHolder holder = holders.get(type);
        if (holder == null) {
            holder = adapter.createViewHolder(parent, type);
            holders.put(type, holder);
        }
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    public interface PinnedHeaderCreator {
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
