/*
 * Asks for more data when the user scrolls a RecyclerView close to its end. The constructor
 * attaches an inner scroll listener and an adapter observer to the given RecyclerView, then
 * requests the first page right away. A shared loading flag blocks repeat requests: it is set
 * before each onLoadMore call and cleared only when the adapter reports onChanged.
 */
package uk.zenmelin.old.ui.views;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import timber.log.Timber;

public class PaginatingScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Captured once at construction; if the RecyclerView has no layout manager yet, this stays
     * null and scrolling never triggers a load.
     */
    RecyclerView.LayoutManager layoutManager;
    int itemCount, lastVisiblePosition, visibleThreshold = 5;
    boolean loading = false;
    LoadMoreCallback callback;

    public PaginatingScrollListener(RecyclerView recyclerView, LoadMoreCallback callback, int visibleThreshold) {
        this(recyclerView, callback);
        this.visibleThreshold = visibleThreshold;
    }

    public PaginatingScrollListener(RecyclerView recyclerView, LoadMoreCallback callback) {

        if (recyclerView.getLayoutManager() != null)
            layoutManager = recyclerView.getLayoutManager();

        this.callback = callback;

        // The listener registered here is an inner anonymous one, so this object itself does not
        // have to be added to the RecyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null)
                    return;
                itemCount = layoutManager.getItemCount();
                if (layoutManager instanceof LinearLayoutManager)
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                if (layoutManager instanceof GridLayoutManager)
                    lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                    // Staggered grids report one position per span, and the highest entry is
                    // used.
                    lastVisiblePosition = positions[0];
                    for (int position : positions)
                        lastVisiblePosition = Math.max(lastVisiblePosition, position);
                }
                // Example with the default threshold of 5: 20 items with last visible position 15
                // gives 20 <= 20, so a load starts; at position 14 it does not.
                if (!loading && itemCount <= lastVisiblePosition + visibleThreshold) {
                    loading = true;
                    Timber.i("Load more");
                    if (callback != null)
                        callback.onLoadMore();
                }
            }
        });

        // The adapter must be set before this constructor runs. Only onChanged clears the flag, so
        // new data has to be announced with notifyDataSetChanged for further loads to fire.
        recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                loading = false;
            }
        });

        if (callback != null) {
            loading = true;
            callback.onLoadMore();
        }

    }

    public interface LoadMoreCallback {
        void onLoadMore();
    }

}
