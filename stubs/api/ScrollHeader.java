// Stand-in for the refresh-layout kernel's header type that nestedscroll/ScrollHeaderView wraps.
package api;

public interface ScrollHeader {
    /** Whether the header can still scroll toward the top (true) or the bottom (false). */
    boolean canScroll(boolean top);
}
