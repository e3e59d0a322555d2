// Stand-in for the refresh-layout kernel's content listener type that nestedscroll/ScrollHelper is.
package listener;

public interface ContentScrollListener {
}
