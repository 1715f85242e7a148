// Stand-in for RecyclerView's StaggeredGridLayoutManager full-span item: an adapter position.
package layout;

public class SpanEntry {
    public int position;

    public SpanEntry(int position) {
        this.position = position;
    }
}
